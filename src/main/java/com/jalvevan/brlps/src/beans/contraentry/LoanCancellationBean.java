/*
 * Holds one loan's register details together with voucher fields for principal and interest
 * amounts and their ledger index ids, so the record can be passed between Android components as a
 * Parcelable. Callers build it with the no-argument constructor and fill it through setters. When
 * it is sent, writeToParcel flattens all nineteen fields in a fixed order. CREATOR then rebuilds a
 * copy by handing the parcel to the protected constructor, which reads the fields back in that
 * same order. Loan fields come first in the parcel and voucher fields follow them.
 */
package com.jalvevan.brlps.src.beans.contraentry;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanCancellationBean implements Parcelable {
    /**
     * Android looks up this static field by the name CREATOR to rebuild instances on the receiving
     * side; without it, reading a LoanCancellationBean from a Parcel or Bundle fails at runtime.
     */
    public static final Parcelable.Creator<LoanCancellationBean> CREATOR = new Parcelable.Creator<LoanCancellationBean>() {
        @Override
        public LoanCancellationBean createFromParcel(Parcel in) {
            // Delegates to the protected Parcel constructor, so the read order is defined in only
            // one place.
            return new LoanCancellationBean(in);
        }

        @Override
        public LoanCancellationBean[] newArray(int size) {
            // Returns an array of the requested size whose slots are all null.
            return new LoanCancellationBean[size];
        }
    };
    /**
     * Kept as a long and parcelled with writeLong and readLong, so changing its type means
     * changing both calls together.
     */
    private long loanRegisterId;
    /**
     * Dates in this bean are plain strings with no format check, so whatever text a setter
     * receives is parcelled and printed as it is.
     */
    private String loanDate;
    private double loanAmount;
    private int loanInstalments;
    private String cboName;
    private String cboNameHindi;
    private String loanType;
    private String loanTypeHindi;
    private int loanTypeId;
    private String minRepaymentDate;
    private double totalRepayment;
    /**
     * Status and repayment count are raw ints whose meanings are not defined in this class; a bean
     * built with the no-argument constructor holds 0 in both until a setter runs.
     */
    private int loanStatus;
    private int loanRepaymentCount;

    /**
     * Voucher fields start here; in the parcel they follow every loan field, so the protected
     * constructor and writeToParcel both keep them last.
     */
    private long voucherId;
    private String voucherDate;
    private double principalRepaymentAmount;
    private double interestRepaymentAmount;
    private int principalLedgerIndexId;
    private int interestLedgerIndexId;

    /**
     * Leaves every number at 0 and every string at null; callers set fields before using or
     * parcelling the bean.
     */
    public LoanCancellationBean() {

    }

    public long getVoucherId() {
        return voucherId;
    }

    public void setVoucherId(long voucherId) {
        this.voucherId = voucherId;
    }

    public String getVoucherDate() {
        return voucherDate;
    }

    public void setVoucherDate(String voucherDate) {
        this.voucherDate = voucherDate;
    }

    public double getPrincipalRepaymentAmount() {
        return principalRepaymentAmount;
    }

    public void setPrincipalRepaymentAmount(double principalRepaymentAmount) {
        this.principalRepaymentAmount = principalRepaymentAmount;
    }

    public double getInterestRepaymentAmount() {
        return interestRepaymentAmount;
    }

    public void setInterestRepaymentAmount(double interestRepaymentAmount) {
        this.interestRepaymentAmount = interestRepaymentAmount;
    }

    public int getPrincipalLedgerIndexId() {
        return principalLedgerIndexId;
    }

    public void setPrincipalLedgerIndexId(int principalLedgerIndexId) {
        this.principalLedgerIndexId = principalLedgerIndexId;
    }

    public int getInterestLedgerIndexId() {
        return interestLedgerIndexId;
    }

    public void setInterestLedgerIndexId(int interestLedgerIndexId) {
        this.interestLedgerIndexId = interestLedgerIndexId;
    }

    public int getLoanRepaymentCount() {
        return loanRepaymentCount;
    }

    public void setLoanRepaymentCount(int loanRepaymentCount) {
        this.loanRepaymentCount = loanRepaymentCount;
    }

    public int getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(int loanStatus) {
        this.loanStatus = loanStatus;
    }

    public long getLoanRegisterId() {
        return loanRegisterId;
    }

    public void setLoanRegisterId(long loanRegisterId) {
        this.loanRegisterId = loanRegisterId;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public double getLoanAmount() {
        return loanAmount;
    }

    public void setLoanAmount(double loanAmount) {
        this.loanAmount = loanAmount;
    }

    public int getLoanInstalments() {
        return loanInstalments;
    }

    public void setLoanInstalments(int loanInstalments) {
        this.loanInstalments = loanInstalments;
    }

    public String getCboName() {
        return cboName;
    }

    public void setCboName(String cboName) {
        this.cboName = cboName;
    }

    public String getCboNameHindi() {
        return cboNameHindi;
    }

    public void setCboNameHindi(String cboNameHindi) {
        this.cboNameHindi = cboNameHindi;
    }

    public String getLoanType() {
        return loanType;
    }

    public void setLoanType(String loanType) {
        this.loanType = loanType;
    }

    public String getLoanTypeHindi() {
        return loanTypeHindi;
    }

    public void setLoanTypeHindi(String loanTypeHindi) {
        this.loanTypeHindi = loanTypeHindi;
    }

    public int getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(int loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getMinRepaymentDate() {
        return minRepaymentDate;
    }

    public void setMinRepaymentDate(String minRepaymentDate) {
        this.minRepaymentDate = minRepaymentDate;
    }

    public double getTotalRepayment() {
        return totalRepayment;
    }

    public void setTotalRepayment(double totalRepayment) {
        this.totalRepayment = totalRepayment;
    }

    @Override
    public String toString() {
        // Lists every field, voucher ones included, in the same order as the parcel; unset strings
        // print as null.
        return "LoanCancellationBean{" +
                "loanRegisterId=" + loanRegisterId +
                ", loanDate='" + loanDate + '\'' +
                ", loanAmount=" + loanAmount +
                ", loanInstalments=" + loanInstalments +
                ", cboName='" + cboName + '\'' +
                ", cboNameHindi='" + cboNameHindi + '\'' +
                ", loanType='" + loanType + '\'' +
                ", loanTypeHindi='" + loanTypeHindi + '\'' +
                ", loanTypeId=" + loanTypeId +
                ", minRepaymentDate='" + minRepaymentDate + '\'' +
                ", totalRepayment=" + totalRepayment +
                ", loanStatus=" + loanStatus +
                ", loanRepaymentCount=" + loanRepaymentCount +
                ", voucherId=" + voucherId +
                ", voucherDate='" + voucherDate + '\'' +
                ", principalRepaymentAmount=" + principalRepaymentAmount +
                ", interestRepaymentAmount=" + interestRepaymentAmount +
                ", principalLedgerIndexId=" + principalLedgerIndexId +
                ", interestLedgerIndexId=" + interestLedgerIndexId +
                '}';
    }

    /**
     * Reads fields in exactly the order writeToParcel writes them. Parcel stores no field names,
     * so a mismatch in order or type, such as calling readInt where writeLong was used, shifts
     * every later read and silently corrupts the rest of the bean. Strings written as null come
     * back as null.
     */
    protected LoanCancellationBean(Parcel in) {
        loanRegisterId = in.readLong();
        loanDate = in.readString();
        loanAmount = in.readDouble();
        loanInstalments = in.readInt();
        cboName = in.readString();
        cboNameHindi = in.readString();
        loanType = in.readString();
        loanTypeHindi = in.readString();
        loanTypeId = in.readInt();
        minRepaymentDate = in.readString();
        totalRepayment = in.readDouble();
        loanStatus = in.readInt();
        loanRepaymentCount = in.readInt();
        voucherId = in.readLong();
        voucherDate = in.readString();
        principalRepaymentAmount = in.readDouble();
        interestRepaymentAmount = in.readDouble();
        principalLedgerIndexId = in.readInt();
        interestLedgerIndexId = in.readInt();
    }

    @Override
    public int describeContents() {
        // Returns 0 because no field is a file descriptor or other special object.
        return 0;
    }

    @Override
    public void writeToParcel(Parcel dest, int flags) {
        // This order is the wire format, so any new field must go at the same position here and in
        // the protected constructor. The flags argument is ignored because no field is itself
        // Parcelable.
        dest.writeLong(loanRegisterId);
        dest.writeString(loanDate);
        dest.writeDouble(loanAmount);
        dest.writeInt(loanInstalments);
        dest.writeString(cboName);
        dest.writeString(cboNameHindi);
        dest.writeString(loanType);
        dest.writeString(loanTypeHindi);
        dest.writeInt(loanTypeId);
        dest.writeString(minRepaymentDate);
        dest.writeDouble(totalRepayment);
        dest.writeInt(loanStatus);
        dest.writeInt(loanRepaymentCount);
        dest.writeLong(voucherId);
        dest.writeString(voucherDate);
        dest.writeDouble(principalRepaymentAmount);
        dest.writeDouble(interestRepaymentAmount);
        dest.writeInt(principalLedgerIndexId);
        dest.writeInt(interestLedgerIndexId);
    }
}
