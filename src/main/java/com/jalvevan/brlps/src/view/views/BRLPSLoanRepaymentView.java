/*
 * Declares seven loan-repayment callbacks, each receiving the same LoanRepaymentMainBean, on top
 * of whatever LoadDataView declares. One response type therefore feeds the list display, both
 * initial-data loads, the dialog, interest rate, installment and save results.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.baseclasses.LoadDataView;
import com.jalvevan.brlps.src.beans.loan_repayment.LoanRepaymentMainBean;

/**
 * Loan Repayment
 * */
public interface BRLPSLoanRepaymentView extends LoadDataView {

    void displaySGHList(LoanRepaymentMainBean loanRepaymentMainBean);
    void retriveInitialData(LoanRepaymentMainBean loanRepaymentMainBean);
    /**
     * Takes the same bean as retriveInitialData, so an implementer can handle the FSF case
     * separately without a new type.
     */
    void retriveInitialDataForFSF(LoanRepaymentMainBean loanRepaymentMainBean);
    void initDataLoanRepaymentDialog(LoanRepaymentMainBean loanRepaymentMainBean);
    void showInterestRate(LoanRepaymentMainBean loanRepaymentMainBean);
    void loanInstallment(LoanRepaymentMainBean loanRepaymentMainBean);
    void dataSavedRepayment(LoanRepaymentMainBean loanRepaymentMainBean);
}
