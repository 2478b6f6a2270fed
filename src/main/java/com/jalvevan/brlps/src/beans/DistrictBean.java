package com.jalvevan.brlps.src.beans;

/**
 * One district for the location spinners, with its name in English and in Hindi. The Hindi name is
 * written only. The id stays a string exactly as read.
 */
public class DistrictBean {

    private String districtId;
    private String districtName;
    private String districtNameHindi;

    public String getDistrictId() {
        return districtId;
    }

    public void setDistrictId(String districtId) {
        this.districtId = districtId;
    }

    public String getDistrictName() {
        return districtName;
    }

    public void setDistrictName(String districtName) {
        this.districtName = districtName;
    }

    public void setDistrictNameHindi(String districtNameHindi) {
        this.districtNameHindi = districtNameHindi;
    }
}
