/*
 * Carries a CBO id and a name as Strings. Both are null until set, and neither value is checked.
 */
package com.jalvevan.brlps.src.beans;

public class SyncCBOBean {

    private String cboID;
    private String cboName;

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getCboID() {
        return cboID;
    }

    public void setCboID(String cboID) {
        this.cboID = cboID;
    }


}
