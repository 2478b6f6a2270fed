/*
 * Carries the same loan register details as LoanCancellationBean but has no voucher fields and no
 * parcelling. Because it implements neither Parcelable nor Serializable, it cannot be put into an
 * Intent or Bundle as it stands. Callers build it with the implicit no-argument constructor and
 * fill it through setters; toString is the only method that does more than read or write one
 * field.
 */
package com.jalvevan.brlps.src.beans.contraentry;

public class LoanDeletionBean {
    /**
     * Held as an int, unlike the long used for the same name in LoanCancellationBean; copying a
     * long id above Integer.MAX_VALUE into it needs an explicit cast, which wraps the value to a
     * different number.
     */
    private int loanRegisterId;
    /**
     * Stored as plain text with no format check, as are the other date fields here.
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
     * With no declared constructor, numeric fields default to 0 and strings to null, so an unset
     * status reads as 0.
     */
    private int loanStatus;
    private int loanRepaymentCount;

    /**
     * Setters store values exactly as given, with no range or null checks.
     */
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

    public int getLoanRegisterId() {
        return loanRegisterId;
    }

    public void setLoanRegisterId(int loanRegisterId) {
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
        // Prints the thirteen fields in declaration order; unset strings show as null.
        return "LoanDeletionBean{" +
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
                '}';
    }

}
