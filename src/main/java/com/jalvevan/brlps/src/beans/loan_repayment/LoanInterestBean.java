/*
 * Holds the inputs for one loan's interest: loan installment, principal installment, loan date,
 * loan amount and interest rate, all kept as strings and returned unchanged.
 */
package com.jalvevan.brlps.src.beans.loan_repayment;

public class LoanInterestBean {


    private String loan_installment;
    private String p_installment;
    /**
     * The upper-case name carries into the accessors, which are getLOAN_DATE and setLOAN_DATE.
     */
    private String LOAN_DATE;
    private String loanAmt;
    private String loan_interest_rate;

    public String getLoanAmt() {
        return loanAmt;
    }

    public void setLoanAmt(String loanAmt) {
        this.loanAmt = loanAmt;
    }

    public String getLoan_installment() {
        return loan_installment;
    }

    public void setLoan_installment(String loan_installment) {
        this.loan_installment = loan_installment;
    }

    public String getP_installment() {
        return p_installment;
    }

    public void setP_installment(String p_installment) {
        this.p_installment = p_installment;
    }

    public String getLOAN_DATE() {
        return LOAN_DATE;
    }

    public void setLOAN_DATE(String LOAN_DATE) {
        this.LOAN_DATE = LOAN_DATE;
    }

    public String getLoan_interest_rate() {
        return loan_interest_rate;
    }

    public void setLoan_interest_rate(String loan_interest_rate) {
        this.loan_interest_rate = loan_interest_rate;
    }

    /**
     * Prints four of the five fields; loanAmt does not appear in the output.
     */
    @Override
    public String toString() {
        return "LoanInterestBean{" +
                "loan_installment='" + loan_installment + '\'' +
                ", p_installment='" + p_installment + '\'' +
                ", LOAN_DATE='" + LOAN_DATE + '\'' +
                ", loan_interest_rate='" + loan_interest_rate + '\'' +
                '}';
    }
}
