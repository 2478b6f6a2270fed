/*
 * Holds one partner: an int id, a name and a type, each in English and in Hindi. It can be built
 * empty and filled through the setters, or built in one step through the five-argument
 * constructor. toString prints all five fields.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

public class BRLPSPartnerBean {

    private int partnerId;
    private String partnerName;
    private String partnerNameHindi;
    private String partnerType;
    private String partnerTypeHindi;

    /**
     * Leaves partnerId at 0 and all four strings null until set.
     */
    public BRLPSPartnerBean() {
        // Empty constructor
    }

    /**
     * The arguments are taken in field order: id, English name, Hindi name, English type, Hindi
     * type. Four of them are Strings, so swapping two of those at a call site still compiles and
     * silently stores the wrong text.
     */
    public BRLPSPartnerBean(int partnerId, String partnerName, String partnerNameHindi, String partnerType, String partnerTypeHindi) {
        this.partnerId = partnerId;
        this.partnerName = partnerName;
        this.partnerNameHindi = partnerNameHindi;
        this.partnerType = partnerType;
        this.partnerTypeHindi = partnerTypeHindi;
    }

    public int getPartnerId() {
        return partnerId;
    }

    public void setPartnerId(int partnerId) {
        this.partnerId = partnerId;
    }

    public String getPartnerName() {
        return partnerName;
    }

    public void setPartnerName(String partnerName) {
        this.partnerName = partnerName;
    }

    public String getPartnerNameHindi() {
        return partnerNameHindi;
    }

    public void setPartnerNameHindi(String partnerNameHindi) {
        this.partnerNameHindi = partnerNameHindi;
    }

    public String getPartnerType() {
        return partnerType;
    }

    public void setPartnerType(String partnerType) {
        this.partnerType = partnerType;
    }

    public String getPartnerTypeHindi() {
        return partnerTypeHindi;
    }

    public void setPartnerTypeHindi(String partnerTypeHindi) {
        this.partnerTypeHindi = partnerTypeHindi;
    }

    @Override
    public String toString() {
        // Each string value is wrapped in single quotes. The id is printed bare, and an unset
        // string shows as null.
        return "BRLPSPartnerBean{" +
                "partnerId=" + partnerId +
                ", partnerName='" + partnerName + '\'' +
                ", partnerNameHindi='" + partnerNameHindi + '\'' +
                ", partnerType='" + partnerType + '\'' +
                ", partnerTypeHindi='" + partnerTypeHindi + '\'' +
                '}';
    }
}
