/*
 * Holder for one loan entry that keeps the CBO id and name, the member id and four loan figures,
 * all as Strings with plain accessors. The figures are text, so a value such as "1000" must be
 * parsed before any sum, and nothing checks that the amount, installment, payable amount and
 * interest agree with each other.
 */
package com.jalvevan.brlps.src.beans;

public class LoanRecycleViewBean {
    /**
     * Both fields on this line are private Strings with separate accessors.
     */
    private String cboId,cboName;
    private String memberId;
    private String loanAmt;
    private String installment;
    private String payableAmt;
    private String totalInterest;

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

    public String getMemberId() {
        return memberId;
    }

    public void setMemberId(String memberId) {
        this.memberId = memberId;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getInstallment() {
        return installment;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public String getPayableAmt() {
        return payableAmt;
    }

    public void setPayableAmt(String payableAmt) {
        this.payableAmt = payableAmt;
    }

    public String getTotalInterest() {
        return totalInterest;
    }

    public void setTotalInterest(String totalInterest) {
        this.totalInterest = totalInterest;
    }
}
