/*
 * Bundles the member records together with the lookup choices they draw on. Gender and education
 * are plain string arrays, while caste, category, religion, KYC and office-bearer choices are
 * lists of beans. Each setter stores the given array or list reference itself, and each getter
 * returns that same reference, so changes made through either side are shared. Nothing is created
 * by default, so every getter returns null until its setter has run.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

import java.util.List;

public class SHGMemberDetailMainBean {

    private List<SHGMemberDetailBean>memberDetailList;
    /**
     * Unlike the other choice sets, genders and education levels are bare strings with no separate
     * id.
     */
    private String[] genderList;
    private String[] eduList;
    private List<CastBean>castList;
    private List<CategoryBean>categoryList;
    private List<ReligionBean>religionList;
    private List<KYCBean>kycList;
    private List<OfficeBearerBean>officeBearerList;

    public String[] getGenderList() {
        return genderList;
    }

    public void setGenderList(String[] genderList) {
        this.genderList = genderList;
    }

    public List<OfficeBearerBean> getOfficeBearerList() {
        return officeBearerList;
    }

    public void setOfficeBearerList(List<OfficeBearerBean> officeBearerList) {
        this.officeBearerList = officeBearerList;
    }

    public String[] getEduList() {
        return eduList;
    }

    public void setEduList(String[] eduList) {
        this.eduList = eduList;
    }

    public List<SHGMemberDetailBean> getMemberDetailList() {
        return memberDetailList;
    }

    public void setMemberDetailList(List<SHGMemberDetailBean> memberDetailList) {
        this.memberDetailList = memberDetailList;
    }

    public List<KYCBean> getKycList() {
        return kycList;
    }

    public void setKycList(List<KYCBean> kycList) {
        this.kycList = kycList;
    }

    public List<CastBean> getCastList() {
        return castList;
    }

    public void setCastList(List<CastBean> castList) {
        this.castList = castList;
    }

    public List<CategoryBean> getCategoryList() {
        return categoryList;
    }

    public void setCategoryList(List<CategoryBean> categoryList) {
        this.categoryList = categoryList;
    }

    public List<ReligionBean> getReligionList() {
        return religionList;
    }

    public void setReligionList(List<ReligionBean> religionList) {
        this.religionList = religionList;
    }
}
