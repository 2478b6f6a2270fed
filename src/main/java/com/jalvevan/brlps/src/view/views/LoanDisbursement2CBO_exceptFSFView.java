/*
 * Loan disbursement callbacks: initial loan data, a save request that carries a verification flag
 * and a Context, and two double amounts for balance and available fund.
 */
package com.jalvevan.brlps.src.view.views;

import android.content.Context;

import com.jalvevan.brlps.src.beans.loan_disbursement.LoanDisbursementExceptFSFBean;

public interface LoanDisbursement2CBO_exceptFSFView {

    void loadInitialLoanData(LoanDisbursementExceptFSFBean loanDisbursementBean);
    void saveLoanData(boolean isVerificationRequired,Context context);
    void showBalance(double balance);
    void showAvailableFund(double balance);

}
