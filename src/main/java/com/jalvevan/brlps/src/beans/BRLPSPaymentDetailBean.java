/*
 * Collects one payment voucher: the CBO, voucher date and type, the account and stakeholder id on
 * each of the debit and credit sides, ledger, amount, remark, payment mode and cheque details.
 * Each setter only stores its argument and nothing is derived, so setters can run in any order and
 * an unset field stays null.
 */
package com.jalvevan.brlps.src.beans;

/**
 * One CBO-wise payment voucher. Every value, amount and dates included, is a String kept as set,
 * with no parsing or format check. cbo, debitAccount, check_no, check_date and payment_mode are
 * written only; they show up through toString.
 */
public class BRLPSPaymentDetailBean {

    private String cboId;
    /**
     * The CBO's display name, as opposed to its id in cboId.
     */
    private String cbo;
    /**
     * Stored as set, so the same day written in two formats gives two unequal strings.
     */
    private String voucher_date;
    private String voucherTypeId;
    private String debitAccount;
    private String creditAccount;
    /**
     * Stakeholder ids are kept apart from the account ids in debitAccount and creditAccount, and
     * nothing checks that a side's account and stakeholder agree.
     */
    private String debitStackHolderId;
    private String creditStackHolderId;
    private String ledger;
    /**
     * Text, so a caller that sums or compares amounts must parse them first; "10.50" and "10.5"
     * are unequal strings.
     */
    private String amount;
    private String remark;
    private String payment_mode;
    /**
     * Nothing ties the cheque number and date to payment_mode; either can be set or left null
     * whatever the mode.
     */
    private String check_no;
    private String check_date;

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
    }

    public void setCbo(String cbo) {
        this.cbo = cbo;
    }

    public String getVoucher_date() {
        return voucher_date;
    }

    public void setVoucher_date(String voucher_date) {
        this.voucher_date = voucher_date;
    }

    public String getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(String voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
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

    public String getDebitStackHolderId() {
        return debitStackHolderId;
    }

    public void setDebitStackHolderId(String debitStackHolderId) {
        this.debitStackHolderId = debitStackHolderId;
    }

    public String getCreditStackHolderId() {
        return creditStackHolderId;
    }

    public void setCreditStackHolderId(String creditStackHolderId) {
        this.creditStackHolderId = creditStackHolderId;
    }

    public String getLedger() {
        return ledger;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * A null or empty amount is stored as given.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    /**
     * Used for logging. Every field is quoted, so a null field shows as 'null'.
     */
    @Override
    public String toString() {
        // Fields print in declaration order. With only cboId set to "7", the output begins
        // BRLPSPaymentDetailBean{cboId='7', cbo='null', voucher_date='null' and ends with
        // check_date='null'}.
        return "BRLPSPaymentDetailBean{" +
                "cboId='" + cboId + '\'' +
                ", cbo='" + cbo + '\'' +
                ", voucher_date='" + voucher_date + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStackHolderId='" + debitStackHolderId + '\'' +
                ", creditStackHolderId='" + creditStackHolderId + '\'' +
                ", ledger='" + ledger + '\'' +
                ", amount='" + amount + '\'' +
                ", remark='" + remark + '\'' +
                ", payment_mode='" + payment_mode + '\'' +
                ", check_no='" + check_no + '\'' +
                ", check_date='" + check_date + '\'' +
                '}';
    }
}
