package com.jalvevan.brlps.src.beans;

/**
 * One bank or cash account of a CBO, as offered in the account spinners. bankId is the account id
 * used in vouchers. The screens keep the label in different fields: the CBO-wise receipt and
 * payment screens put it in branchName, the loan screens put it in bankName.
 */
public class BankBean {

    private String bankId;
    private String bankName;
    /**
     * Written only. The loan DAOs store the branch name column here.
     */
    private String bankShortName;
    /**
     * The spinner label on the CBO-wise screens, e.g. "AB - Main - 0042", or the cash label.
     */
    private String branchName;
    /**
     * Account type: 1 for a bank account, 2 for cash. Defaults to 0 until set.
     */
    private int acc_type_id;
    /**
     * Defaults to 0.0 until set. As a double it can show small rounding errors for decimal
     * amounts.
     */
    private double balance;

    public String getBankId() {
        return bankId;
    }

    public void setBankId(String bankId) {
        this.bankId = bankId;
    }

    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public int getAcc_type_id() {
        return acc_type_id;
    }

    public void setAcc_type_id(int acc_type_id) {
        this.acc_type_id = acc_type_id;
    }

    public double getBalance() {
        return balance;
    }

    public void setBalance(double balance) {
        this.balance = balance;
    }

    /**
     * The label shown for this account in a spinner: branchName when set, otherwise bankName. The
     * bank drop-down of the CBO-wise screens shows the beans themselves, so this is their text.
     */
    @Override
    public String toString() {
        return branchName != null ? branchName : bankName;
    }
}
