/*
 * Lists categories read from the bundled SQLite database and opens ReadActivity for the one
 * tapped. onViewCreated makes the database ready and loads rows through GetMainList. It hands the
 * rows to a PaheliListAdapter tagged with the math category string so each row shows that icon. It
 * then attaches a touch listener that maps a tapped position back to the same list.
 */
package com.pellaria.hairtips.fregment;

import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.DefaultItemAnimator;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.pellaria.hairtips.R;
import com.pellaria.hairtips.ReadActivity;
import com.pellaria.hairtips.RecyclerItemClickListener;
import com.pellaria.hairtips.adapter.PaheliListAdapter;
import com.pellaria.hairtips.handler.SqlLiteDbHelper;
import com.pellaria.hairtips.model.Category;

import java.util.ArrayList;

public class MathPaheli extends Fragment {
    RecyclerView recyclerView;
    private PaheliListAdapter adapter;
    ArrayList<Category> cList;
    int start = 1, stop = 47;
    SqlLiteDbHelper dbHelper;

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        return inflater.inflate(R.layout.fregment_list, container, false);

    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        recyclerView = view.findViewById(R.id.recycle_list);
        cList = new ArrayList<>();
        dbHelper = new SqlLiteDbHelper(getActivity());
        // Opening the database copies it from assets on first run, before GetMainList reads it.
        dbHelper.openDataBase().close();

        // cList is replaced here, and the click handler below reads this same list, so
        // RecyclerView positions index straight into it.
        cList = dbHelper.GetMainList();
        // The category is passed as resolved text because the adapter compares Cat against
        // getString results, not resource ids.
        adapter = new PaheliListAdapter(cList, getContext(), getString(R.string.math));
        LinearLayoutManager mLayoutManager = new LinearLayoutManager(getContext());
        recyclerView.setLayoutManager(mLayoutManager);
        recyclerView.setItemAnimator(new DefaultItemAnimator());
        recyclerView.setAdapter(adapter);
        recyclerView.addOnItemTouchListener(new RecyclerItemClickListener(getContext(), recyclerView, new RecyclerItemClickListener.OnItemClickListener() {
            @Override
            public void onItemClick(View view, int position) {
                Intent i = new Intent(getContext(), ReadActivity.class);
                // Sends the row's stored id, not its position, under "index": tapping position 2
                // passes the cId of the third Category in cList.
                i.putExtra("index", cList.get(position).getcId());
                startActivity(i);
            }

            // Long presses do nothing.
            @Override
            public void onLongItemClick(View view, int position) {

            }
        })
        );
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);

    }

}
