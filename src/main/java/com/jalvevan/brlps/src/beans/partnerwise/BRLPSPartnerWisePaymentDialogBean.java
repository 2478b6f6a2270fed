/*
 * Holds one partner-wise payment voucher as entered in a dialog. It covers the CBO, the voucher
 * date, type and id, a debit and a credit account with their stakeholder ids, the payment date,
 * the stakeholder, the ledger head index id and description, the amount, remarks, the payment mode
 * and cheque details. Every field is a String, stored as given through a plain setter with no
 * parsing or checks. toString prints all eighteen fields in declaration order.
 */
package com.jalvevan.brlps.src.beans.partnerwise;

public class BRLPSPartnerWisePaymentDialogBean {

    /**
     * All fields default to null. Numeric values such as amount and the various ids stay text
     * here, so the caller that fills this bean must format and validate them.
     */
    private String cboId;
    private String cboName;
    private String voucherDate;
    /**
     * Debit and credit sides are separate pairs: an account plus a stakeholder id for each.
     * Setting one side does not set or check the other.
     */
    private String debitAccount;
    private String creditAccount;
    private String debitStakeHolderId;
    private String creditStakeHolderId;
    private String voucherTypeId;
    private String voucherId;
    /**
     * paymentDate and voucherDate are separate fields with independent setters, so the two can
     * differ. Any rule linking them must be kept by the caller.
     */
    private String paymentDate;
    private String stakeHolder;
    /**
     * The ledger head index id and its description are stored separately. Changing the id does not
     * update the description.
     */
    private String ledgerHeadIndexId;
    private String ledgerHeadIndexDescription;
    /**
     * amount is text. Parse it before doing arithmetic, for example "1500.50" must become 1500.5,
     * and decide how to handle an empty or non-numeric value.
     */
    private String amount;
    private String remarks;
    private String paymentMode;
    private String chequeNumber;
    private String chequeDate;

    public String getPaymentDate() {
        return paymentDate;
    }

    public void setPaymentDate(String paymentDate) {
        this.paymentDate = paymentDate;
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

    /**
     * The CBO accessors are named getCBOId and setCBOId, with CBO in capitals, while the field is
     * cboId. Under JavaBeans naming the derived property is CBOId, so tools that map by getter
     * name and tools that map by field name see different names.
     */
    public String getCBOId() {
        return cboId;
    }

    public void setCBOId(String cboId) {
        this.cboId = cboId;
    }

    /**
     * The same naming split applies here: the accessors use CBOName and the field is cboName.
     */
    public String getCBOName() {
        return cboName;
    }

    public void setCBOName(String cboName) {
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

    public String getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(String voucherId) {
        this.voucherId = voucherId;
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

    public String getLedgerHeadIndexDescription() {
        return ledgerHeadIndexDescription;
    }

    public void setLedgerHeadIndexDescription(String ledgerHeadIndexDescription) {
        this.ledgerHeadIndexDescription = ledgerHeadIndexDescription;
    }

    @Override
    public String toString() {
        // Every value is wrapped in single quotes and null prints as null. The order follows the
        // field declarations rather than the order of the accessors.
        return "BRLPSPartnerWisePaymentDialogBean{" +
                "cboId='" + cboId + '\'' +
                ", cboName='" + cboName + '\'' +
                ", voucherDate='" + voucherDate + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStakeHolderId='" + debitStakeHolderId + '\'' +
                ", creditStakeHolderId='" + creditStakeHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", voucherId='" + voucherId + '\'' +
                ", paymentDate='" + paymentDate + '\'' +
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
