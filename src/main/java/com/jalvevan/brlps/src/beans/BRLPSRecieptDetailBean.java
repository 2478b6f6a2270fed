/*
 * Holds the details of one receipt voucher as String fields with getters and setters, plus a
 * toString for logging. It has no other behaviour and is not Parcelable.
 */
package com.jalvevan.brlps.src.beans;

/**
 * Fields mix private, package-private and public access, so some values can be changed directly,
 * from within the package or from anywhere, without going through a setter.
 */
public class BRLPSRecieptDetailBean
{
    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
    }

    /**
     * Package-private and declared between the accessors; it is the only field that toString does
     * not print.
     */
    String payment_mode;
    public String getVoucher_date() {
        return voucher_date;
    }

    public void setVoucher_date(String voucher_date) {
        this.voucher_date = voucher_date;
    }

    private String voucher_date;


    /**
     * All fields start null because no constructor sets them; each getter returns null until the
     * matching setter runs.
     */
    private String cboId;
    private String debitAccount;
    /**
     * Three private fields share one declaration, and each has its own getter and setter.
     */
    private String creditAccount, debitStackHolderId,creditStackHolderId;
    private String voucherTypeId;
    /**
     * These six are public and also have accessors, so direct writes and setter calls update the
     * same value. amount is a String, so no numeric check or rounding happens here.
     */
    public String amount;
    public String remark;
    public String check_no;
    public String check_date;
    public String received_from;
    public String ledger;
    /**
     * cboName is package-private and is printed first by toString.
     */
    String cboName;

    public String getCboId() {
        return cboId;
    }

    public void setCboId(String cboId) {
        this.cboId = cboId;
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

    public String getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(String voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    public String getReceived_from() {
        return received_from;
    }

    public void setReceived_from(String received_from) {
        this.received_from = received_from;
    }

    public String getAmount() {
        return amount;
    }

    /**
     * Stores the text exactly as given; for example, "100.50" is kept as that text, not parsed.
     */
    public void setAmount(String amount) {
        this.amount = amount;
    }

    public String getLedger() {
        return ledger;
    }

    public void setLedger(String ledger) {
        this.ledger = ledger;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getCheck_no() {
        return check_no;
    }

    public void setCheck_no(String check_no) {
        this.check_no = check_no;
    }

    public String getCheck_date() {
        return check_date;
    }

    public void setCheck_date(String check_date) {
        this.check_date = check_date;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    /**
     * Prints each field except payment_mode in single quotes, starting with cboName and ledger;
     * null values show as 'null'.
     */
    @Override
    public String toString() {
        return "BRLPSRecieptDetailBean{" +
                "cboName='" + cboName + '\'' +
                ", ledger='" + ledger + '\'' +
                ", voucher_date='" + voucher_date + '\'' +
                ", cboId='" + cboId + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStackHolderId='" + debitStackHolderId + '\'' +
                ", creditStackHolderId='" + creditStackHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", amount='" + amount + '\'' +
                ", remark='" + remark + '\'' +
                ", check_no='" + check_no + '\'' +
                ", check_date='" + check_date + '\'' +
                ", received_from='" + received_from + '\'' +
                '}';
    }
}
