/*
 * Flat, mutable record of one entry that holds every value as a String and does no validation or
 * conversion. Some fields are public, some package-private and some private, so only the private
 * ones can be relied on to change solely through the setters. Numeric text such as quantity and
 * rate is stored as given, so any arithmetic on it is left to the callers. toString renders all
 * twenty fields for logging.
 */
package com.jalvevan.brlps.src.beans;

public class BRLPSStorePaymentDetailBean {
    String cboId;
    String cboName;
    /**
     * The field name is capitalised, so setName can assign it without this: Java names are
     * case-sensitive, and the parameter name does not shadow Name.
     */
    String Name;
    /**
     * date and remark are public, so callers can write them directly as well as through setDate
     * and setRemark, and any format rule has to be applied by the caller.
     */
    public String date;
    public String remark;

    private String register_type;
    private String received_from;
    /**
     * The debit and credit sides each have an account and a stakeholder id, and all four are set
     * independently; the bean does not check that both sides are filled or that they differ.
     */
    private String debitAccount;
    private String creditAccount;
    private String debitStackHolderId;
    private String creditStackHolderId;
    private String voucherTypeId;
    /**
     * material, quantity, rate and mu are public Strings. A quantity of "2.5" stays as text until
     * a caller parses it, and a non-numeric value is stored without complaint.
     */
    public String material;
    public String quantity;
    public String rate;
    public String mu;


    /**
     * These four private fields are declared together. stackHolderId is separate from the debit
     * and credit stakeholder ids above and has its own accessors.
     */
    private String stackHolderId, createdBy, updatedBy, typeOfEntry;

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getUpdatedBy() {
        return updatedBy;
    }

    public void setUpdatedBy(String updatedBy) {
        this.updatedBy = updatedBy;
    }

    public String getTypeOfEntry() {
        return typeOfEntry;
    }

    public void setTypeOfEntry(String typeOfEntry) {
        this.typeOfEntry = typeOfEntry;
    }

    public String getStackHolderId() {
        return stackHolderId;
    }

    public void setStackHolderId(String stackHolderId) {
        this.stackHolderId = stackHolderId;
    }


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

    public String getName() {
        return Name;
    }

    public void setName(String name) {
        Name = name;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getRegister_type() {
        return register_type;
    }

    public void setRegister_type(String register_type) {
        this.register_type = register_type;
    }

    public String getReceived_from() {
        return received_from;
    }

    public void setReceived_from(String received_from) {
        this.received_from = received_from;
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

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getQuantity() {
        return quantity;
    }

    public void setQuantity(String quantity) {
        this.quantity = quantity;
    }

    public String getRate() {
        return rate;
    }

    public void setRate(String rate) {
        this.rate = rate;
    }

    public String getMu() {
        return mu;
    }

    public void setMu(String mu) {
        this.mu = mu;
    }

    @Override
    public String toString() {
        return "BRLPSStoreRecieptDetailBean{" +
                "cboId='" + cboId + '\'' +
                ", cboName='" + cboName + '\'' +
                ", Name='" + Name + '\'' +
                ", date='" + date + '\'' +
                ", remark='" + remark + '\'' +
                ", register_type='" + register_type + '\'' +
                ", received_from='" + received_from + '\'' +
                ", debitAccount='" + debitAccount + '\'' +
                ", creditAccount='" + creditAccount + '\'' +
                ", debitStackHolderId='" + debitStackHolderId + '\'' +
                ", creditStackHolderId='" + creditStackHolderId + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", material='" + material + '\'' +
                ", quantity='" + quantity + '\'' +
                ", rate='" + rate + '\'' +
                ", mu='" + mu + '\'' +
                ", stackHolderId='" + stackHolderId + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", updatedBy='" + updatedBy + '\'' +
                ", typeOfEntry='" + typeOfEntry + '\'' +
                '}';
    }
}
