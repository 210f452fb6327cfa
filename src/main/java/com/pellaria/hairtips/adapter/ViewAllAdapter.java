/*
 * Displays a mixed list of PaheliModel rows and Footer placeholders. getItemViewType maps each
 * entry's class to one of two view types, and onCreateViewHolder inflates the matching layout.
 * onBindViewHolder fills only PaheliModel rows with title text, a thumbnail loaded through the
 * injected ImageLoader, and a click handler. The handler reports the item's id and position to the
 * ItemClickListener. Footer rows show a progress bar and get no binding.
 */
package com.pellaria.hairtips.adapter;

import android.app.ProgressDialog;
import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.nostra13.universalimageloader.core.DisplayImageOptions;
import com.nostra13.universalimageloader.core.ImageLoader;
import com.pellaria.hairtips.R;
import com.pellaria.hairtips.SplashActivity;
import com.pellaria.hairtips.model.Footer;
import com.pellaria.hairtips.model.Item;
import com.pellaria.hairtips.model.ItemClickListener;
import com.pellaria.hairtips.model.PaheliModel;

import java.util.ArrayList;

public class ViewAllAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    ArrayList<Item> cList = new ArrayList<>();
    String Cat, passStrVideoDetail;
    Context mContext;
    ProgressDialog pDialog;
    int Count, Begining;
    ImageLoader imageLoader;
    DisplayImageOptions options;
    ItemClickListener itemClickListener;
    String salt, sign, udid, packagename, viewType, sectionType, type;
    /**
     * In onCreateViewHolder, any value other than TYPE_VIDEO produces a footer.
     */
    private static final int TYPE_VIDEO = 0;
    private static final int TYPE_FOOTER = 1;

    public ViewAllAdapter(ArrayList<Item> cList, Context mContext, ImageLoader imageLoader, DisplayImageOptions options, ItemClickListener itemClickListener, String type) {
        this.mContext = mContext;
        this.cList = cList;
        this.imageLoader = imageLoader;
        this.options = options;
        this.itemClickListener = itemClickListener;
        this.type = type;
    }

    @Override
    public int getItemViewType(int position) {
        // Any other Item subtype throws, so the list may hold only PaheliModel and Footer
        // instances.
        if (cList.get(position) instanceof PaheliModel) {
            return TYPE_VIDEO;
        } else if (cList.get(position) instanceof Footer) {
            return TYPE_FOOTER;
        } else {
            throw new RuntimeException("ItemViewType unknown");
        }
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        if (viewType == TYPE_VIDEO) {
            View itemView = LayoutInflater.from(parent.getContext()).inflate(R.layout.row_item_viewall, parent, false);
            return new PaheliListItem(itemView);
        } else {
            View v = LayoutInflater.from(parent.getContext()).inflate(R.layout.progress_footer, parent, false);
            return new FooterViewHolder(v);
        }

    }

    @Override
    public void onBindViewHolder(@NonNull final RecyclerView.ViewHolder holder, final int position) {
        if (holder instanceof PaheliListItem) {
            // The getPaheli value is used as a video id: it goes into a YouTube thumbnail URL for
            // the high-quality image and is also the id passed to the click listener.
            final String title = ((PaheliModel) cList.get(position)).getTitle();
            final String id = ((PaheliModel) cList.get(position)).getPaheli();
            String thumbnailUrl = "https://img.youtube.com/vi/" + id + "/hqdefault.jpg";
            imageLoader.displayImage(thumbnailUrl, ((PaheliListItem) holder).icon, options);
            ((PaheliListItem) holder).txtVideo.setText(title.replace("+", " "));
            if(type.equalsIgnoreCase("videos")){
                ((PaheliListItem) holder).txtVideo.setTypeface(SplashActivity.custom_font);
            }else{
                ((PaheliListItem) holder).txtVideo.setTypeface(SplashActivity.custom_font);
            }
            ((PaheliListItem) holder).llMainItem.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View view) {
                    itemClickListener.onClickFine(id, position);
                }
            });
        }
    }

    @Override
    public int getItemCount() {
        return cList.size();
    }

    /**
     * Holds the footer row; its progress bar is looked up once, at creation.
     */
    private static class FooterViewHolder extends RecyclerView.ViewHolder {
        private ProgressBar progressBar;

        public ProgressBar getProgressBar() {
            return progressBar;
        }

        public FooterViewHolder(View itemView) {
            super(itemView);

            progressBar = itemView.findViewById(R.id.footer);
        }
    }


    /**
     * Holds a PaheliModel row; llMainItem is the view that takes the row's clicks.
     */
    class PaheliListItem extends RecyclerView.ViewHolder {
        TextView txtVideo;
        ImageView icon;
        LinearLayout llMainItem;

        public PaheliListItem(View v) {
            super(v);
            icon = v.findViewById(R.id.img_list_icon);
            txtVideo = v.findViewById(R.id.txtVideo);
            llMainItem=v.findViewById(R.id.llMainItem);

        }
    }
}
