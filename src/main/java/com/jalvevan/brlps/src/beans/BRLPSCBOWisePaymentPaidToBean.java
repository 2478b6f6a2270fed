/*
 * Holds one CBO row for a payment: ID, English and Hindi names, and an amount that starts at 0.00
 * until set.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSCBOWisePaymentPaidToBean {

    private String cboId;
    private String cboName;

    private String cboNameHindi;

    /**
     * A double, so amounts summed from these rows can pick up binary rounding error.
     */
    private double amount = 0.00;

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
