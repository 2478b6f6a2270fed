/*
 * Connects RepaymentSubmitDialog's @BindView fields and its submit click handler to the inflated
 * layout. The constructor finds each view by id and assigns it to the fragment; a missing or
 * wrongly typed view makes ButterKnife throw, and the quoted field name is used in that error
 * message. unbind() reverses this by nulling every bound field and detaching the click listener.
 */
package com.jalvevan.brlps.src.view.fragments;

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

public class RepaymentSubmitDialog_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind(), which is how a second call to unbind() is detected.
   */
  private RepaymentSubmitDialog target;

  /**
   * Kept so unbind() can detach the click listener even after the fragment's field has been
   * cleared.
   */
  private View btnSubmitView;

  @UiThread
  public RepaymentSubmitDialog_ViewBinding(final RepaymentSubmitDialog target, View source) {
    this.target = target;

    View view;
    target.spinnerPaymentMode = Utils.findRequiredViewAsType(source, R.id.spinnerPayMode, "field 'spinnerPaymentMode'", Spinner.class);
    target.spinnerBank = Utils.findRequiredViewAsType(source, R.id.bankSpinner, "field 'spinnerBank'", Spinner.class);
    target.et_ChequeNo = Utils.findRequiredViewAsType(source, R.id.et_chequeNo, "field 'et_ChequeNo'", EditText.class);
    target.tv_chequeDate = Utils.findRequiredViewAsType(source, R.id.tv_chequeDate, "field 'tv_chequeDate'", TextView.class);
    target.et_principalPaid = Utils.findRequiredViewAsType(source, R.id.et_principlePaid, "field 'et_principalPaid'", EditText.class);
    target.et_InterestPaid = Utils.findRequiredViewAsType(source, R.id.et_InterestPaid, "field 'et_InterestPaid'", EditText.class);
    target.tvLoanDetail = Utils.findRequiredViewAsType(source, R.id.tv_loanDetail, "field 'tvLoanDetail'", TextView.class);
    target.tvOutStandingPrinciple = Utils.findRequiredViewAsType(source, R.id.tv_outStandingPrinciple, "field 'tvOutStandingPrinciple'", TextView.class);
    target.tvOutstandingInterest = Utils.findRequiredViewAsType(source, R.id.tv_outstandingInterest, "field 'tvOutstandingInterest'", TextView.class);
    // The button is looked up once and used both as the btnSumbit field and as the click source
    // for submit().
    view = Utils.findRequiredView(source, R.id.btnSumbit, "field 'btnSumbit' and method 'submit'");
    target.btnSumbit = Utils.castView(view, R.id.btnSumbit, "field 'btnSumbit'", FloatingActionButton.class);
    btnSubmitView = view;
    // DebouncingOnClickListener suppresses rapid repeated taps, so a quick double tap does not
    // call submit() twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilChequeDate = Utils.findRequiredViewAsType(source, R.id.til_cheque_date, "field 'tilChequeDate'", TextInputLayout.class);
    target.tilPrinciplePaid = Utils.findRequiredViewAsType(source, R.id.til_principlePaid, "field 'tilPrinciplePaid'", TextInputLayout.class);
    target.tilInterestPaid = Utils.findRequiredViewAsType(source, R.id.til_InterestPaid, "field 'tilInterestPaid'", TextInputLayout.class);
    target.tv_cboName = Utils.findRequiredViewAsType(source, R.id.tv_cboName, "field 'tv_cboName'", TextView.class);
    target.tv_loanType = Utils.findRequiredViewAsType(source, R.id.tv_loanType, "field 'tv_loanType'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    RepaymentSubmitDialog target = this.target;
    // Calling unbind() twice throws, because the first call sets target to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.spinnerPaymentMode = null;
    target.spinnerBank = null;
    target.et_ChequeNo = null;
    target.tv_chequeDate = null;
    target.et_principalPaid = null;
    target.et_InterestPaid = null;
    target.tvLoanDetail = null;
    target.tvOutStandingPrinciple = null;
    target.tvOutstandingInterest = null;
    target.btnSumbit = null;
    target.tilChequeNo = null;
    target.tilChequeDate = null;
    target.tilPrinciplePaid = null;
    target.tilInterestPaid = null;
    target.tv_cboName = null;
    target.tv_loanType = null;

    // Detaching the listener drops its reference to the fragment once the bindings are cleared.
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
