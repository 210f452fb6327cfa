package com.pellaria.hairtips.model;

/**
 * A video row: paheli holds the bare video id.
 */
public class PaheliModel extends Item {
    String title;
    String paheli;

    public String getTitle() {
        return title;
    }

    public void setTitle(String title) {
        this.title = title;
    }

    public String getPaheli() {
        return paheli;
    }

    public void setPaheli(String paheli) {
        this.paheli = paheli;
    }
}
