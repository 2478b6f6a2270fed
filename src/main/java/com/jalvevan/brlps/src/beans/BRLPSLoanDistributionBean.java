/*
 * Holds one loan-distribution entry as a flat set of String fields plus a list of
 * LoanRecycleViewBean rows, with plain getters and setters, and lets Android pass it between
 * components as a Parcelable. writeToParcel and the Parcel constructor work as a pair: they write
 * and read the same 27 fields in the same order, and CREATOR connects that constructor to the
 * framework. bankName, cboTypeId_Selected, interestRate, avaialableFund, balance and
 * loanRecycleBeanList are outside that pair, so they stay only in the instance that set them.
 * toString lists every String field for logging.
 */
package com.jalvevan.brlps.src.beans;

import android.os.Parcel;
import android.os.Parcelable;

import java.util.List;

/**
 * No field is validated or converted; amounts, dates and ids are kept as the strings a caller
 * supplied, and any parsing is left to whoever reads them.
 */
public class BRLPSLoanDistributionBean implements Parcelable {
    /**
     * The fields from date through cboTypeId form the parcelled block. A new field that must
     * survive parcelling needs a writeString in writeToParcel and a readString at the same
     * position in the Parcel constructor.
     */
    String date;
    String cbo;
    String debitAcc;
    String creditAcc;
    String remark;
    String debitStackHolderID;
    String creditStackHolderID;
    String voucherTypeID;
    String createdBy;
    String createdOn;
    String loanReason;
    String recordCreatedBy;
    String recordUpdatedBy;
    String recordUpdatedOn;
    String recordCreatedOn;
    String interestAmt;
    String tillDate;
    String loanFromCBO_ID;
    String loanType;
    String loanTypeId;
    String loanAmt;
    String installment;
    String paymentMode;
    String chequeNo;
    String cheequeDate;
    String selectedCBO;
    String cboTypeId;

    /**
     * These fields are set only through setters or direct access and are not parcelled, so on an
     * instance built by createFromParcel they are null.
     */
    String bankName;
    String cboTypeId_Selected;
    /**
     * interestRate, avaialableFund and balance are public as well as having getters and setters,
     * so callers may read or write them either way; both paths reach the same field.
     */
    public String interestRate;
    public String avaialableFund;
    public String balance;
    /**
     * The setter keeps the caller's list reference, so later changes to that list show through
     * getLoanRecycleBeanList. The list is not parcelled and starts null.
     */
    List<LoanRecycleViewBean>loanRecycleBeanList;


    public List<LoanRecycleViewBean> getLoanRecycleBeanList() {
        return loanRecycleBeanList;
    }

    public void setLoanRecycleBeanList(List<LoanRecycleViewBean> loanRecycleBeanList) {
        this.loanRecycleBeanList = loanRecycleBeanList;
    }

    /**
     * cboTypeId_Selected is a separate field from cboTypeId; neither setter touches the other.
     */
    public String getCboTypeId_Selected() {
        return cboTypeId_Selected;
    }

    public void setCboTypeId_Selected(String cboTypeId_Selected) {
        this.cboTypeId_Selected = cboTypeId_Selected;
    }

    public String getBalance() {
        return balance;
    }

    public void setBalance(String balance) {
        this.balance = balance;
    }

    public String getInterestRate() {
        return interestRate;
    }

    public void setInterestRate(String interestRate) {
        this.interestRate = interestRate;
    }

    public String getAvaialableFund() {
        return avaialableFund;
    }

    public void setAvaialableFund(String avaialableFund) {
        this.avaialableFund = avaialableFund;
    }

    /**
     * Leaves every field null; callers fill the bean through setters. Null fields can still be
     * parcelled, since Parcel.writeString accepts null and readString gives it back as null.
     */
    public BRLPSLoanDistributionBean()
    {

    }



    public String getBankName() {
        return bankName;
    }

    public void setBankName(String bankName) {
        this.bankName = bankName;
    }


    public String getCboTypeId() {
        return cboTypeId;
    }

    public void setCboTypeId(String cboTypeId) {
        this.cboTypeId = cboTypeId;
    }

    public String getSelectedCBO() {
        return selectedCBO;
    }

    public void setSelectedCBO(String selectedCBO) {
        this.selectedCBO = selectedCBO;
    }

