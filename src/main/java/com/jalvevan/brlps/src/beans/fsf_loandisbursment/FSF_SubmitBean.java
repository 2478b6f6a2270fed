/*
 * Collects the values of one submission as strings. These cover the date, own and parent CBO
 * identifiers and types, debit and credit accounts and stakeholders, voucher type, loan amount,
 * type, installment, reason and interest, and the creator fields. It also holds a store type, an
 * entry type and a list of StockWiseMaterialrBean items. Amounts are kept as String, so no parsing
 * or validation happens here, and any numeric check falls to the code that reads them. toString
 * prints every field except cboNameForReports.
 */
package com.jalvevan.brlps.src.beans.fsf_loandisbursment;

import com.jalvevan.brlps.src.beans.StockWiseMaterialrBean;

import java.util.ArrayList;

public class FSF_SubmitBean {


    /**
     * Every scalar field is a String, including loanAmt, interestAmt and loanInstallment, so a
     * value such as "1500.50" is stored verbatim and unset fields stay null.
     */
    private String   material;
    private String   date;
    private String   parentCBOID;
    private String   parentCBOTypeID;
    private String   debitAcC;
    private String   creditAcc;
    private String   remark;
    /**
     * Debit and credit each have an account string and a stakeholder string, held in separate
     * fields with nothing linking them.
     */
    private String   debitStackHolder;
    private String   creditStackHolder;
    private String   voucherTypeId;
    /**
     * createdBy, recordCreatedBy and recordUpdatedBy are independent fields; setting one does not
     * fill the others.
     */
    private String   createdBy;
    private String   loanAmt;
    private String   loanTypeId;
    private String   loanInstallment;
    private String   loanReason;
    private String   recordCreatedBy;
    private String   recordUpdatedBy;
    private String   interestAmt;
    private String   loanfromCBOID;
    /**
     * cboID and cboTypeId sit alongside parentCBOID and parentCBOTypeID, and nothing here ties a
     * child value to its parent.
     */
    private String   cboID;
    private String   store_type_id;
    private String   stackHolderid;
    /**
     * The field keeps its upper-case name, so its accessors are getTYPE_OF_ENTRY and
     * setTYPE_OF_ENTRY.
     */
    private String   TYPE_OF_ENTRY;
    private String   cboTypeId;
    /**
     * Null until set; the getter returns the stored list itself, so edits made through it change
     * this bean.
     */
    private ArrayList<StockWiseMaterialrBean> materialrBeanArrayList;

    public String getMaterial() {
        return material;
    }

    public void setMaterial(String material) {
        this.material = material;
    }

    public String getCboNameForReports() {
        return cboNameForReports;
    }

    public void setCboNameForReports(String cboNameForReports) {
        this.cboNameForReports = cboNameForReports;
    }

    /**
     * Declared after its accessors, which Java allows because field order does not matter to
     * methods. It is the one field toString leaves out, so two beans that differ only here print
     * the same.
     */
    private String cboNameForReports;

    public String getCboTypeId() {
        return cboTypeId;
    }

    public void setCboTypeId(String cboTypeId) {
        this.cboTypeId = cboTypeId;
    }

    public String getParentCBOTypeID() {
        return parentCBOTypeID;
    }

    public void setParentCBOTypeID(String parentCBOTypeID) {
        this.parentCBOTypeID = parentCBOTypeID;
    }

    public String getCboID() {
        return cboID;
    }

    public void setCboID(String cboID) {
        this.cboID = cboID;
    }

    public String getTYPE_OF_ENTRY() {
        return TYPE_OF_ENTRY;
    }

    public void setTYPE_OF_ENTRY(String TYPE_OF_ENTRY) {
        this.TYPE_OF_ENTRY = TYPE_OF_ENTRY;
    }

    public String getStackHolderid() {
        return stackHolderid;
    }

    public void setStackHolderid(String stackHolderid) {
        this.stackHolderid = stackHolderid;
    }

    public String getStore_type_id() {
        return store_type_id;
    }

    public void setStore_type_id(String store_type_id) {
        this.store_type_id = store_type_id;
    }

    public String getLoanReason() {
        return loanReason;
    }

    public void setLoanReason(String loanReason) {
        this.loanReason = loanReason;
    }

    public String getRecordCreatedBy() {
        return recordCreatedBy;
    }

    public void setRecordCreatedBy(String recordCreatedBy) {
        this.recordCreatedBy = recordCreatedBy;
    }

