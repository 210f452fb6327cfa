package com.pellaria.hairtips.model;

/**
 * One row of the categories table: id, name, parent id and type id, as read by position.
 */
public class Category {
    String cId;
    String cName;
    String cParentCat;
    String cCatTypeId;

    public String getcId() {
        return cId;
    }

    public void setcId(String cId) {
        this.cId = cId;
    }

    public String getcName() {
        return cName;
    }

    public void setcName(String cName) {
        this.cName = cName;
    }

    public void setcParentCat(String cParentCat) {
        this.cParentCat = cParentCat;
    }

    public void setcCatTypeId(String cCatTypeId) {
        this.cCatTypeId = cCatTypeId;
    }
}
