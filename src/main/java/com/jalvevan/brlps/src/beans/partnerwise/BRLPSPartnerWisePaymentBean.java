package com.jalvevan.brlps.src.beans.partnerwise;

/**
 * Holds one partner-wise payment row of the payment list. All values are Strings kept exactly as
 * given, including amount and both dates. paymentDate is written only.
 */
public class BRLPSPartnerWisePaymentBean {

    private String paymentDate;
    private String stackHolder;
    private String ledgerHead;
    private String amount;
    private String remarks;
    private String paymentMode;
    private String chequeNumber;
    private String chequeDate;

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
    }

    public String getStackHolder() {
        return stackHolder;
    }

    public void setStackHolder(String stackHolder) {
        this.stackHolder = stackHolder;
    }

    public String getLedgerHead() {
        return ledgerHead;
    }

    public void setLedgerHead(String ledgerHead) {
        this.ledgerHead = ledgerHead;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public String getChequeNumber() {
        return chequeNumber;
    }

    public void setChequeNumber(String chequeNumber) {
        this.chequeNumber = chequeNumber;
    }

    public String getChequeDate() {
        return chequeDate;
    }

    public void setChequeDate(String chequeDate) {
        this.chequeDate = chequeDate;
    }
}
