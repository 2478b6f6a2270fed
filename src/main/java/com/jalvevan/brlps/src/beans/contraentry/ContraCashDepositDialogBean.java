/*
 * Holds every value of one contra entry as a String, set and read through plain accessors with no
 * parsing, checks or defaults, and renders all of them in toString. Values that look numeric, such
 * as ids and the amount, stay as text. Any conversion to numbers, and any handling of null or
 * malformed text, is left to the code that reads this bean.
 */
package com.jalvevan.brlps.src.beans.contraentry;

/**
 * Contra Cash Entry Bean for Cash deposit in the bank.
 */
public class ContraCashDepositDialogBean {
    /**
     * Every field starts as null and stays null until its setter is called.
     */
    private String cboId;
    private String cboName;
    private String voucherDate;
    /**
     * The accounts are text here, while AdjustmentVoucherDetailsBean keeps its account ids as
     * ints, so copying values between the two needs an explicit conversion.
     */
    private String debitAccount;
    private String creditAccount;
    private String debitStakeHolderId;
    private String creditStakeHolderId;
    private String voucherTypeId;
    private String voucherId;
    private String transactionDate;
    /**
     * toAccount is set independently of creditAccount, and nothing here keeps the two consistent.
     */
    private String toAccount;
    /**
     * Kept as text such as "1500.50". A reader calling Double.parseDouble gets a
     * NullPointerException if the amount was never set and a NumberFormatException for "".
     */
    private String amount;
    private String meetingDate;
    private String ledgerHeadIndexId;
    private String ledgerHeadIndexDescription;
    private String remarks;

    /**
     * The accessors are spelled getCBOId and setCBOId, with CBO in capitals unlike getCboId in
     * AdjustmentVoucherDetailsBean, so code copying between the two must call each by its exact
     * name.
     */
    public String getCBOId() {
        return cboId;
    }

    public void setCBOId(String cboId) {
        this.cboId = cboId;
    }

    public String getCBOName() {
        return cboName;
    }

    public void setCBOName(String cboName) {
        this.cboName = cboName;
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

    public String getTransactionDate() {
        return transactionDate;
    }

    public void setTransactionDate(String transactionDate) {
        this.transactionDate = transactionDate;
    }

    public String getToAccount() {
        return toAccount;
    }

    public void setToAccount(String toAccount) {
        this.toAccount = toAccount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getMeetingDate() {
        return meetingDate;
    }

    public void setMeetingDate(String meetingDate) {
        this.meetingDate = meetingDate;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public String getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(String voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }

    public String getLedgerHeadIndexId() {
        return ledgerHeadIndexId;
    }

    public void setLedgerHeadIndexId(String ledgerHeadIndexId) {
        this.ledgerHeadIndexId = ledgerHeadIndexId;
    }

    public String getLedgerHeadIndexDescription() {
        return ledgerHeadIndexDescription;
    }

    public void setLedgerHeadIndexDescription(String ledgerHeadIndexDescription) {
        this.ledgerHeadIndexDescription = ledgerHeadIndexDescription;
    }

    public String getRemarks() {
        return remarks;
    }

    public void setRemarks(String remarks) {
        this.remarks = remarks;
    }

    @Override
    public String toString() {
        // Every field is printed between single quotes, and an unset field appears as 'null', so
        // an amount never set shows as amount='null'.
        return "ContraCashDepositDialogBean{" +
                "cboId='" + cboId + '\'' +
                ", cboName='" + cboName + '\'' +
                ", voucherDate='" + voucherDate + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStakeHolderId='" + debitStakeHolderId + '\'' +
                ", creditStakeHolderId='" + creditStakeHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", voucherId='" + voucherId + '\'' +
                ", transactionDate='" + transactionDate + '\'' +
                ", toAccount='" + toAccount + '\'' +
                ", amount='" + amount + '\'' +
                ", meetingDate='" + meetingDate + '\'' +
                ", ledgerHeadIndexId='" + ledgerHeadIndexId + '\'' +
                ", ledgerHeadIndexDescription='" + ledgerHeadIndexDescription + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }
}
