/*
 * Holds every value of one contra entry as a String, including a source account and cheque number
 * and date, with plain accessors that do no parsing or checking. toString renders all of the
 * values. Ids, the amount and the dates stay as text, so conversion, and handling of null or
 * malformed input, falls to whoever reads the bean.
 */
package com.jalvevan.brlps.src.beans.contraentry;

/**
 * Contra Cash Entry Bean for Cash withdrawal from the bank.
 */
public class ContraCashWithdrawalDialogBean {
    /**
     * Every field starts as null and stays null until its setter is called.
     */
    private String cboId;
    private String cboName;
    private String voucherDate;
    /**
     * The accounts are plain text, unlike the int account ids in AdjustmentVoucherDetailsBean, so
     * moving values between the two needs an explicit conversion.
     */
    private String debitAccount;
    private String creditAccount;
    private String debitStakeHolderId;
    private String creditStakeHolderId;
    private String voucherTypeId;
    private String voucherId;
    private String transactionDate;
    /**
     * fromAccount is stored independently of debitAccount and creditAccount, and no setter keeps
     * them in agreement.
     */
    private String fromAccount;
    /**
     * Kept as text such as "2000". Double.parseDouble throws a NullPointerException on an unset
     * value and a NumberFormatException on "" or "2,000".
     */
    private String amount;
    /**
     * The cheque number and cheque date are independent strings, so either one can be set without
     * the other, and nothing here checks the date format.
     */
    private String chequeNumber;
    private String chequeDate;
    /**
     * meetingDate, voucherDate and transactionDate are three separate strings with no ordering or
     * equality enforced between them.
     */
    private String meetingDate;
    private String ledgerHeadIndexId;
    private String ledgerHeadIndexDescription;
    private String remarks;

    /**
     * The accessors use the spelling getCBOId and setCBOId, which differs in case from getCboId in
     * AdjustmentVoucherDetailsBean, so callers must use each name exactly.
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

    public String getFromAccount() {
        return fromAccount;
    }

    public void setFromAccount(String fromAccount) {
        this.fromAccount = fromAccount;
    }

    public String getAmount() {
        return amount;
    }

    public void setAmount(String amount) {
        this.amount = amount;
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
        // Each field is printed inside single quotes, and a field never set appears as 'null', so
        // a withdrawal with no cheque shows chequeNumber='null'.
        return "ContraCashWithdrawalDialogBean{" +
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
                ", fromAccount='" + fromAccount + '\'' +
                ", amount='" + amount + '\'' +
                ", chequeNumber='" + chequeNumber + '\'' +
                ", chequeDate='" + chequeDate + '\'' +
                ", meetingDate='" + meetingDate + '\'' +
                ", ledgerHeadIndexId='" + ledgerHeadIndexId + '\'' +
                ", ledgerHeadIndexDescription='" + ledgerHeadIndexDescription + '\'' +
                ", remarks='" + remarks + '\'' +
                '}';
    }
}
