/*
 * Holds one CBO row for a receipt: ID, English and Hindi names, and a double amount.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSCBOWiseReceiptPaidToBean {

    private String cboId;
    private String cboName;

    private String cboNameHindi;

    /**
     * Not set explicitly, so it starts at the field default of 0.0, the same start value as in the
     * payment row bean.
     */
    private double amount;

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

    public double getAmount() {
        return amount;
    }

    public void setAmount(double amount) {
        this.amount = amount;
    }
}
