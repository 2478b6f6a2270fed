/*
 * Collects the parts of one voucher entry as text: a cboId, a debit and a credit account id with
 * their stakeholder ids, a ledger head index id, an amount and remarks, plus the voucher type and
 * id. Every field, numeric ones included, is a String with no parsing or checks. Converting or
 * validating the values therefore falls to whichever code builds or reads the bean.
 */
package com.jalvevan.brlps.src.beans.contraentry;

public class LoanVoucherBean {


    private String cboId;
    private String debitAccountId;
    private String creditAccountId;
    private String ledgerHeadIndexId;
    /**
     * Stored as text, so a value such as "1500.50" is kept exactly as entered; summing amounts
     * needs parsing first, and an empty or non-numeric string is accepted here.
     */
    private String amount;
    private String remarks;
    private String debitStakeHolderId;
    private String creditStakeHolderId;

    /**
     * Both voucher fields stay null until set, and toString then prints them as null.
     */
    private String voucherTypeId;
    private String voucherId;

    @Override
    public String toString() {
        // Labels the two account ids as debitAccount and creditAccount rather than by their field
        // names, so searching log output for the field names will not find them.
        return "LoanVoucherBean{" +
                "cboId='" + cboId + '\'' +
                ", debitAccount='" + debitAccountId + '\'' +
                ", creditAccount='" + creditAccountId + '\'' +
                ", ledgerHeadIndexId='" + ledgerHeadIndexId + '\'' +
                ", amount='" + amount + '\'' +
                ", remarks='" + remarks + '\'' +
                ", debitStakeHolderId='" + debitStakeHolderId + '\'' +
                ", creditStakeHolderId='" + creditStakeHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", voucherId='" + voucherId + '\'' +
                '}';
    }

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
    }

    public String getDebitAccountId() {
        return debitAccountId;
    }

    /**
     * The parameter name differs from the field, but the value is stored in debitAccountId.
     */
    public void setDebitAccountId(String debitAccount) {
        this.debitAccountId = debitAccount;
    }

    public String getCreditAccountId() {
        return creditAccountId;
    }

    public void setCreditAccountId(String creditAccount) {
        this.creditAccountId = creditAccount;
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

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
    }
}
