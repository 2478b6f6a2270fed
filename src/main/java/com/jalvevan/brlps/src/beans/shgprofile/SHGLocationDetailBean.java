package com.jalvevan.brlps.src.beans.shgprofile;

import com.jalvevan.brlps.src.beans.BlockBean;
import com.jalvevan.brlps.src.beans.DistrictBean;
import com.jalvevan.brlps.src.beans.VillageBean;

import java.util.List;

/**
 * Carries one of the location lists a member's location step is filled from: districts, blocks
 * of a district, villages of a block, or SHGs of a village. Each DAO call sets only its own list;
 * the others stay null.
 */
public class SHGLocationDetailBean {

    private List<DistrictBean> districtList;
    private List<BlockBean> blockList;
    private List<VillageBean> villageList;
    private List<SHGBean> profileList;

    public List<DistrictBean> getDistrictList() {
        return districtList;
    }

    public void setDistrictList(List<DistrictBean> districtList) {
        this.districtList = districtList;
    }

    public List<BlockBean> getBlockList() {
        return blockList;
    }

    public void setBlockList(List<BlockBean> blockList) {
        this.blockList = blockList;
    }

    public List<VillageBean> getVillageList() {
        return villageList;
    }

    public void setVillageList(List<VillageBean> villageList) {
        this.villageList = villageList;
    }

    public List<SHGBean> getProfileList() {
        return profileList;
    }

    public void setProfileList(List<SHGBean> profileList) {
        this.profileList = profileList;
    }
}
