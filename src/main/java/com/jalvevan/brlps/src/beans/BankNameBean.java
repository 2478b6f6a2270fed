package com.jalvevan.brlps.src.beans;

/**
 * One bank, offered in the SHG profile's bank spinner. The id picks the branches to load next.
 */
public class BankNameBean {

    private String bankID;
    private String bankName;

    public String getBankID() {
        return bankID;
    }

    public void setBankID(String bankID) {
        this.bankID = bankID;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }
}
