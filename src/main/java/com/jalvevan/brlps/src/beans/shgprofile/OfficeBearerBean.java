/*
 * Holds one committee-and-designation pairing for an office bearer, each part kept as an id string
 * and a display name. The getters and setters store and return values with no checks, so any field
 * may be null.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

public class OfficeBearerBean {

    private String commiteeID ;
    private String commiteeName ;
    /**
     * designation_id and designation_full_name are set separately, and nothing keeps them
     * consistent with each other or with the committee fields.
     */
    private String designation_id ;
    private String designation_full_name ;

    public String getCommiteeID() {
        return commiteeID;
    }

    public void setCommiteeID(String commiteeID) {
        this.commiteeID = commiteeID;
    }

    public String getCommiteeName() {
        return commiteeName;
    }

    public void setCommiteeName(String commiteeName) {
        this.commiteeName = commiteeName;
    }

    public String getDesignation_id() {
        return designation_id;
    }

    public void setDesignation_id(String designation_id) {
        this.designation_id = designation_id;
    }

    public String getDesignation_full_name() {
        return designation_full_name;
    }

    public void setDesignation_full_name(String designation_full_name) {
        this.designation_full_name = designation_full_name;
    }
}
