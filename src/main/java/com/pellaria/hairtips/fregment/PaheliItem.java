/*
 * Shows one text page whose HTML detail string arrives in the fragment arguments. newInstance
 * packs title and desc into a bundle, onCreate unpacks them, and onViewCreated renders desc as
 * styled text.
 */
package com.pellaria.hairtips.fregment;

import android.os.Bundle;
import android.text.Html;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.fragment.app.Fragment;

import com.pellaria.hairtips.R;
import com.pellaria.hairtips.model.CategoryDetails;

public class PaheliItem extends Fragment {
    String title,desc;
    CategoryDetails categoryDetailses=new CategoryDetails();

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Reading from the arguments keeps the text when the framework recreates the fragment, for
        // example after a rotation, but instances must come from newInstance or getArguments() is
        // null.
        title = getArguments().getString("title");
        desc = getArguments().getString("desc");
    }

    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fregment_paheli_item, container,false);
    }

    @Override
    public void onViewCreated(View v, Bundle savedInstanceState) {
        TextView tvPaheliItem = v.findViewById(R.id.tv_paheliItem);
        // Markup in desc is rendered, not shown literally, so "<b>Oil</b>" appears as a bold
        // "Oil".
        tvPaheliItem.setText(Html.fromHtml(desc));
        super.onViewCreated(v, savedInstanceState);
    }

    public static PaheliItem newInstance(String title,String desc) {
        Bundle bundle = new Bundle();
        bundle.putString("title", title);
        bundle.putString("desc", desc);
        PaheliItem paheliItem = new PaheliItem();
        paheliItem.setArguments(bundle);
        return paheliItem;
    }
}
