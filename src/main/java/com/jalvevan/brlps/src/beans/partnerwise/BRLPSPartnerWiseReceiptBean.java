/*
 * Holds one partner-wise receipt row: the receipt date, stakeholder, ledger head, amount, remarks,
 * payment mode and cheque number and date. All eight are Strings. It can be built empty and filled
 * through the setters, or built in one step with the eight-argument constructor.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

public class BRLPSPartnerWiseReceiptBean {

    private String receiptDate;
    private String stackHolder;
    private String ledgerHead;
    private String amount;
    private String remarks;
    private String paymentMode;
    private String chequeNumber;
    private String chequeDate;

    /**
     * Leaves all eight fields null until set.
     */
    public BRLPSPartnerWiseReceiptBean() {
        // Empty constructor
    }

    /**
     * The arguments follow field order. All eight are Strings, so passing, for example, chequeDate
     * and chequeNumber in swapped positions compiles without error and stores each value in the
     * other's field.
     */
    public BRLPSPartnerWiseReceiptBean(String receiptDate, String stackHolder, String ledgerHead, String amount, String remarks, String paymentMode, String chequeNumber, String chequeDate) {
        this.receiptDate = receiptDate;
        this.stackHolder = stackHolder;
        this.ledgerHead = ledgerHead;
        this.amount = amount;
        this.remarks = remarks;
        this.paymentMode = paymentMode;
        this.chequeNumber = chequeNumber;
        this.chequeDate = chequeDate;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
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

    /**
     * The amount is stored as text exactly as passed. No numeric format is enforced.
     */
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

    @Override
    public String toString() {
        // Prints all eight fields in declaration order, each in single quotes, with unset fields
        // shown as null.
        return "BRLPSPartnerWiseReceiptBean{" +
                "receiptDate='" + receiptDate + '\'' +
                ", stackHolder='" + stackHolder + '\'' +
                ", ledgerHead='" + ledgerHead + '\'' +
                ", amount='" + amount + '\'' +
                ", remarks='" + remarks + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", chequeNumber='" + chequeNumber + '\'' +
                ", chequeDate='" + chequeDate + '\'' +
                '}';
    }
}
