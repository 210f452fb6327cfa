package com.pellaria.hairtips.model;

public interface ItemClickListener {
    /**
     * The view argument is a String, not an Android View.
     */
    void onClickFine(String view, int position);
}
