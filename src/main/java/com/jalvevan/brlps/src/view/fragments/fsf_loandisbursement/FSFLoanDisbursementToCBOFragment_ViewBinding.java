/*
 * Finds the loan disbursement form's date, spinner, amount, cheque, instalment and total views in
 * the source view, and stores them in the fragment's fields. It also wires the submit and
 * calculate buttons so that a click calls the fragment's clickSubmit or clickCalculate. The
 * constructor stores both button views in this object so that unbind can detach their listeners
 * after it has cleared the fragment's fields. Calling unbind a second time throws.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class FSFLoanDisbursementToCBOFragment_ViewBinding implements Unbinder {
  /**
   * Non-null only between the constructor and the first unbind.
   */
  private FSFLoanDisbursementToCBOFragment target;

  /**
   * Kept here because unbind nulls the fragment's button fields before it removes the listeners.
   * These copies still reach the views at that point.
   */
  private View btnSubmitView;
  private View btnCalculateView;

  @UiThread
  public FSFLoanDisbursementToCBOFragment_ViewBinding(final FSFLoanDisbursementToCBOFragment target,
      View source) {
    this.target = target;

    // The field name and the id differ, and the view is an EditText even though the id starts with
    // tv.
    target.et_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'et_date'", EditText.class);
    target.spinnerPayMode = Utils.findRequiredViewAsType(source, R.id.spinnerPaymentMode, "field 'spinnerPayMode'", Spinner.class);
    target.spinnerBankAcc = Utils.findRequiredViewAsType(source, R.id.spinnerBank, "field 'spinnerBankAcc'", Spinner.class);
    target.spinnerCBO = Utils.findRequiredViewAsType(source, R.id.spinnerCBO, "field 'spinnerCBO'", Spinner.class);
    target.etLoanAmt = Utils.findRequiredViewAsType(source, R.id.et_loanAmt, "field 'etLoanAmt'", EditText.class);
    target.etChequeNo = Utils.findRequiredViewAsType(source, R.id.et_chequeNo, "field 'etChequeNo'", EditText.class);
    // Also bound as an EditText although its name reads like a TextView. The layout view must
    // therefore be an EditText, or binding fails.
    target.tvChequeDate = Utils.findRequiredViewAsType(source, R.id.tv_cheque_date, "field 'tvChequeDate'", EditText.class);
    target.etNumberOfInstallment = Utils.findRequiredViewAsType(source, R.id.et_number_of_installment, "field 'etNumberOfInstallment'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", TextView.class);
    target.tvAvailableFund = Utils.findRequiredViewAsType(source, R.id.tv_availFund, "field 'tvAvailableFund'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tv_total_interestRete = Utils.findRequiredViewAsType(source, R.id.tv_total_interest, "field 'tv_total_interestRete'", TextView.class);
    target.tv_totalAmoutToBepaid = Utils.findRequiredViewAsType(source, R.id.tv_totalamttobepaid, "field 'tv_totalAmoutToBepaid'", TextView.class);
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.til_date, "field 'tilDate'", TextInputLayout.class);
    target.tilLoanAmount = Utils.findRequiredViewAsType(source, R.id.til_loanAmount, "field 'tilLoanAmount'", TextInputLayout.class);
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilChequeDate = Utils.findRequiredViewAsType(source, R.id.til_cheque_date, "field 'tilChequeDate'", TextInputLayout.class);
    target.tilInstallment = Utils.findRequiredViewAsType(source, R.id.til_installment, "field 'tilInstallment'", TextInputLayout.class);
    target.til_balance = Utils.findRequiredViewAsType(source, R.id.til_balance, "field 'til_balance'", TextInputLayout.class);
    // One lookup serves both the field and the click listener. The message text names both so that
    // a missing id points to the field and the method.
    View view = Utils.findRequiredView(source, R.id.btnSubmit, "field 'btnSumbit' and method 'clickSubmit'");
    target.btnSumbit = Utils.castView(view, R.id.btnSubmit, "field 'btnSumbit'", FloatingActionButton.class);
    btnSubmitView = view;
    // ButterKnife's DebouncingOnClickListener ignores a click that arrives before the previous one
    // has been handled, so a fast double tap calls clickSubmit once. The target parameter is final
    // so this anonymous class can capture it.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickSubmit(p0);
      }
    });
    // Reuses the same local for the second button. btnSubmitView already holds the first button.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btnCalculate' and method 'clickCalculate'");
    target.btnCalculate = Utils.castView(view, R.id.btn_calculate, "field 'btnCalculate'", FloatingActionButton.class);
    btnCalculateView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.clickCalculate(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FSFLoanDisbursementToCBOFragment target = this.target;
    // A second call finds target already null and throws here, before any listener is touched.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.et_date = null;
    target.spinnerPayMode = null;
    target.spinnerBankAcc = null;
    target.spinnerCBO = null;
    target.etLoanAmt = null;
    target.etChequeNo = null;
    target.tvChequeDate = null;
    target.etNumberOfInstallment = null;
    target.tv_balance = null;
    target.tvAvailableFund = null;
    target.tvInterestRate = null;
    target.tv_total_interestRete = null;
    target.tv_totalAmoutToBepaid = null;
    target.tilDate = null;
    target.tilLoanAmount = null;
    target.tilChequeNo = null;
    target.tilChequeDate = null;
    target.tilInstallment = null;
    target.til_balance = null;
    target.btnSumbit = null;
    target.btnCalculate = null;

    // Listeners are removed through the saved views, because the fragment's btnSumbit and
    // btnCalculate are null by this point.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
  }
}
