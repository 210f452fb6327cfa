/*
 * Feeds a ViewPager one PaheliItem page per CategoryDetails entry. getCount sizes the pager from
 * the list, getItem builds a page from the entry's header and detail text, and getPageTitle labels
 * the tab with the same header.
 */
package com.pellaria.hairtips.adapter;

import androidx.fragment.app.Fragment;
import androidx.fragment.app.FragmentManager;
import androidx.fragment.app.FragmentPagerAdapter;

import com.pellaria.hairtips.fregment.PaheliItem;
import com.pellaria.hairtips.model.CategoryDetails;

import java.util.ArrayList;

public class PagerAdapter extends FragmentPagerAdapter {
	ArrayList<CategoryDetails> categoryDetailses=new ArrayList<>();

	public PagerAdapter(FragmentManager fragmentManager,ArrayList<CategoryDetails> categoryDetailses) {
		super(fragmentManager);
		this.categoryDetailses=categoryDetailses;
	}

	@Override
	public Fragment getItem(int index) {
		// The pager calls this only for positions it has no fragment for yet, so the list must
		// still hold that index.
		return PaheliItem.newInstance(categoryDetailses.get(index).getCatHeader(),categoryDetailses.get(index).getCatDetail());
	}

	@Override
	public int getCount() {
		return categoryDetailses.size();
	}

	@Override
	public CharSequence getPageTitle(int position) {
		return categoryDetailses.get(position).getCatHeader();
	}
}
