/*
 * Holds a cboId with its parentCBOId, plus the name and type short name, each in a plain field and
 * a Hindi field. Values are stored exactly as set, and toString prints all six fields.
 */
package com.jalvevan.brlps.src.beans.contraentry;

public class VoucherForCBOBean {
    /**
     * Both ids are ints that default to 0, so this class alone cannot tell an unset parent from a
     * parent id of 0.
     */
    private int parentCBOId;
    private int cboId;
    private String cboName;
    private String cboNameHindi;
    private String cboTypeShortName;
    private String cboTypeShortNameHindi;

    public int getParentCBOId() {
        return parentCBOId;
    }

    public void setParentCBOId(int parentCBOId) {
        this.parentCBOId = parentCBOId;
    }

    public int getCboId() {
        return cboId;
    }

    public void setCboId(int cboId) {
        this.cboId = cboId;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getCboNameHindi() {
        return cboNameHindi;
    }

    public void setCboNameHindi(String cboNameHindi) {
        this.cboNameHindi = cboNameHindi;
    }

    public String getCboTypeShortName() {
        return cboTypeShortName;
    }

    public void setCboTypeShortName(String cboTypeShortName) {
        this.cboTypeShortName = cboTypeShortName;
    }

    @Override
    public String toString() {
        // Prints all six fields in declaration order, including the Hindi type name whose
        // accessors come after this method.
        return "VoucherForCBOBean{" +
                "parentCBOId=" + parentCBOId +
                ", cboId=" + cboId +
                ", cboName='" + cboName + '\'' +
                ", cboNameHindi='" + cboNameHindi + '\'' +
                ", cboTypeShortName='" + cboTypeShortName + '\'' +
                ", cboTypeShortNameHindi='" + cboTypeShortNameHindi + '\'' +
                '}';
    }

    public String getCboTypeShortNameHindi() {
        return cboTypeShortNameHindi;
    }

    public void setCboTypeShortNameHindi(String cboTypeShortNameHindi) {
        this.cboTypeShortNameHindi = cboTypeShortNameHindi;
    }
}
