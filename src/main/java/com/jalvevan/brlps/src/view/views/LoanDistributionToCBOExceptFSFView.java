/*
 * Loan distribution callbacks: an updated distribution bean, or an argument-free disbursement
 * error.
 */
package com.jalvevan.brlps.src.view.views;

import com.jalvevan.brlps.src.beans.BRLPSLoanDistributionBean;

public interface LoanDistributionToCBOExceptFSFView {

    void updateLoanDistributionList(BRLPSLoanDistributionBean result);

    void loanDisbursmentError();
}
