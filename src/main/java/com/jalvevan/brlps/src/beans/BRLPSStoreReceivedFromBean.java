/*
 * Element type of the cbo, member and partner lists in the data-load beans: an id, a name and a
 * Hindi name, all Strings set independently and with no checks.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSStoreReceivedFromBean {
    private String cboId;
    private String cboName;
    private String cboNameHindi;

    public String getCboNameHindi() {
        return cboNameHindi;
    }

    public void setCboNameHindi(String cboNameHindi) {
        this.cboNameHindi = cboNameHindi;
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


}
