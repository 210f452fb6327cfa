/*
 * Checks that Prefs values outlive the instance that wrote them, so they are stored in shared
 * preferences and not held in memory. It also checks that getAds1 reads the "ads1" key of the
 * "appdata" file.
 */
package com.pellaria.hairtips.Utility;

import static org.junit.Assert.assertEquals;

import android.content.Context;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

@RunWith(RobolectricTestRunner.class)
public class PrefsTest {

    @Test
    public void storedValuesAreReadBackByANewInstance() {
        Context context = RuntimeEnvironment.getApplication();
        new Prefs(context).addPage(4, "Washing");
        new Prefs(context).addUserMail("reader@example.com");

        Prefs later = new Prefs(context);
        assertEquals(4, later.getPage("Washing"));
        // A page never stored reads as 0.
        assertEquals(0, later.getPage("Styling"));
        assertEquals("reader@example.com", later.getUserMail());
    }

    @Test
    public void ads1IsReadUnderTheKeyItIsStoredUnder() {
        Context context = RuntimeEnvironment.getApplication();
        // commit writes synchronously, so the value is stored before Prefs reads it.
        context.getSharedPreferences("appdata", Context.MODE_PRIVATE).edit().putString("ads1", "stored").commit();

        assertEquals("stored", new Prefs(context).getAds1());
    }
}
