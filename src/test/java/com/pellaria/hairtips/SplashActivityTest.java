/*
 * Launches the app the way the launcher does and checks the main list and its tap handling. The
 * manifest's launch intent must name SplashActivity. The list must show the three top categories
 * in order, each with the same icon resource. A synthetic tap on the second row must start
 * ReadActivity with that category's id. The touch events go straight to the RecyclerView, so the
 * test covers the list's own touch listener rather than a click on a row view.
 */
package com.pellaria.hairtips;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotNull;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.os.SystemClock;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class SplashActivityTest {

    @Test
    public void launcherListsTopCategoriesAndTapOpensReader() {
        Context context = RuntimeEnvironment.getApplication();
        Intent launch = context.getPackageManager().getLaunchIntentForPackage(context.getPackageName());
        assertEquals(SplashActivity.class.getName(), launch.getComponent().getClassName());

        SplashActivity activity = Robolectric.buildActivity(SplashActivity.class, launch).setup().get();
        shadowOf(Looper.getMainLooper()).idle();
        // Set as a static field in onCreate; the rows and other adapters read it from there.
        assertNotNull(SplashActivity.custom_font);

        RecyclerView list = activity.findViewById(R.id.recycle_list);
        String[] names = {"Washing", "Conditioning", "Styling"};
        assertEquals(names.length, list.getAdapter().getItemCount());
        for (int i = 0; i < names.length; i++) {
            View row = list.getChildAt(i);
            assertEquals(names[i], ((TextView) row.findViewById(R.id.tv_listitem)).getText().toString());
            ImageView icon = row.findViewById(R.id.img_list_icon);
            // Compares the drawable's source resource, not its pixels.
            assertEquals(R.drawable.mat_ic, shadowOf(icon.getDrawable()).getCreatedFromResId());
        }

        View second = list.getChildAt(1);
        // getLeft and getTop are relative to the list, so this is the row's centre in the list's
        // own coordinates, the space the events are dispatched in.
        float x = second.getLeft() + second.getWidth() / 2f;
        float y = second.getTop() + second.getHeight() / 2f;
        long now = SystemClock.uptimeMillis();
        // A down and an up at the same point 50 ms apart, with no move between them, form a single
        // tap.
        list.dispatchTouchEvent(MotionEvent.obtain(now, now, MotionEvent.ACTION_DOWN, x, y, 0));
        list.dispatchTouchEvent(MotionEvent.obtain(now, now + 50, MotionEvent.ACTION_UP, x, y, 0));

        Intent started = shadowOf(activity).getNextStartedActivity();
        assertEquals(ReadActivity.class.getName(), started.getComponent().getClassName());
        // The second row's category has id "2" in the bundled database, and it is passed on
        // unchanged as the "index" extra.
        assertEquals("2", started.getStringExtra("index"));
    }
}
