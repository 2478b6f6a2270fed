/*
 * Holds a group's id and its name in English and Hindi. The fields are package-private, so code in
 * this package can read or change them without the accessors.
 */
package com.jalvevan.brlps.src.beans.shgprofile;

public class SHGBean {

    String cboID;
    String cboName;
    String cboNameHindi;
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

    public String getCboID() {
        return cboID;
    }

    public void setCboID(String cboID) {
        this.cboID = cboID;
    }

}
