/*
 * Carries one loan installment row as strings: loan register id, principal and interest
 * installments, installment and voucher dates, principal and interest paid, and fine. Values are
 * stored and returned with no parsing, and toString renders every one of them.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

public class LoanInstallmentBean {

    /**
     * Fields have package access and default to null, so same-package code can set them directly
     * and any left unset stay null.
     */
    String loan_register_ID;
    /**
     * Amounts are kept as text, so a value such as 1500.00 has to be parsed before it can be
     * summed.
     */
    String pInstallment;
    String installmentDate;
    String interestinstallment;
    String vochuredate;
    String principal_paid;
    String interest_paid;
    String fine;

    public String getLoan_register_ID() {
        return loan_register_ID;
    }

    public void setLoan_register_ID(String loan_register_ID) {
        this.loan_register_ID = loan_register_ID;
    }

    public String getpInstallment() {
        return pInstallment;
    }

    public void setpInstallment(String pInstallment) {
        this.pInstallment = pInstallment;
    }

    public String getInstallmentDate() {
        return installmentDate;
    }

    public void setInstallmentDate(String installmentDate) {
        this.installmentDate = installmentDate;
    }

    public String getInterestinstallment() {
        return interestinstallment;
    }

    public void setInterestinstallment(String interestinstallment) {
        this.interestinstallment = interestinstallment;
    }

    public String getVochuredate() {
        return vochuredate;
    }

    public void setVochuredate(String vochuredate) {
        this.vochuredate = vochuredate;
    }

    public String getPrincipal_paid() {
        return principal_paid;
    }

    public void setPrincipal_paid(String principal_paid) {
        this.principal_paid = principal_paid;
    }

    public String getInterest_paid() {
        return interest_paid;
    }

    public void setInterest_paid(String interest_paid) {
        this.interest_paid = interest_paid;
    }

    public String getFine() {
        return fine;
    }

    public void setFine(String fine) {
        this.fine = fine;
    }

    /**
     * Joins all eight fields in declaration order; a field never set prints as null inside quotes,
     * for example fine='null'.
     */
    @Override
    public String toString() {
        return "LoanInstallmentBean{" +
                "loan_register_ID='" + loan_register_ID + '\'' +
                ", pInstallment='" + pInstallment + '\'' +
                ", installmentDate='" + installmentDate + '\'' +
                ", interestinstallment='" + interestinstallment + '\'' +
                ", vochuredate='" + vochuredate + '\'' +
                ", principal_paid='" + principal_paid + '\'' +
                ", interest_paid='" + interest_paid + '\'' +
                ", fine='" + fine + '\'' +
                '}';
    }
}
