/*
 * Starts ReadActivity under Robolectric with category id "1" and checks the pager against the
 * bundled database. It checks the two section titles, the title strip's current text, and the
 * first page's body. That body must be text with spans whose bold span covers exactly its lead
 * sentence. The expected strings come from the asset database.
 */
package com.pellaria.hairtips;

import static org.junit.Assert.assertEquals;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.graphics.Typeface;
import android.os.Looper;
import android.text.Spanned;
import android.text.style.StyleSpan;
import android.widget.TextView;

import androidx.viewpager.widget.PagerTitleStrip;
import androidx.viewpager.widget.ViewPager;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class ReadActivityTest {

    @Test
    public void pagesThroughTheSectionsOfTheCategoryWithRenderedBodies() {
        // The id travels as a string extra under "index", the form ReadActivity hands to the
        // database helper.
        Intent intent = new Intent(RuntimeEnvironment.getApplication(), ReadActivity.class).putExtra("index", "1");
        ReadActivity activity = Robolectric.buildActivity(ReadActivity.class, intent).setup().get();
        // Runs pending main-looper work so the pager's fragment transactions finish before any
        // view is read.
        shadowOf(Looper.getMainLooper()).idle();

        ViewPager pager = activity.findViewById(R.id.pager);
        assertEquals(2, pager.getAdapter().getCount());
        assertEquals("Pick the right shampoo", pager.getAdapter().getPageTitle(0));
        assertEquals("Rinse well", pager.getAdapter().getPageTitle(1));
        // Child 1 of the strip is taken as the current page's title.
        PagerTitleStrip strip = (PagerTitleStrip) pager.getChildAt(0);
        assertEquals("Pick the right shampoo", ((TextView) strip.getChildAt(1)).getText().toString());

        // The first fragment the manager holds is taken as page 0's.
        TextView body = activity.getSupportFragmentManager().getFragments().get(0).getView().findViewById(R.id.tv_paheliItem);
        Spanned text = (Spanned) body.getText();
        assertEquals("Match your scalp.\nOily scalps want a clarifying shampoo, dry ones a mild, moisturising one.",
                text.toString());
        // The first StyleSpan found must be bold and start and end on the lead sentence's bounds.
        StyleSpan bold = text.getSpans(0, text.length(), StyleSpan.class)[0];
        assertEquals(Typeface.BOLD, bold.getStyle());
        assertEquals("Match your scalp.", text.subSequence(text.getSpanStart(bold), text.getSpanEnd(bold)).toString());
    }
}
