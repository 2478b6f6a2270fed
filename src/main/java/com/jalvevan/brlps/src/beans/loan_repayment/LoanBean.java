/*
 * Holds one loan type option: an interest record id, a type id, English and Hindi names, an
 * interest rate, an available fund value and a date, each returned as it was set.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

public class LoanBean {
    /**
     * loanInterestID and loanTypeId are separate values; nothing here ties one to the other.
     */
    private int loanInterestID;
    private int loanTypeId;
    private String loanType;
    private String loanType_Hindi;
    /**
     * The rate is a float while availFund and date are strings, so availFund has to be parsed
     * before any arithmetic.
     */
    private float loanInterestRate;
    private String availFund;
    private String date;

    public int getLoanInterestID() {
        return loanInterestID;
    }

    public void setLoanInterestID(int loanInterestID) {
        this.loanInterestID = loanInterestID;
    }

    public String getLoanType_Hindi() {
        return loanType_Hindi;
    }

    public void setLoanType_Hindi(String loanType_Hindi) {
        this.loanType_Hindi = loanType_Hindi;
    }
    public float getLoanInterestRate() {
        return loanInterestRate;
    }

    public void setLoanInterestRate(float loanInterestRate) {
        this.loanInterestRate = loanInterestRate;
    }

    public int getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(int loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getAvailFund() {
        return availFund;
    }

    public void setAvailFund(String availFund) {
        this.availFund = availFund;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
}
