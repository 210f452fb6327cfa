/*
 * Shows a list of Category rows, each with the category's name and an icon. The icon is chosen on
 * each bind by comparing the adapter-wide Cat string with four string resources, so every row in
 * one adapter shows the same icon.
 */
package com.pellaria.hairtips.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaria.hairtips.R;
import com.pellaria.hairtips.model.Category;

import java.util.ArrayList;

public class PaheliListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
	ArrayList<Category> cList = new ArrayList<>();
	String Cat;
	Context mContext;
	int Count, Begining;

	public PaheliListAdapter(ArrayList<Category> cList, Context mContext, String cat) {
		this.mContext = mContext;
		Cat = cat;
		this.cList = cList;
	}


	@NonNull
	@Override
	public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
		View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.recycl_adapter_item, parent, false);
		return new PaheliListItem(itemView);
	}

	@Override
	public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
		String title = cList.get(position).getcName();
		// Cat is compared with text resolved through mContext, so it must come from the same
		// resources, as MathPaheli does with getString(R.string.math). If Cat matches none of the
		// four, no image is set and the ImageView keeps whatever it already showed, including an
		// image from a recycled row.
		if (Cat.equals(mContext.getString(R.string.math))) {
			((PaheliListItem) holder).icon.setImageResource(R.drawable.mat_ic);
		} else if (Cat.equals(mContext.getString(R.string.rochak))) {
			((PaheliListItem) holder).icon.setImageResource(R.drawable.roc_ic);
		} else if (Cat.equals(mContext.getString(R.string.mazedar))) {
			((PaheliListItem) holder).icon.setImageResource(R.drawable.maz_ic);
		} else if (Cat.equals(mContext.getString(R.string.other_paheliya))) {
			((PaheliListItem) holder).icon.setImageResource(R.drawable.any_ic);
		}
		((PaheliListItem) holder).number_Title.setText(title);
	}

	@Override
	public int getItemCount() {
		return cList.size();
	}


	/**
	 * Finds both views once when the holder is created, so binding does not search the layout
	 * again.
	 */
	class PaheliListItem extends RecyclerView.ViewHolder {
		TextView number_Title;
		ImageView icon;

		public PaheliListItem(View v) {
			super(v);
			icon = v.findViewById(R.id.img_list_icon);
			number_Title = v.findViewById(R.id.tv_listitem);

		}
	}
}
