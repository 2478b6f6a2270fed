/*
 * Wires an AddLoanDistributionFragment to the views of its inflated layout. The constructor looks
 * up each required view by id in the source view, casts it to the widget type of the matching
 * field, and stores it in the fragment. It also attaches click listeners that forward the two
 * buttons' clicks to the fragment's calculate and submit methods. unbind reverses all of this by
 * nulling every field it set and removing both listeners, and it may run only once per binding.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class AddLoanDistributionFragment_ViewBinding implements Unbinder {
  private AddLoanDistributionFragment target;

  /**
   * Raw button views are kept here so unbind can still reach them after it has nulled the
   * fragment's typed fields.
   */
  private View btnCalculateView;
  private View btnSubmitView;

  @UiThread
  public AddLoanDistributionFragment_ViewBinding(final AddLoanDistributionFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is of another
    // type; the quoted text names the field in that error message.
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_currentdate, "field 'tv_date'", EditText.class);
    target.spinnerLoanType = Utils.findRequiredViewAsType(source, R.id.loanTypespinner, "field 'spinnerLoanType'", Spinner.class);
    target.paymodeSpinner = Utils.findRequiredViewAsType(source, R.id.spinnerPayMode, "field 'paymodeSpinner'", Spinner.class);
    target.bankSpinner = Utils.findRequiredViewAsType(source, R.id.bankSpinner, "field 'bankSpinner'", Spinner.class);
    target.et_ChequeNo = Utils.findRequiredViewAsType(source, R.id.et_chequeNo, "field 'et_ChequeNo'", EditText.class);
    target.tvchequeDate = Utils.findRequiredViewAsType(source, R.id.tv_chequeDate, "field 'tvchequeDate'", EditText.class);
    target.tv_availFund = Utils.findRequiredViewAsType(source, R.id.tv_availFund, "field 'tv_availFund'", EditText.class);
    target.tv_balance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tv_balance'", EditText.class);
    target.tv_interest = Utils.findRequiredViewAsType(source, R.id.tv_interest, "field 'tv_interest'", EditText.class);
    // The lookup and the cast are split so one view serves both for the typed field and for
    // attaching the click listener.
    view = Utils.findRequiredView(source, R.id.btn_calculate, "field 'btn_caculate' and method 'calculate'");
    target.btn_caculate = Utils.castView(view, R.id.btn_calculate, "field 'btn_caculate'", FloatingActionButton.class);
    btnCalculateView = view;
    // The debouncing listener drops a rapid repeat click, so one double tap calls calculate only
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.calculate(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btnSumbit, "field 'btnSumbit' and method 'submit'");
    target.btnSumbit = Utils.castView(view, R.id.btnSumbit, "field 'btnSumbit'", FloatingActionButton.class);
    btnSubmitView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit(p0);
      }
    });
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.til_date, "field 'tilDate'", TextInputLayout.class);
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilChequeDate = Utils.findRequiredViewAsType(source, R.id.til_cheque_date, "field 'tilChequeDate'", TextInputLayout.class);
    target.til_balance = Utils.findRequiredViewAsType(source, R.id.til_balance, "field 'til_balance'", TextInputLayout.class);
    target.cbowithCalLoan = Utils.findRequiredViewAsType(source, R.id.listviewCBOwithcalloan, "field 'cbowithCalLoan'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    AddLoanDistributionFragment target = this.target;
    // A second unbind, or an unbind on a cleared binding, ends here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields so that any later call fails the null check above.
    this.target = null;

    target.tv_date = null;
    target.spinnerLoanType = null;
    target.paymodeSpinner = null;
    target.bankSpinner = null;
    target.et_ChequeNo = null;
    target.tvchequeDate = null;
    target.tv_availFund = null;
    target.tv_balance = null;
    target.tv_interest = null;
    target.btn_caculate = null;
    target.btnSumbit = null;
    target.tilDate = null;
    target.tilChequeNo = null;
    target.tilChequeDate = null;
    target.til_balance = null;
    target.cbowithCalLoan = null;

    // Removing the listener also drops the anonymous listener's reference to the fragment.
    btnCalculateView.setOnClickListener(null);
    btnCalculateView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
