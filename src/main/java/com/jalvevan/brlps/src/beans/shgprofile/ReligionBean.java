/*
 * Carries one religion entry as an id plus an English and a Hindi title, stored exactly as the
 * setters receive them.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

public class ReligionBean {

    private String religionID;
    private String religionTitle;
    /**
     * Held apart from religionTitle, so either title can be set while the other stays null.
     */
    private String religionTitleHindi;

    public String getReligionID() {
        return religionID;
    }

    public void setReligionID(String religionID) {
        this.religionID = religionID;
    }

    public String getReligionTitle() {
        return religionTitle;
    }

    public void setReligionTitle(String religionTitle) {
        this.religionTitle = religionTitle;
    }

    public String getReligionTitleHindi() {
        return religionTitleHindi;
    }

    public void setReligionTitleHindi(String religionTitleHindi) {
        this.religionTitleHindi = religionTitleHindi;
    }
}
