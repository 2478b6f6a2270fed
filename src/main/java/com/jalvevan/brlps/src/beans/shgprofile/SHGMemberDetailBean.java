/*
 * Mutable holder for one member's details, with one private String per attribute and a setter for
 * each. It does no parsing, trimming or checking, so a null or empty value passed to a setter is
 * stored as it is, and a later call replaces the earlier value.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

/**
 * One SHG member as read from the member table, for the member list and the member detail steps.
 * Every value, dates and numbers included, is a String kept as read. Only dob, name, thana and
 * villageName are read back; the other fields are written only.
 */
public class SHGMemberDetailBean {

    /**
     * memberID is text here, as member_id is in MCboMemberBean, while MCBOSHGMemberBean holds
     * member_id as an Integer; matching members across these beans means comparing the text of one
     * with the number of the other.
     */
    private String memberID;
    private String name;
    private String nameHindi;
    private String fathername;
    private String fatherNameHindi;
    private String husbandName;
    private String husbandNameHindi;
    /**
     * dob and dateofjoining are not parsed, so no date format is enforced here, and an unreadable
     * date only shows up where the text is used.
     */
    private String dob;
    private String gender;
    private String address;
    private String education;
    private String dateofjoining;
    private String emailAddress;
    private String phoneno;
    private String stateId;
    /**
     * The location ids are text, like state_id through village_id in MCboMemberBean, not Integer
     * like stateid through villageid there.
     */
    private String districtID;
    private String blockID;
    private String villageID;
    /**
     * villageName has no counterpart among MCboMemberBean's fields, which carry village ids only.
     */
    private String villageName;
    private String postOffice;
    private String thana;
    private String kycType;
    private String kycNumber;
    private String ebsMemberID;
    /**
     * seccPinNo is a String while MCboMemberBean.secc_pin_no is an Integer, so a value moved
     * between them has to be converted, and text that is not a whole number cannot be carried over
     * as it is.
     */
    private String seccPinNo;

    public void setMemberID(String memberID) {
        this.memberID = memberID;
    }

    public String getName() {
        return name;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setNameHindi(String nameHindi) {
        this.nameHindi = nameHindi;
    }

    public void setFathername(String fathername) {
        this.fathername = fathername;
    }

    public void setFatherNameHindi(String fatherNameHindi) {
        this.fatherNameHindi = fatherNameHindi;
    }

    public void setHusbandName(String husbandName) {
        this.husbandName = husbandName;
    }

    public void setHusbandNameHindi(String husbandNameHindi) {
        this.husbandNameHindi = husbandNameHindi;
    }

    public String getDob() {
        return dob;
    }

    public void setDob(String dob) {
        this.dob = dob;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public void setEducation(String education) {
        this.education = education;
    }

    public void setDateofjoining(String dateofjoining) {
        this.dateofjoining = dateofjoining;
    }

    public void setEmailAddress(String emailAddress) {
        this.emailAddress = emailAddress;
    }

    public void setPhoneno(String phoneno) {
        this.phoneno = phoneno;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public void setDistrictID(String districtID) {
        this.districtID = districtID;
    }

    public void setBlockID(String blockID) {
        this.blockID = blockID;
    }

    public void setVillageID(String villageID) {
        this.villageID = villageID;
    }

    public String getVillageName() {
        return villageName;
    }

    public void setVillageName(String villageName) {
        this.villageName = villageName;
    }

    public void setPostOffice(String postOffice) {
        this.postOffice = postOffice;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public void setKycNumber(String kycNumber) {
        this.kycNumber = kycNumber;
    }

    public void setEbsMemberID(String ebsMemberID) {
        this.ebsMemberID = ebsMemberID;
    }

    public void setSeccPinNo(String seccPinNo) {
        this.seccPinNo = seccPinNo;
    }
}
