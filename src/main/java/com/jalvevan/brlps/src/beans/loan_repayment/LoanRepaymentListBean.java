/*
 * Represents one loan repayment row, mostly as strings: CBO names, loan register and type ids,
 * loan and till dates, principal, interest and paid amounts, payment mode and cheque details,
 * outstanding amount and a repayment count. It implements Android Parcelable, so it can be
 * flattened into a Parcel and rebuilt. writeToParcel writes 25 strings and then one int in a fixed
 * order, and CREATOR rebuilds the row through the Parcel constructor, which reads them back in
 * that same order. loanStatus is not written, so a rebuilt copy has it null.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

import android.os.Parcel;
import android.os.Parcelable;

public class LoanRepaymentListBean implements Parcelable {

    /**
     * Every field from here through cboNameForReports is one of the 25 parcelled strings, and the
     * parcel order follows this declaration order.
     */
    private String CBOName;
    private String CBONameHindi;
    private String loanRegisterId;
    private String loanTypeHindi;
    private String loanTypeId;
    private String loanDate;
    private String tillDate;
    private String totalPrincipleAmount;
    private String date;
    private String CBO;
    private String loan_type;
    private String principal_amt;
    private String interest;
    private String payment_mode;
    private String check_no;
    private String check_date;
    private String lateDate;
    private String paidAmount;
    private String created_on;
    private String outstandingLoanAmount;

    private String principleLoanAmt ;
    private String loanAmount;
    private String interestAmount;
    private String loanInstallments;
    private String cboNameForReports;

    /**
     * Returns 0 unless the count was set or restored from a parcel, where it is the last value
     * read.
     */
    public int getLoanRepaymentCount() {
        return loanRepaymentCount;
    }

    public void setLoanRepaymentCount(int loanRepaymentCount) {
        this.loanRepaymentCount = loanRepaymentCount;
    }

    /**
     * The only int in the parcel; it is written and read after all 25 strings.
     */
    private int loanRepaymentCount;


    /**
     * cboNameForReports is kept apart from CBOName and CBONameHindi; setting one leaves the others
     * unchanged.
     */
    public String getCboNameForReports() {
        return cboNameForReports;
    }

    public void setCboNameForReports(String cboNameForReports) {
        this.cboNameForReports = cboNameForReports;
    }

    /**
     * Amounts such as loanAmount, interestAmount and paidAmount are plain strings; the bean does
     * no arithmetic or formatting on them.
     */
    public String getLoanAmount() {
        return loanAmount;
    }

    public String getLoanInstallments() {
        return loanInstallments;
    }

    public void setLoanInstallments(String loanInstallments) {
        this.loanInstallments = loanInstallments;
    }

    public void setLoanAmount(String loanAmount) {
        this.loanAmount = loanAmount;
    }

    public String getInterestAmount() {
        return interestAmount;
    }

    public void setInterestAmount(String interestAmount) {
        this.interestAmount = interestAmount;
    }

    public String getPrincipleLoanAmt() {
        return principleLoanAmt;
    }

    public void setPrincipleLoanAmt(String principleLoanAmt) {
        this.principleLoanAmt = principleLoanAmt;
    }

    /**
     * Left out of both writeToParcel and the Parcel constructor, so its value lives only on the
     * original object.
     */
    private String loanStatus;

    public String getLoanStatus() {
        return loanStatus;
    }

    public void setLoanStatus(String loanStatus) {
        this.loanStatus = loanStatus;
    }

    public String getOutstandingLoanAmount() {
        return outstandingLoanAmount;
    }

    public void setOutstandingLoanAmount(String outstandingLoanAmount) {
        this.outstandingLoanAmount = outstandingLoanAmount;
    }

    public String getCreated_on() {
        return created_on;
    }

    public void setCreated_on(String created_on) {
        this.created_on = created_on;
    }

    public String getPaidAmount() {
        return paidAmount;
    }

    public void setPaidAmount(String paidAmount) {
        this.paidAmount = paidAmount;
    }

    public String getLateDate() {
        return lateDate;
    }

    public void setLateDate(String lateDate) {
        this.lateDate = lateDate;
    }

    public String getCBOName() {
        return CBOName;
    }

    public void setCBOName(String CBOName) {
        this.CBOName = CBOName;
    }

    public String getCBONameHindi() {
        return CBONameHindi;
    }

    public void setCBONameHindi(String CBONameHindi) {
        this.CBONameHindi = CBONameHindi;
    }

    public String getLoanRegisterId() {
        return loanRegisterId;
    }

    public void setLoanRegisterId(String loanRegisterId) {
        this.loanRegisterId = loanRegisterId;
    }

    public String getLoanTypeHindi() {
        return loanTypeHindi;
    }

    public void setLoanTypeHindi(String loanTypeHindi) {
        this.loanTypeHindi = loanTypeHindi;
    }

    public String getLoanTypeId() {
        return loanTypeId;
    }

    public void setLoanTypeId(String loanTypeId) {
        this.loanTypeId = loanTypeId;
    }

    public String getLoanDate() {
        return loanDate;
    }

    public void setLoanDate(String loanDate) {
        this.loanDate = loanDate;
    }

    public String getTillDate() {
        return tillDate;
    }

    public void setTillDate(String tillDate) {
        this.tillDate = tillDate;
    }

    public String getTotalPrincipleAmount() {
        return totalPrincipleAmount;
    }

    public void setTotalPrincipleAmount(String totalPrincipleAmount) {
        this.totalPrincipleAmount = totalPrincipleAmount;
    }

    public String getCBO() {
        return CBO;
    }

    public void setCBO(String CBO) {
        this.CBO = CBO;
    }

    public String getLoan_type() {
        return loan_type;
    }

    public void setLoan_type(String loan_type) {
        this.loan_type = loan_type;
    }

    public String getPrincipal_amt() {
        return principal_amt;
    }

    public void setPrincipal_amt(String principal_amt) {
        this.principal_amt = principal_amt;
    }

    public String getInterest() {
        return interest;
    }

    public void setInterest(String interest) {
        this.interest = interest;
    }

    public String getPayment_mode() {
        return payment_mode;
    }

    public void setPayment_mode(String payment_mode) {
        this.payment_mode = payment_mode;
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

    public String getDate() {
        return date;
    }

    public void setDate(String date) {
        this.date = date;
    }
    /**
     * Declaring the Parcel constructor removes Java's implicit no-argument constructor, so this
     * one is needed for plain creation; fields start null and the count 0.
     */
    public LoanRepaymentListBean(){}

    /**
     * Reads in exactly the order writeToParcel writes; adding or moving a field on one side only
     * shifts every later value into the wrong field, so swapping date and CBO here would put the
     * date text into CBO.
     */
    public LoanRepaymentListBean(Parcel in) {
        CBOName = in.readString();
        CBONameHindi = in.readString();
        loanRegisterId = in.readString();
        loanTypeHindi = in.readString();
        loanTypeId = in.readString();
        loanDate = in.readString();
        tillDate = in.readString();
        totalPrincipleAmount = in.readString();
        date = in.readString();
        CBO = in.readString();
        loan_type = in.readString();
        principal_amt = in.readString();
        interest = in.readString();
        payment_mode = in.readString();
        check_no = in.readString();
        check_date = in.readString();
        lateDate = in.readString();
        paidAmount = in.readString();
        created_on = in.readString();
        outstandingLoanAmount = in.readString();
        principleLoanAmt = in.readString();
        loanAmount = in.readString();
        interestAmount = in.readString();
        loanInstallments = in.readString();
        cboNameForReports = in.readString();
        // Must come last to match writeInt; reading it earlier would read from the wrong position
        // in the parcel.
        loanRepaymentCount = in.readInt();
    }

    /**
     * Android finds this public static CREATOR field to rebuild Parcelable objects;
     * createFromParcel hands the Parcel to the constructor above.
     */
    public static final Creator<LoanRepaymentListBean> CREATOR = new Creator<LoanRepaymentListBean>() {
        @Override
        public LoanRepaymentListBean createFromParcel(Parcel in) {
            return new LoanRepaymentListBean(in);
        }

        // Returns an array of the requested size with every slot null.
        @Override
        public LoanRepaymentListBean[] newArray(int size) {
            return new LoanRepaymentListBean[size];
        }
    };

    /**
     * Returns 0 because nothing written here holds a file descriptor.
     */
    @Override
    public int describeContents() {
        return 0;
    }

    /**
     * Writes 25 strings and then one int; writeString accepts null, so unset fields travel as null
     * and come back null.
     */
    @Override
    public void writeToParcel(Parcel dest, int flags) {

        dest.writeString(CBOName);
        dest.writeString(CBONameHindi);
        dest.writeString(loanRegisterId);
        dest.writeString(loanTypeHindi);
        dest.writeString(loanTypeId);
        dest.writeString(loanDate);
        dest.writeString(tillDate);
        dest.writeString(totalPrincipleAmount);
        dest.writeString(date);
        dest.writeString(CBO);
        dest.writeString(loan_type);
        dest.writeString(principal_amt);
        dest.writeString(interest);
        dest.writeString(payment_mode);
        dest.writeString(check_no);
        dest.writeString(check_date);
        dest.writeString(lateDate);
        dest.writeString(paidAmount);
        dest.writeString(created_on);
        dest.writeString(outstandingLoanAmount);
        dest.writeString(principleLoanAmt);
        dest.writeString(loanAmount);
        dest.writeString(interestAmount);
        dest.writeString(loanInstallments);
        dest.writeString(cboNameForReports);
        dest.writeInt(loanRepaymentCount);
    }
}
