/*
 * Holds the input for one loan repayment submission as a mutable bean: the parties involved (CBO,
 * member, borrower CBO, debit stakeholder), the accounts, the loan record and type, the interest
 * and principal paid against their demands, optional cheque details and an operation type. Every
 * value except the outstanding amount is kept as text and stored exactly as given, with no parsing
 * or checks. A caller fills the fields through the setters and reads them back through the
 * getters. toString gives a readable dump for logging.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

/**
 * Fields start as null (outstandingAmt as 0.0), and each setter accepts null or any string.
 * Callers must validate identifiers, dates and amounts before they set them.
 */
public class SubmitBean{  private String cboId;
   private String memberId;
   private String cboTypeId;
   private String debitStackHolder;
   private String date;
   private String borrowerCBOId;
   private String debitAccount;
   private String debitStackHolderAcc;
   /**
    * The interest and principal amounts and their demand totals are Strings. A caller that wants
    * to compare paid against demanded, for example interestPay "150" with totalInterestDeman
    * "200", must parse both first. Text that is not a number is only caught at that parse.
    */
   private String interestPay;
   private String loanRegisterId;
   private String loanTypeId;
   private String principlePay;
   /**
    * The field name ends in "Deman", and the getter and setter match it (getTotalInterestDeman).
    * Renaming the field means renaming both accessors and the toString label together.
    */
   private String totalInterestDeman;
   private String totalPrincipleDemand;
   /**
    * chequeNo and chequeDate are plain optional strings. Nothing here ties them to
    * loanOperationType or requires them to be set together.
    */
   private String chequeNo;
   private String chequeDate;
   private String loanOperationType;
    /**
     * This is the only numeric field. It reads 0.0 until setOutstandingAmt is called, so a 0.0
     * result does not tell "never set" apart from "nothing outstanding".
     */
    private double outstandingAmt;

    public double getOutstandingAmt() {
        return outstandingAmt;
    }

    public void setOutstandingAmt(double outstandingAmt) {
        this.outstandingAmt = outstandingAmt;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public String getLoanOperationType() {
        return loanOperationType;
    }

    public void setLoanOperationType(String loanOperationType) {
        this.loanOperationType = loanOperationType;
    }

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
    }

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getCboTypeId() {
        return cboTypeId;
    }

    public void setCboTypeId(String cboTypeId) {
        this.cboTypeId = cboTypeId;
    }

    public String getDebitStackHolder() {
        return debitStackHolder;
    }

    public void setDebitStackHolder(String debitStackHolder) {
        this.debitStackHolder = debitStackHolder;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getBorrowerCBOId() {
        return borrowerCBOId;
    }

    public void setBorrowerCBOId(String borrowerCBOId) {
        this.borrowerCBOId = borrowerCBOId;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public String getDebitStackHolderAcc() {
        return debitStackHolderAcc;
    }

    public void setDebitStackHolderAcc(String debitStackHolderAcc) {
        this.debitStackHolderAcc = debitStackHolderAcc;
    }

    public String getInterestPay() {
        return interestPay;
    }

    public void setInterestPay(String interestPay) {
        this.interestPay = interestPay;
    }

    public String getLoanRegisterId() {
        return loanRegisterId;
    }

    public void setLoanRegisterId(String loanRegisterId) {
        this.loanRegisterId = loanRegisterId;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getPrinciplePay() {
        return principlePay;
    }

    public void setPrinciplePay(String principlePay) {
        this.principlePay = principlePay;
    }

    public String getTotalInterestDeman() {
        return totalInterestDeman;
    }

    public void setTotalInterestDeman(String totalInterestDeman) {
        this.totalInterestDeman = totalInterestDeman;
    }

    public String getTotalPrincipleDemand() {
        return totalPrincipleDemand;
    }

    public void setTotalPrincipleDemand(String totalPrincipleDemand) {
        this.totalPrincipleDemand = totalPrincipleDemand;
    }

    @Override
    public String toString() {
        // Prints only the fourteen String fields declared first, in declaration order, with each
        // value in single quotes and null printed as null. chequeNo, chequeDate, loanOperationType
        // and outstandingAmt do not appear in this output.
        return "SubmitBean{" +
                "cboId='" + cboId + '\'' +
                ", memberId='" + memberId + '\'' +
                ", cboTypeId='" + cboTypeId + '\'' +
                ", debitStackHolder='" + debitStackHolder + '\'' +
                ", date='" + date + '\'' +
                ", borrowerCBOId='" + borrowerCBOId + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", debitStackHolderAcc='" + debitStackHolderAcc + '\'' +
                ", interestPay='" + interestPay + '\'' +
                ", loanRegisterId='" + loanRegisterId + '\'' +
                ", loanTypeId='" + loanTypeId + '\'' +
                ", principlePay='" + principlePay + '\'' +
                ", totalInterestDeman='" + totalInterestDeman + '\'' +
                ", totalPrincipleDemand='" + totalPrincipleDemand + '\'' +
                '}';
    }
}