    public String getDebitAcc() {
        return debitAcc;
    }

    public void setDebitAcc(String debitAcc) {
        this.debitAcc = debitAcc;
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

    public String getDebitStackHolderID() {
        return debitStackHolderID;
    }

    public void setDebitStackHolderID(String debitStackHolderID) {
        this.debitStackHolderID = debitStackHolderID;
    }

    public String getCreditStackHolderID() {
        return creditStackHolderID;
    }

    public void setCreditStackHolderID(String creditStackHolderID) {
        this.creditStackHolderID = creditStackHolderID;
    }

    public String getVoucherTypeID() {
        return voucherTypeID;
    }

    public void setVoucherTypeID(String voucherTypeID) {
        this.voucherTypeID = voucherTypeID;
    }

    public String getCreatedBy() {
        return createdBy;
    }

    public void setCreatedBy(String createdBy) {
        this.createdBy = createdBy;
    }

    public String getCreatedOn() {
        return createdOn;
    }

    public void setCreatedOn(String createdOn) {
        this.createdOn = createdOn;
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

    public String getRecordUpdatedOn() {
        return recordUpdatedOn;
    }

    public void setRecordUpdatedOn(String recordUpdatedOn) {
        this.recordUpdatedOn = recordUpdatedOn;
    }

    public String getRecordCreatedOn() {
        return recordCreatedOn;
    }

    public void setRecordCreatedOn(String recordCreatedOn) {
        this.recordCreatedOn = recordCreatedOn;
    }

    public String getInterestAmt() {
        return interestAmt;
    }

    public void setInterestAmt(String interestAmt) {
        this.interestAmt = interestAmt;
    }

    public String getTillDate() {
        return tillDate;
    }

    public void setTillDate(String tillDate) {
        this.tillDate = tillDate;
    }

    public String getLoanFromCBO_ID() {
        return loanFromCBO_ID;
    }

    public void setLoanFromCBO_ID(String loanFromCBO_ID) {
        this.loanFromCBO_ID = loanFromCBO_ID;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }



    public void setDate(String date) {
        this.date = date;
    }

    public void setCbo(String cbo) {
        this.cbo = cbo;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public void setInstallment(String installment) {
        this.installment = installment;
    }

    public void setPaymentMode(String paymentMode) {
        this.paymentMode = paymentMode;
    }

    public void setChequeNo(String chequeNo) {
        this.chequeNo = chequeNo;
    }

    public void setCheequeDate(String cheequeDate) {
        this.cheequeDate = cheequeDate;
    }

    public String getDate() {
        return date;
    }

    public String getCbo() {
        return cbo;
    }

    public String getLoanType() {
        return loanType;
    }

    public String getLoanAmt() {
        return loanAmt;
    }

    public String getInstallment() {
        return installment;
    }

    public String getPaymentMode() {
        return paymentMode;
    }

    public String getChequeNo() {
        return chequeNo;
    }

    public String getCheequeDate() {
        return cheequeDate;
    }


    /**
     * Reads the 27 strings back in exactly the order writeToParcel wrote them. Parcel data carries
     * no field names, so a read out of place shifts values into the wrong fields; for example,
     * swapping the first two reads would put cbo's text into date and date's text into cbo. Fields
     * not read here keep their null default.
     */
    public BRLPSLoanDistributionBean(Parcel in) {
        date = in.readString();
        cbo = in.readString();
        debitAcc = in.readString();
        creditAcc = in.readString();
        remark = in.readString();
        debitStackHolderID = in.readString();
        creditStackHolderID = in.readString();
        voucherTypeID = in.readString();
        createdBy = in.readString();
        createdOn = in.readString();
        loanReason = in.readString();
        recordCreatedBy = in.readString();
        recordUpdatedBy = in.readString();
        recordUpdatedOn = in.readString();
        recordCreatedOn = in.readString();
        interestAmt = in.readString();
        tillDate = in.readString();
        loanFromCBO_ID = in.readString();
        loanType = in.readString();
        loanTypeId = in.readString();
        loanAmt = in.readString();
        installment = in.readString();
        paymentMode = in.readString();
        chequeNo = in.readString();
        cheequeDate = in.readString();
        selectedCBO = in.readString();
        cboTypeId = in.readString();

    }

    /**
     * Android looks up this public static CREATOR field to rebuild the bean, for example when it
     * is taken out of an Intent extra or Bundle; createFromParcel just delegates to the Parcel
     * constructor.
     */
    public static final Creator<BRLPSLoanDistributionBean> CREATOR = new Creator<BRLPSLoanDistributionBean>() {
        @Override
        public BRLPSLoanDistributionBean createFromParcel(Parcel in) {
            return new BRLPSLoanDistributionBean(in);
        }

        @Override
        public BRLPSLoanDistributionBean[] newArray(int size) {
            // Returns an array of the requested size with every slot null, for the framework to
            // fill.
            return new BRLPSLoanDistributionBean[size];
        }
    };

    /**
     * Returns 0 because the bean holds only strings and no file descriptors, so the
     * CONTENTS_FILE_DESCRIPTOR flag does not apply.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes the fields one by one with writeString, which accepts null, and ignores flags. The
     * sequence here is the contract that the Parcel constructor reads against.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {
        dest.writeString(date);
        dest.writeString(cbo);
        dest.writeString(debitAcc);
        dest.writeString(creditAcc);
        dest.writeString(remark);
        dest.writeString(debitStackHolderID);
        dest.writeString(creditStackHolderID);
        dest.writeString(voucherTypeID);
        dest.writeString(createdBy);
        dest.writeString(createdOn);
        dest.writeString(loanReason);
        dest.writeString(recordCreatedBy);
        dest.writeString(recordUpdatedBy);
        dest.writeString(recordUpdatedOn);
        dest.writeString(recordCreatedOn);
        dest.writeString(interestAmt);
        dest.writeString(tillDate);
        dest.writeString(loanFromCBO_ID);
        dest.writeString(loanType);
        dest.writeString(loanTypeId);
        dest.writeString(loanAmt);
        dest.writeString(installment);
        dest.writeString(paymentMode);
        dest.writeString(chequeNo);
        dest.writeString(cheequeDate);
        dest.writeString(selectedCBO);
        dest.writeString(cboTypeId);

    }

    /**
     * Includes every String field, parcelled or not, with each value wrapped in single quotes, so
     * a null field prints as 'null'. loanRecycleBeanList is left out.
     */
    @Override
    public String toString() {
        return "BRLPSLoanDistributionBean{" +
                "date='" + date + '\'' +
                ", cbo='" + cbo + '\'' +
                ", debitAcc='" + debitAcc + '\'' +
                ", creditAcc='" + creditAcc + '\'' +
                ", remark='" + remark + '\'' +
                ", debitStackHolderID='" + debitStackHolderID + '\'' +
                ", creditStackHolderID='" + creditStackHolderID + '\'' +
                ", voucherTypeID='" + voucherTypeID + '\'' +
                ", createdBy='" + createdBy + '\'' +
                ", createdOn='" + createdOn + '\'' +
                ", loanReason='" + loanReason + '\'' +
                ", recordCreatedBy='" + recordCreatedBy + '\'' +
                ", recordUpdatedBy='" + recordUpdatedBy + '\'' +
                ", recordUpdatedOn='" + recordUpdatedOn + '\'' +
                ", recordCreatedOn='" + recordCreatedOn + '\'' +
                ", interestAmt='" + interestAmt + '\'' +
                ", tillDate='" + tillDate + '\'' +
                ", loanFromCBO_ID='" + loanFromCBO_ID + '\'' +
                ", loanType='" + loanType + '\'' +
                ", loanTypeId='" + loanTypeId + '\'' +
                ", loanAmt='" + loanAmt + '\'' +
                ", installment='" + installment + '\'' +
                ", paymentMode='" + paymentMode + '\'' +
                ", chequeNo='" + chequeNo + '\'' +
                ", cheequeDate='" + cheequeDate + '\'' +
                ", selectedCBO='" + selectedCBO + '\'' +
                ", cboTypeId='" + cboTypeId + '\'' +
                ", bankName='" + bankName + '\'' +
                ", cboTypeId_Selected='" + cboTypeId_Selected + '\'' +
                ", interestRate='" + interestRate + '\'' +
                ", avaialableFund='" + avaialableFund + '\'' +
                ", balance='" + balance + '\'' +
                '}';
    }
}
