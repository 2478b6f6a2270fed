/*
 * Gathers every value entered for one group member into flat, mostly string properties, filled
 * through setters and read back through getters. No setter checks or converts its input, so dates,
 * ids and numbers are held as text exactly as given. Several choices come as pairs of related
 * fields, such as category with categoryName, cast with castId and religion with religionID, and
 * nothing keeps a pair consistent. toString renders every string field for logging.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

public class SHGMemberSubmitBean {

    private String cboID;
    private String district;
    private String block;
    private String village;
    private String memberName;
    /**
     * Each name has a Hindi counterpart that is set on its own; the lower-case h in
     * memberNamehindi carries into getMemberNamehindi and setMemberNamehindi.
     */
    private String memberNamehindi;
    private String spouseName;
    private String spouseNameHindi;

    private String fatherName;
    private String fatherNameHindi;
    /**
     * dateOfBirth and dateofJoining are plain strings, so their format is whatever the caller
     * supplies, and no parsing happens here.
     */
    private String dateOfBirth;
    private String emailId;
    /**
     * phonenumber and kycNumber are strings rather than numeric types, so leading zeros are kept
     * and no numeric overflow can occur.
     */
    private String phonenumber;
    /**
     * kycType and kycNumber are set independently; nothing checks that a number fits its type.
     */
    private String kycType;
    private String kycNumber;
    private String eduction;
    private String dateofJoining;
    /**
     * category is stored apart from categoryName, declared further down, and the class never fills
     * one from the other.
     */
    private String category;
    /**
     * cast is paired with castId below in the same loose way, each set through its own setter.
     */
    private String cast;

    /**
     * religion is likewise held apart from religionID, and both are carried as given.
     */
    private String religion;
    /**
     * The designation and committee appear twice: as names (designationname, commiteename) and as
     * ids (designamtionId, committeeId). Each accessor follows its own field's spelling, for
     * example getDesignamtionId and getCommiteename.
     */
    private String designationname;
    private String commiteename;
    private String designamtionId;
    private String committeeId;
    private String gender;
    private String address;
    /**
     * createdBy is filled by the caller like every other field; the bean gives it no default.
     */
    private String createdBy;

    /**
     * stateId, district, block, village, tola, thana and postOfiice are separate strings, and the
     * bean does not check that they describe one consistent place.
     */
    private String stateId;
    private String postOfiice;
    private String thana;
    /**
     * These keep their underscored names, so their accessors are getEbs_member_id and
     * getSecc_pin_no.
     */
    private String ebs_member_id;
    private String secc_pin_no;
    private String tola;
    private String categoryName;
    private String castId;
    private String religionID;
    /**
     * The only field that is not a string. As a primitive boolean it starts as false rather than
     * null, so an unset value reads as false.
     */
    private boolean isToiletAvailable ;

    /**
     * The is prefix paired with setToiletAvailable makes bean-style introspection see a boolean
     * property named toiletAvailable.
     */
    public boolean isToiletAvailable() {
        return isToiletAvailable;
    }

    public void setToiletAvailable(boolean toiletAvailable) {
        // Assigns without this. because the parameter name toiletAvailable differs from the field
        // name.
        isToiletAvailable = toiletAvailable;
    }

    public String getReligionID() {
        return religionID;
    }

    public void setReligionID(String religionID) {
        this.religionID = religionID;
    }

    public String getCategoryName() {
        return categoryName;
    }

    public void setCategoryName(String categoryName) {
        this.categoryName = categoryName;
    }

    public String getCastId() {
        return castId;
    }

    public void setCastId(String castId) {
        this.castId = castId;
    }

    public String getTola() {
        return tola;
    }

    public void setTola(String tola) {
        this.tola = tola;
    }

    public String getEbs_member_id() {
        return ebs_member_id;
    }

    public void setEbs_member_id(String ebs_member_id) {
        this.ebs_member_id = ebs_member_id;
    }

    public String getSecc_pin_no() {
        return secc_pin_no;
    }

    public void setSecc_pin_no(String secc_pin_no) {
        this.secc_pin_no = secc_pin_no;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    public String getPostOfiice() {
        return postOfiice;
    }

    public void setPostOfiice(String postOfiice) {
        this.postOfiice = postOfiice;
    }

    public String getStateId() {
        return stateId;
    }

    public void setStateId(String stateId) {
        this.stateId = stateId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getAddress() {
        return address;
    }

    public void setAddress(String address) {
        this.address = address;
    }

    public String getGender() {
        return gender;
    }

    public void setGender(String gender) {
        this.gender = gender;
    }


    public String getCboID() {
        return cboID;
    }

    public void setCboID(String cboID) {
        this.cboID = cboID;
    }

    public String getDistrict() {
        return district;
    }

    public void setDistrict(String district) {
        this.district = district;
    }

    public String getBlock() {
        return block;
    }

    public void setBlock(String block) {
        this.block = block;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }

    public String getMemberName() {
        return memberName;
    }

    public void setMemberName(String memberName) {
        this.memberName = memberName;
    }

    public String getMemberNamehindi() {
        return memberNamehindi;
    }

    public void setMemberNamehindi(String memberNamehindi) {
        this.memberNamehindi = memberNamehindi;
    }

    public String getSpouseName() {
        return spouseName;
    }

    public void setSpouseName(String spouseName) {
        this.spouseName = spouseName;
    }

    public String getSpouseNameHindi() {
        return spouseNameHindi;
    }

    public void setSpouseNameHindi(String spouseNameHindi) {
        this.spouseNameHindi = spouseNameHindi;
    }

    public String getFatherName() {
        return fatherName;
    }

    public void setFatherName(String fatherName) {
        this.fatherName = fatherName;
    }

    public String getFatherNameHindi() {
        return fatherNameHindi;
    }

    public void setFatherNameHindi(String fatherNameHindi) {
        this.fatherNameHindi = fatherNameHindi;
    }

    public String getDateOfBirth() {
        return dateOfBirth;
    }

    public void setDateOfBirth(String dateOfBirth) {
        this.dateOfBirth = dateOfBirth;
    }

    public String getEmailId() {
        return emailId;
    }

    public void setEmailId(String emailId) {
        this.emailId = emailId;
    }

    public String getPhonenumber() {
        return phonenumber;
    }

    public void setPhonenumber(String phonenumber) {
        this.phonenumber = phonenumber;
    }

    public String getKycType() {
        return kycType;
    }

    public void setKycType(String kycType) {
        this.kycType = kycType;
    }

    public String getKycNumber() {
        return kycNumber;
    }

    public void setKycNumber(String kycNumber) {
        this.kycNumber = kycNumber;
    }

    public String getEduction() {
        return eduction;
    }

    public void setEduction(String eduction) {
        this.eduction = eduction;
    }

    public String getDateofJoining() {
        return dateofJoining;
    }

    public void setDateofJoining(String dateofJoining) {
        this.dateofJoining = dateofJoining;
    }

    public String getCategory() {
        return category;
    }

    public void setCategory(String category) {
        this.category = category;
    }

    public String getCast() {
        return cast;
    }

    public void setCast(String cast) {
        this.cast = cast;
    }

    public String getReligion() {
        return religion;
    }

    public void setReligion(String religion) {
        this.religion = religion;
    }

    public String getDesignationname() {
        return designationname;
    }

    public void setDesignationname(String designationname) {
        this.designationname = designationname;
    }

    public String getCommiteename() {
        return commiteename;
    }

    public void setCommiteename(String commiteename) {
        this.commiteename = commiteename;
    }

    public String getDesignamtionId() {
        return designamtionId;
    }

    public void setDesignamtionId(String designamtionId) {
        this.designamtionId = designamtionId;
    }

    public String getCommitteeId() {
        return committeeId;
    }

    public void setCommitteeId(String committeeId) {
        this.committeeId = committeeId;
    }

    /**
     * Lists the string fields in declaration order as name='value', with no escaping. A null field
     * prints as the text null, so a bean with only cboID set to 12 starts
     * SHGMemberSubmitBean{cboID='12', district='null'. isToiletAvailable is left out, so two beans
     * that differ only in that flag print the same.
     */
    @Override
    public String toString() {
        return "SHGMemberSubmitBean{" +
                "cboID='" + cboID + '\'' +
                ", district='" + district + '\'' +
                ", block='" + block + '\'' +
                ", village='" + village + '\'' +
                ", memberName='" + memberName + '\'' +
                ", memberNamehindi='" + memberNamehindi + '\'' +
                ", spouseName='" + spouseName + '\'' +
                ", spouseNameHindi='" + spouseNameHindi + '\'' +
                ", fatherName='" + fatherName + '\'' +
                ", fatherNameHindi='" + fatherNameHindi + '\'' +
                ", dateOfBirth='" + dateOfBirth + '\'' +
                ", emailId='" + emailId + '\'' +
                ", phonenumber='" + phonenumber + '\'' +
                ", kycType='" + kycType + '\'' +
                ", kycNumber='" + kycNumber + '\'' +
                ", eduction='" + eduction + '\'' +
                ", dateofJoining='" + dateofJoining + '\'' +
                ", category='" + category + '\'' +
                ", cast='" + cast + '\'' +
                ", religion='" + religion + '\'' +
                ", designationname='" + designationname + '\'' +
                ", commiteename='" + commiteename + '\'' +
                ", designamtionId='" + designamtionId + '\'' +
                ", committeeId='" + committeeId + '\'' +
                ", gender='" + gender + '\'' +
                ", address='" + address + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", stateId='" + stateId + '\'' +
                ", postOfiice='" + postOfiice + '\'' +
                ", thana='" + thana + '\'' +
                ", ebs_member_id='" + ebs_member_id + '\'' +
                ", secc_pin_no='" + secc_pin_no + '\'' +
                ", tola='" + tola + '\'' +
                ", categoryName='" + categoryName + '\'' +
                ", castId='" + castId + '\'' +
                ", religionID='" + religionID + '\'' +
                '}';
    }
}
