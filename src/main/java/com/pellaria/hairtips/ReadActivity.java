package com.pellaria.hairtips;

import android.os.Bundle;

import androidx.fragment.app.FragmentActivity;
import androidx.viewpager.widget.ViewPager;

import com.pellaria.hairtips.adapter.PagerAdapter;
import com.pellaria.hairtips.handler.SqlLiteDbHelper;

/**
 * Pages through the sections of the category whose id comes in the extra "index".
 */
public class ReadActivity extends FragmentActivity {
    SqlLiteDbHelper dbHelper;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_read);
        dbHelper = new SqlLiteDbHelper(this);
        // Opening copies the database from the assets on first run, before it is read.
        dbHelper.openDataBase().close();
        ViewPager viewPager = findViewById(R.id.pager);
        viewPager.setAdapter(new PagerAdapter(getSupportFragmentManager(),
                dbHelper.GetMainDetailList(getIntent().getStringExtra("index"))));
    }
}
