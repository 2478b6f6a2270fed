/*
 * Holds one group profile as String fields, each with a getter and setter and no other logic. The
 * fields cover dates, district, block, village, meeting days and frequency, bank name, branch and
 * account, saving amounts and related names.
 */
package com.jalvevan.brlps.src.beans;

/**
 * Every field is private and starts null, so values reach the bean only through its setters. No
 * setter checks or converts its input, so dates and saving amounts remain the text supplied.
 */
public class BRLPSSHGProfileBean
{
    /**
     * acc_status is declared apart from the other fields but behaves the same: it is null until
     * setAcc_status runs.
     */
    private String acc_status;
    public String getAcc_status() {
        return acc_status;
    }

    public void setAcc_status(String acc_status) {
        this.acc_status = acc_status;
    }

    /**
     * Five fields share one declaration; their getters and setters follow directly below.
     */
    private String date_of_Account_Opening,date_of_formation,district,block,weeklyMeetingDay;

    public String getDate_of_Account_Opening() {
        return date_of_Account_Opening;
    }

    public void setDate_of_Account_Opening(String date_of_Account_Opening) {
        this.date_of_Account_Opening = date_of_Account_Opening;
    }

    public String getDate_of_formation() {
        return date_of_formation;
    }

    public void setDate_of_formation(String date_of_formation) {
        this.date_of_formation = date_of_formation;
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

    public String getWeeklyMeetingDay() {
        return weeklyMeetingDay;
    }

    public void setWeeklyMeetingDay(String weeklyMeetingDay) {
        this.weeklyMeetingDay = weeklyMeetingDay;
    }

    public String getMonthlyMeetingDay() {
        return monthlyMeetingDay;
    }

    public void setMonthlyMeetingDay(String monthlyMeetingDay) {
        this.monthlyMeetingDay = monthlyMeetingDay;
    }

    /**
     * Fields are declared in three places in the class; their position does not affect behaviour.
     */
    private String monthlyMeetingDay;
    private String Bank_Name;
    /**
     * Weekily_Saving, HRF_Saving and Any_Other_Saving are Strings, so a value such as "50" is
     * stored as text, and any sum must parse it first.
     */
    private String group_name, group_name_hindi, Tola_MOholla, Weekily_Saving, HRF_Saving, Any_Other_Saving;

    public String getBank_Name() {
        return Bank_Name;
    }

    /**
     * The parameter name differs from the field only in case (bank_Name vs Bank_Name), so the
     * assignment needs no this. The setters for the other capitalised fields work the same way.
     */
    public void setBank_Name(String bank_Name) {
        Bank_Name = bank_Name;
    }

    public String getGroup_name() {
        return group_name;
    }

    public void setGroup_name(String group_name) {
        this.group_name = group_name;
    }

    public String getGroup_name_hindi() {
        return group_name_hindi;
    }

    /**
     * group_name_hindi is a separate field from group_name; setting one leaves the other
     * unchanged.
     */
    public void setGroup_name_hindi(String group_name_hindi) {
        this.group_name_hindi = group_name_hindi;
    }

    public String getTola_MOholla() {
        return Tola_MOholla;
    }

    public void setTola_MOholla(String tola_MOholla) {
        Tola_MOholla = tola_MOholla;
    }

    public String getWeekily_Saving() {
        return Weekily_Saving;
    }

    public void setWeekily_Saving(String weekily_Saving) {
        Weekily_Saving = weekily_Saving;
    }

    public String getHRF_Saving() {
        return HRF_Saving;
    }

    public void setHRF_Saving(String HRF_Saving) {
        this.HRF_Saving = HRF_Saving;
    }

    public String getAny_Other_Saving() {
        return Any_Other_Saving;
    }

    public void setAny_Other_Saving(String any_Other_Saving) {
        Any_Other_Saving = any_Other_Saving;
    }

    public String getName_of_Cm() {
        return Name_of_Cm;
    }

    public void setName_of_Cm(String name_of_Cm) {
        Name_of_Cm = name_of_Cm;
    }

    public String getPost_office() {
        return post_office;
    }

    public void setPost_office(String post_office) {
        this.post_office = post_office;
    }

    public String getThana() {
        return thana;
    }

    public void setThana(String thana) {
        this.thana = thana;
    }

    public String getBank_account() {
        return Bank_account;
    }

    public void setBank_account(String bank_account) {
        Bank_account = bank_account;
    }

    public String getBank_Information() {
        return Bank_Information;
    }

    public void setBank_Information(String bank_Information) {
        Bank_Information = bank_Information;
    }
    public String getBank_Branch() {
        return Bank_Branch;
    }

    public void setBank_Branch(String bank_Branch) {
        Bank_Branch = bank_Branch;
    }

    public String getName_of_VO() {
        return Name_of_VO;
    }

    public void setName_of_VO(String name_of_VO) {
        Name_of_VO = name_of_VO;
    }

    public String getMeeting_frequency() {
        return Meeting_frequency;
    }

    public void setMeeting_frequency(String meeting_frequency) {
        Meeting_frequency = meeting_frequency;
    }

    public String getPromoted_by() {
        return Promoted_by;
    }

    public void setPromoted_by(String promoted_by) {
        Promoted_by = promoted_by;
    }

    public String getType() {
        return Type;
    }

    public void setType(String type) {
        Type = type;
    }

    public String getVillage() {
        return village;
    }

    public void setVillage(String village) {
        this.village = village;
    }


    /**
     * These four private fields are written only through setName_of_Cm, setPost_office, setThana
     * and setBank_account.
     */
    private String Name_of_Cm, post_office, thana, Bank_account;

    private String Bank_Information;
    private String Bank_Branch;
    private String Name_of_VO;
    private String Meeting_frequency;
    private String Promoted_by;
    /**
     * Type is a field name that starts with a capital letter; getType and setType read and write
     * it like any other field.
     */
    private String Type;
    private String village;
}
