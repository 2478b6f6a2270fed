package com.jalvevan.brlps.src.beans;

/**
 * One branch of a bank, offered in the SHG profile's branch spinner. Both values are strings
 * read from the branch table and may be null.
 */
public class BankBranchBean {

    private String branchID;
    private String branchName;

    public String getBranchID() {
        return branchID;
    }

    public void setBranchID(String branchID) {
        this.branchID = branchID;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }
}
