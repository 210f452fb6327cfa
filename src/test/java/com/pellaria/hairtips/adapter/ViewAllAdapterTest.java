/*
 * Tests ViewAllAdapter on two video rows followed by a Footer. A title is shown in the shared
 * custom font with its plus signs turned into spaces. The footer row is a ProgressBar. A tap
 * reports the video id and position. Each thumbnail is requested from the YouTube image address
 * built from the bare id. The downloader records each requested address and fails it, so nothing
 * is fetched. The second test checks that getItemViewType throws for an item of neither kind.
 */
package com.pellaria.hairtips.adapter;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.nostra13.universalimageloader.core.ImageLoaderConfiguration;
import com.pellaria.hairtips.R;
import com.pellaria.hairtips.SplashActivity;
import com.pellaria.hairtips.model.Footer;
import com.pellaria.hairtips.model.Item;
import com.pellaria.hairtips.model.PaheliModel;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collections;
import java.util.HashSet;
import java.util.List;
import java.util.Set;

@RunWith(RobolectricTestRunner.class)
public class ViewAllAdapterTest {

    /**
     * Builds one video row from a title and the bare video id the adapter puts into the thumbnail
     * address.
     */
    private static PaheliModel video(String title, String id) {
        PaheliModel model = new PaheliModel();
        model.setTitle(title);
        model.setPaheli(id);
        return model;
    }

    @Test
    public void videoRowsShowTitleAndThumbnailAndReportTaps() throws Exception {
        // Built first so that SplashActivity.custom_font is set before the adapter reads it.
        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class).setup().get();
        // Synchronized because the image loader calls the downloader on its own background threads
        // while the test thread reads the set.
        final Set<String> asked = Collections.synchronizedSet(new HashSet<String>());
        ImageLoader imageLoader = ImageLoader.getInstance();
        // The downloader records what it is asked for and fetches nothing: no test reaches the internet.
        imageLoader.init(new ImageLoaderConfiguration.Builder(activity).imageDownloader((uri, extra) -> {
            asked.add(uri);
            // Throwing fails each load once its address is recorded.
            throw new IOException("offline");
        }).build());
        ArrayList<Item> items = new ArrayList<>(Arrays.asList(
                video("Wash+day+routine", "abc123"), video("Braids", "xyz789"), new Footer()));
        final List<String> taps = new ArrayList<>();

        RecyclerView list = new RecyclerView(activity);
        list.setLayoutManager(new LinearLayoutManager(activity));
        list.setAdapter(new ViewAllAdapter(items, activity, imageLoader, new DisplayImageOptions.Builder().build(),
                (id, position) -> taps.add(id + "@" + position), "videos"));
        activity.setContentView(list);
        // Idling lets the RecyclerView lay out and bind its rows before they are read.
        shadowOf(Looper.getMainLooper()).idle();

        TextView first = list.getChildAt(0).findViewById(R.id.txtVideo);
        assertEquals("Wash day routine", first.getText().toString());
        assertSame(SplashActivity.custom_font, first.getTypeface());
        assertTrue(list.getChildAt(2) instanceof ProgressBar);

        // Clicking row 1's main item must report its id and position as "xyz789@1".
        list.getChildAt(1).findViewById(R.id.llMainItem).performClick();
        assertEquals(Collections.singletonList("xyz789@1"), taps);

        // Thumbnail loads are asynchronous, so this waits up to 200 × 25 ms = 5 seconds for both
        // addresses.
        for (int i = 0; i < 200 && asked.size() < 2; i++) {
            Thread.sleep(25);
        }
        assertEquals(new HashSet<>(Arrays.asList("https://img.youtube.com/vi/abc123/hqdefault.jpg",
                "https://img.youtube.com/vi/xyz789/hqdefault.jpg")), asked);
        // Releases the ImageLoader singleton's configuration so that another test's init takes
        // effect.
        imageLoader.destroy();
    }

    @Test(expected = RuntimeException.class)
    public void refusesAnItemThatIsNeitherVideoNorFooter() {
        ArrayList<Item> items = new ArrayList<>();
        items.add(new Item() {
        });
        // The null loader, options and callback are never touched, because only getItemViewType
        // runs, on an anonymous Item subclass.
        new ViewAllAdapter(items, RuntimeEnvironment.getApplication(), null, null, null, "videos").getItemViewType(0);
    }
}
