package com.jalvevan.brlps.src.beans;

/**
 * One village for the location spinners, with its name in English and in Hindi. The Hindi name is
 * written only. The id stays a string exactly as read.
 */
public class VillageBean {

    private String villageId;
    private String villageName;
    private String villageNameHindi;

    public String getVillageId() {
        return villageId;
    }

    public void setVillageId(String villageId) {
        this.villageId = villageId;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setVillageNameHindi(String villageNameHindi) {
        this.villageNameHindi = villageNameHindi;
    }
}
