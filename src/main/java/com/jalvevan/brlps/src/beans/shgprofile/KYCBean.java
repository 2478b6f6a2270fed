package com.jalvevan.brlps.src.beans.shgprofile;

/**
 * One KYC document type (entitlement) a member can give, with its description in English and in
 * Hindi. The Hindi description is written only.
 */
public class KYCBean {

    private String entitlement_id;
    private String description;
    private String descriptionHindi;

    public String getEntitlement_id() {
        return entitlement_id;
    }

    public void setEntitlement_id(String entitlement_id) {
        this.entitlement_id = entitlement_id;
    }

    public String getDescription() {
        return description;
    }

    public void setDescription(String description) {
        this.description = description;
    }

    public void setDescriptionHindi(String descriptionHindi) {
        this.descriptionHindi = descriptionHindi;
    }
}
