/*
 * Single-method callback taking a video id string and a position.
 */
package com.pellaria.hairtips.model;

public interface ItemClickListener {
    void onClickFine(String videoId, int position);
}
