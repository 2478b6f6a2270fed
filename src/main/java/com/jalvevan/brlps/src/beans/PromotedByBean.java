/*
 * Pairs an id with a type string, both private and with plain accessors; nothing checks that the
 * two are set together or agree with each other.
 */
package com.jalvevan.brlps.src.beans;

public class PromotedByBean {
    private String promotedByID, promotedByType;

    public String getPromotedByID() {
        return promotedByID;
    }

    public void setPromotedByID(String promotedByID) {
        this.promotedByID = promotedByID;
    }

    public String getPromotedByType() {
        return promotedByType;
    }

    public void setPromotedByType(String promotedByType) {
        this.promotedByType = promotedByType;
    }

}
