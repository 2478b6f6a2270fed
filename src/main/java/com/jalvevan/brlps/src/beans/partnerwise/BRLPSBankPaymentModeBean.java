/*
 * Describes one bank account that can serve as a payment mode: its id, number, account type and
 * owning CBO; the account type, branch and bank short name, each in English and in Hindi; and a
 * cash or bank balance. It is a plain mutable bean. Values are stored as given, numeric fields
 * default to 0, and text fields default to null.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

public class BRLPSBankPaymentModeBean {

    private int accountId;
    /**
     * accountNumber is an int, so the largest value it can hold is 2,147,483,647. An account
     * number with more than ten digits, or with a leading zero that must be kept, cannot be
     * represented in this field.
     */
    private int accountNumber;
    private int accTypeId;
    private int cboId;

    /**
     * Each display value has an English and a Hindi field, set separately. Nothing makes a caller
     * fill both, so either one may be null while the other is set.
     */
    private String accTypeName;
    private String accTypeNameHindi;
    private String branchName;
    private String branchNameHindi;
    private String bankShortName;
    private String bankShortNameHindi;

    /**
     * The balance is a double and is 0.0 until set. Binary floating point cannot represent values
     * such as 0.1 exactly, so sums of many balances can pick up small rounding differences.
     */
    private double cashBankBalance;

    public double getCashBankBalance() {
        return cashBankBalance;
    }

    public void setCashBankBalance(double cashBankBalance) {
        this.cashBankBalance = cashBankBalance;
    }

    public int getAccountId() {
        return accountId;
    }

    public void setAccountId(int accountId) {
        this.accountId = accountId;
    }

    public int getAccountNumber() {
        return accountNumber;
    }

    public void setAccountNumber(int accountNumber) {
        this.accountNumber = accountNumber;
    }

    public int getAccTypeId() {
        return accTypeId;
    }

    public void setAccTypeId(int accTypeId) {
        this.accTypeId = accTypeId;
    }

    public int getCboId() {
        return cboId;
    }

    public void setCboId(int cboId) {
        this.cboId = cboId;
    }

    public String getAccTypeName() {
        return accTypeName;
    }

    public void setAccTypeName(String accTypeName) {
        this.accTypeName = accTypeName;
    }

    public String getAccTypeNameHindi() {
        return accTypeNameHindi;
    }

    public void setAccTypeNameHindi(String accTypeNameHindi) {
        this.accTypeNameHindi = accTypeNameHindi;
    }

    public String getBranchName() {
        return branchName;
    }

    public void setBranchName(String branchName) {
        this.branchName = branchName;
    }

    public String getBranchNameHindi() {
        return branchNameHindi;
    }

    public void setBranchNameHindi(String branchNameHindi) {
        this.branchNameHindi = branchNameHindi;
    }

    public String getBankShortName() {
        return bankShortName;
    }

    public void setBankShortName(String bankShortName) {
        this.bankShortName = bankShortName;
    }

    public String getBankShortNameHindi() {
        return bankShortNameHindi;
    }

    public void setBankShortNameHindi(String bankShortNameHindi) {
        this.bankShortNameHindi = bankShortNameHindi;
    }

    @Override
    public String toString() {
        // Prints the four numeric ids and the six English and Hindi names. cashBankBalance is left
        // out of this output.
        return "BRLPSBankPaymentModeBean{" +
                "accountId=" + accountId +
                ", accountNumber=" + accountNumber +
                ", accTypeId=" + accTypeId +
                ", cboId=" + cboId +
                ", accTypeName='" + accTypeName + '\'' +
                ", accTypeNameHindi='" + accTypeNameHindi + '\'' +
                ", branchName='" + branchName + '\'' +
                ", branchNameHindi='" + branchNameHindi + '\'' +
                ", bankShortName='" + bankShortName + '\'' +
                ", bankShortNameHindi='" + bankShortNameHindi + '\'' +
                '}';
    }
}
