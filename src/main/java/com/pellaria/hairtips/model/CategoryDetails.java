/*
 * Holds one detail entry built by the database helper: the data row id, its header, and body text
 * from the first dataparts row.
 */
package com.pellaria.hairtips.model;

public class CategoryDetails {
    String catHeader;
    String catDetail;
    String catID;

    public String getCatDetail() {
        return catDetail;
    }

    public void setCatDetail(String catDetail) {
        this.catDetail = catDetail;
    }

    public String getCatHeader() {
        return catHeader;
    }

    public void setCatHeader(String catHeader) {
        this.catHeader = catHeader;
    }

    public String getCatID() {
        return catID;
    }

    public void setCatID(String catID) {
        this.catID = catID;
    }
}
