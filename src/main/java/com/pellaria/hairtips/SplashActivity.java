package com.pellaria.hairtips;

import android.graphics.Typeface;
import android.os.Bundle;
import android.view.Menu;
import android.view.MenuItem;

import androidx.fragment.app.FragmentActivity;

import com.pellaria.hairtips.fregment.LinkOpenFragment;
import com.pellaria.hairtips.fregment.MathPaheli;

/**
 * The launcher and main screen: shows the category list, and the privacy policy from the menu.
 */
public class SplashActivity extends FragmentActivity {
    public static Typeface custom_font;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splash);
        custom_font = Typeface.createFromAsset(getAssets(), "DejaVuSerif.ttf");
        if (savedInstanceState == null) {
            getSupportFragmentManager().beginTransaction().add(R.id.container, new MathPaheli()).commit();
        }
    }

    @Override
    public boolean onCreateOptionsMenu(Menu menu) {
        menu.add(R.string.privacy_policy);
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // LinkOpenFragment always opens its own policy address, whatever link it is handed.
        getSupportFragmentManager().beginTransaction()
                .replace(R.id.container, LinkOpenFragment.newInstance(""))
                .addToBackStack(null)
                .commit();
        return true;
    }
}
