/*
 * Holds a CBO's id, name, Hindi name, member id and type id as Strings with getters and setters,
 * and prints them all from toString.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSSelectCBOBean
{

    /**
     * Prints the fields in declaration order, each in single quotes, so a null value appears as
     * 'null'.
     */
    @Override
    public String toString() {
        return "BRLPSSelectCBOBean{" +
                "cboId='" + cboId + '\'' +
                ", cboName='" + cboName + '\'' +
                ", memberId='" + memberId + '\'' +
                ", cbotypeId='" + cbotypeId + '\'' +
                ", cboNameHindi='" + cboNameHindi + '\'' +
                '}';
    }

    public String getCboNameHindi() {
        return cboNameHindi;
    }

    public void setCboNameHindi(String cboNameHindi) {
        this.cboNameHindi = cboNameHindi;
    }

    /**
     * All five fields are private and start null; only the setters change them.
     */
    private String cboId;
    private String cboName;
    private String memberId;
    private String cbotypeId;
    private String cboNameHindi;

    public String getCbotypeId() {
        return cbotypeId;
    }

    public void setCbotypeId(String cbotypeId) {
        this.cbotypeId = cbotypeId;
    }

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }
}
