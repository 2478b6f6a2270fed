/*
 * Holds the values of one receipt entry as plain strings, with a getter and setter per field and a
 * toString that prints them all. Nothing is parsed, validated or computed: amounts, dates and ids
 * stay exactly as set, and any field never set stays null. Unlike PartnerWiseAccountIndexBean and
 * AdjustmentReportBean, the class does not implement Parcelable, so it cannot be put into an
 * Intent or Bundle as a Parcelable.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

public class BRLPSPartnerWiseReceiptDialogBean {
    /**
     * Debit and credit each carry their own account and stakeholder id as separate strings;
     * nothing here checks that both sides are set or that they differ.
     */
    private String cboId;
    private String cboName;
    private String voucherDate;
    private String debitAccount;
    private String creditAccount;
    private String debitStakeHolderId;
    private String creditStakeHolderId;
    private String voucherTypeId;

    /**
     * receiptDate in this group and voucherDate above are separate strings, and setting one never
     * changes the other.
     */
    private String voucherId;
    private String receiptDate;
    private String stakeHolder;
    private String ledgerHeadIndexId;
    private String ledgerHeadIndexDescription;
    /**
     * The amount is text, not a number, so "100", "100.00" and "" are all stored unchanged; any
     * arithmetic needs the caller to parse it first.
     */
    private String amount;
    private String remarks;
    /**
     * paymentMode and the cheque fields are independent, so changing the payment mode never clears
     * chequeNumber or chequeDate.
     */
    private String paymentMode;
    private String chequeNumber;
    private String chequeDate;

    /**
     * The accessor pair is spelled getCBOId/setCBOId, not getCboId, so callers must use this
     * spelling. JavaBeans introspection keeps a name unchanged when its first two letters are
     * capitals, so it reports the property as CBOId rather than cboId.
     */
    public String getCBOId() {
        return cboId;
    }

    public void setCBOId(String cboId) {
        this.cboId = cboId;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public String getDebitAccount() {
        return debitAccount;
    }

    public void setDebitAccount(String debitAccount) {
        this.debitAccount = debitAccount;
    }

    public String getCreditAccount() {
        return creditAccount;
    }

    public void setCreditAccount(String creditAccount) {
        this.creditAccount = creditAccount;
    }

    public String getDebitStakeHolderId() {
        return debitStakeHolderId;
    }

    public void setDebitStakeHolderId(String debitStakeHolderId) {
        this.debitStakeHolderId = debitStakeHolderId;
    }

    public String getCreditStakeHolderId() {
        return creditStakeHolderId;
    }

    public void setCreditStakeHolderId(String creditStakeHolderId) {
        this.creditStakeHolderId = creditStakeHolderId;
    }

    public String getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(String voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    public String getReceiptDate() {
        return receiptDate;
    }

    public void setReceiptDate(String receiptDate) {
        this.receiptDate = receiptDate;
    }

    public String getStakeHolder() {
        return stakeHolder;
    }

    public void setStakeHolder(String stakeHolder) {
        this.stakeHolder = stakeHolder;
    }

    public String getLedgerHeadIndexId() {
        return ledgerHeadIndexId;
    }

    public void setLedgerHeadIndexId(String ledgerHeadIndexId) {
        this.ledgerHeadIndexId = ledgerHeadIndexId;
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

    public String getLedgerHeadIndexDescription() {
        return ledgerHeadIndexDescription;
    }

    public void setLedgerHeadIndexDescription(String ledgerHeadIndexDescription) {
        this.ledgerHeadIndexDescription = ledgerHeadIndexDescription;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    @Override
    public String toString() {
        // Prints all eighteen fields in declaration order, each inside single quotes, so an unset
        // id appears as cboId='null'.
        return "BRLPSPartnerWiseReceiptDialogBean{" +
                "cboId='" + cboId + '\'' +
                ", cboName='" + cboName + '\'' +
                ", voucherDate='" + voucherDate + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStakeHolderId='" + debitStakeHolderId + '\'' +
                ", creditStakeHolderId='" + creditStakeHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", voucherId='" + voucherId + '\'' +
                ", receiptDate='" + receiptDate + '\'' +
                ", stakeHolder='" + stakeHolder + '\'' +
                ", ledgerHeadIndexId='" + ledgerHeadIndexId + '\'' +
                ", ledgerHeadIndexDescription='" + ledgerHeadIndexDescription + '\'' +
                ", amount='" + amount + '\'' +
                ", remarks='" + remarks + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", chequeNumber='" + chequeNumber + '\'' +
                ", chequeDate='" + chequeDate + '\'' +
                '}';
    }
}
