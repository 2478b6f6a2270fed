package com.jalvevan.brlps.src.beans.shgprofile;

/**
 * One caste choice of a category, with its name in English and in Hindi. The Hindi name is
 * written only. The id stays a string exactly as read.
 */
public class CastBean {

    private String castId;
    private String castName;
    private String castNameHindi;

    public String getCastId() {
        return castId;
    }

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public String getCastName() {
        return castName;
    }

    public void setCastName(String castName) {
        this.castName = castName;
    }

    public void setCastNameHindi(String castNameHindi) {
        this.castNameHindi = castNameHindi;
    }
}