    public String getRecordUpdatedBy() {
        return recordUpdatedBy;
    }

    public void setRecordUpdatedBy(String recordUpdatedBy) {
        this.recordUpdatedBy = recordUpdatedBy;
    }

    public String getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(String interestAmt) {
        this.interestAmt = interestAmt;
    }

    public String getLoanfromCBOID() {
        return loanfromCBOID;
    }

    public void setLoanfromCBOID(String loanfromCBOID) {
        this.loanfromCBOID = loanfromCBOID;
    }

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }

    public String getParentCBOID() {
        return parentCBOID;
    }

    public void setParentCBOID(String parentCBOID) {
        this.parentCBOID = parentCBOID;
    }

    public String getDebitAcC() {
        return debitAcC;
    }

    public void setDebitAcC(String debitAcC) {
        this.debitAcC = debitAcC;
    }

    public String getCreditAcc() {
        return creditAcc;
    }

    public void setCreditAcc(String creditAcc) {
        this.creditAcc = creditAcc;
    }

    public String getRemark() {
        return remark;
    }

    public void setRemark(String remark) {
        this.remark = remark;
    }

    public String getDebitStackHolder() {
        return debitStackHolder;
    }

    public void setDebitStackHolder(String debitStackHolder) {
        this.debitStackHolder = debitStackHolder;
    }

    public String getCreditStackHolder() {
        return creditStackHolder;
    }

    public void setCreditStackHolder(String creditStackHolder) {
        this.creditStackHolder = creditStackHolder;
    }

    public String getVoucherTypeId() {
        return voucherTypeId;
    }

    public void setVoucherTypeId(String voucherTypeId) {
        this.voucherTypeId = voucherTypeId;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getLoanInstallment() {
        return loanInstallment;
    }

    public void setLoanInstallment(String loanInstallment) {
        this.loanInstallment = loanInstallment;
    }

    /**
     * Takes and returns ArrayList rather than List, so callers must supply that concrete type.
     */
    public ArrayList<StockWiseMaterialrBean> getMaterialrBeanArrayList() {
        return materialrBeanArrayList;
    }

    public void setMaterialrBeanArrayList(ArrayList<StockWiseMaterialrBean> materialrBeanArrayList) {
        this.materialrBeanArrayList = materialrBeanArrayList;
    }

    /**
     * Builds a brace-wrapped list of name=value pairs in declaration order. String fields are
     * wrapped in single quotes, so a null field prints as 'null' and looks the same as the literal
     * text null. The material list is printed unquoted through ArrayList's own toString, which
     * calls toString on each StockWiseMaterialrBean.
     */
    @Override
    public String toString() {
        // For example, a bean with only loanAmt set to "500" prints
        // FSF_SubmitBean{material='null', date='null', and so on up to loanAmt='500', and ends
        // with materialrBeanArrayList=null}.
        return "FSF_SubmitBean{" +
                "material='" + material + '\'' +
                ", date='" + date + '\'' +
                ", parentCBOID='" + parentCBOID + '\'' +
                ", parentCBOTypeID='" + parentCBOTypeID + '\'' +
                ", debitAcC='" + debitAcC + '\'' +
                ", creditAcc='" + creditAcc + '\'' +
                ", remark='" + remark + '\'' +
                ", debitStackHolder='" + debitStackHolder + '\'' +
                ", creditStackHolder='" + creditStackHolder + '\'' +
                ", voucherTypeId='" + voucherTypeId + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", loanAmt='" + loanAmt + '\'' +
                ", loanTypeId='" + loanTypeId + '\'' +
                ", loanInstallment='" + loanInstallment + '\'' +
                ", loanReason='" + loanReason + '\'' +
                ", recordCreatedBy='" + recordCreatedBy + '\'' +
                ", recordUpdatedBy='" + recordUpdatedBy + '\'' +
                ", interestAmt='" + interestAmt + '\'' +
                ", loanfromCBOID='" + loanfromCBOID + '\'' +
                ", cboID='" + cboID + '\'' +
                ", store_type_id='" + store_type_id + '\'' +
                ", stackHolderid='" + stackHolderid + '\'' +
                ", TYPE_OF_ENTRY='" + TYPE_OF_ENTRY + '\'' +
                ", cboTypeId='" + cboTypeId + '\'' +
                ", materialrBeanArrayList=" + materialrBeanArrayList +
                '}';
    }
}
