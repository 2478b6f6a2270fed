/*
 * Groups eleven lists of beans into one object so they can be handed around together: bank
 * information, account status, bank branch, bank name, district, type, promoted-by, meeting
 * frequency, village, block and meeting day. Each list has a getter and a setter.
 */
package com.jalvevan.brlps.src.beans;

import com.jalvevan.brlps.src.BankInfromationBean;

import java.util.List;

/**
 * There is no constructor and no default list, so every getter returns null until its setter has
 * run. Callers that iterate a list need a null check or must set the list first.
 */
public class BRLPSSHGLoadDataBean {
    /**
     * BankInfromationBean comes from com.jalvevan.brlps.src rather than this beans package, which is
     * why it alone is imported.
     */
    List<BankInfromationBean>bankInfromationBeanList;

    public List<BankInfromationBean> getBankInfromationBeanList() {
        return bankInfromationBeanList;
    }

    /**
     * The setter stores the caller's list itself, not a copy, so later changes to that list are
     * visible through the getter; every setter here works the same way.
     */
    public void setBankInfromationBeanList(List<BankInfromationBean> bankInfromationBeanList) {
        this.bankInfromationBeanList = bankInfromationBeanList;
    }

    public List<AccStatusBean> getAccStatusBeanList() {
        return accStatusBeanList;
    }

    public void setAccStatusBeanList(List<AccStatusBean> accStatusBeanList) {
        this.accStatusBeanList = accStatusBeanList;
    }

    /**
     * Fields are declared next to or after their accessors rather than at the top. Java allows
     * this, and the order has no effect on behaviour.
     */
    List<AccStatusBean>accStatusBeanList;

    public List<BankBranchBean> getBankBranchBeen() {
        return bankBranchBeen;
    }

    public void setBankBranchBeen(List<BankBranchBean> bankBranchBeen) {
        this.bankBranchBeen = bankBranchBeen;
    }

    public List<BankNameBean> getBankNameBeen() {
        return bankNameBeen;
    }

    public void setBankNameBeen(List<BankNameBean> bankNameBeen) {
        this.bankNameBeen = bankNameBeen;
    }

    /**
     * Like the other lists, these are package-private, so code in the same package can also assign
     * them without the setters.
     */
    List<BankBranchBean>bankBranchBeen;
    List<BankNameBean>bankNameBeen;



    public List<DistrictBean> getDistrictBeanList() {
        return districtBeanList;
    }

    public void setDistrictBeanList(List<DistrictBean> districtBeanList) {
        this.districtBeanList = districtBeanList;
    }

    public List<TypeBean> getTypeBeanList() {
        return typeBeanList;
    }

    public void setTypeBeanList(List<TypeBean> typeBeanList) {
        this.typeBeanList = typeBeanList;
    }

    public List<PromotedByBean> getPromotedByBeanList() {
        return promotedByBeanList;
    }

    public void setPromotedByBeanList(List<PromotedByBean> promotedByBeanList) {
        this.promotedByBeanList = promotedByBeanList;
    }

    public List<MeetingfrequencyBean> getMeetingfrequencyBeanList() {
        return meetingfrequencyBeanList;
    }

    public void setMeetingfrequencyBeanList(List<MeetingfrequencyBean> meetingfrequencyBeanList) {
        this.meetingfrequencyBeanList = meetingfrequencyBeanList;
    }



    List<DistrictBean>districtBeanList;
    List<TypeBean>typeBeanList;
    List<PromotedByBean>promotedByBeanList;
    List<MeetingfrequencyBean>meetingfrequencyBeanList;
    List<VillageBean>villageBeanList;

    public List<VillageBean> getVillageBeanList() {
        return villageBeanList;
    }

    public void setVillageBeanList(List<VillageBean> villageBeanList) {
        this.villageBeanList = villageBeanList;
    }

    public List<BlockBean> getBlockBeanList() {
        return blockBeanList;
    }

    public void setBlockBeanList(List<BlockBean> blockBeanList) {
        this.blockBeanList = blockBeanList;
    }

    List<BlockBean>blockBeanList;




    public List<MeetingDayBean> getMeetingDayBeanList() {
        return meetingDayBeanList;
    }

    public void setMeetingDayBeanList(List<MeetingDayBean> meetingDayBeanList) {
        this.meetingDayBeanList = meetingDayBeanList;
    }

    List<MeetingDayBean>meetingDayBeanList;
}
