/*
 * Declares an empty presenter class for the loan repayment screen, with no fields or methods.
 */
package com.jalvevan.brlps.src.view.fragments;

public class BRLPSLoanRepaymentScreenPresenter  {
}
