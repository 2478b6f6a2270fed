/*
 * Looks up each widget of the payment fragment's inflated layout by resource id, stores it in the
 * fragment's fields, and wires two debounced click handlers that call the fragment's submit and
 * callDialogFragment methods. The constructor must run on the UI thread once the source view
 * exists. unbind should be called once afterwards: it clears every field the constructor set and
 * detaches both listeners, so the fragment stops holding views. A second unbind throws.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class CBOWisePaymentFragment_ViewBinding implements Unbinder {
  /**
   * The bound fragment; unbind sets it to null, and that null is how unbind tells that the
   * bindings were already cleared.
   */
  private CBOWisePaymentFragment target;

  /**
   * Kept so unbind can remove the submit click listener; the fragment field holds the cast copy of
   * the same view.
   */
  private View submitView;

  /**
   * The view with id btn has no fragment field, so this is the only reference left for detaching
   * its listener.
   */
  private View btnView;

  @UiThread
  public CBOWisePaymentFragment_ViewBinding(final CBOWisePaymentFragment target, View source) {
    this.target = target;

    View view;
    // Each required lookup throws if the id is missing from source, and the quoted description
    // names the field in the error; a widget of the wrong type also fails here rather than later.
    target.bank_cash_selection = Utils.findRequiredViewAsType(source, R.id.bank_cash_selection, "field 'bank_cash_selection'", RadioGroup.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", RadioButton.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", RadioButton.class);
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.balance = Utils.findRequiredViewAsType(source, R.id.balance, "field 'balance'", TextView.class);
    target.cheque_no = Utils.findRequiredViewAsType(source, R.id.cheque_no, "field 'cheque_no'", EditText.class);
    target.payment_mode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'payment_mode'", Spinner.class);
    // Found as a plain View first, so the same reference serves both the typed field and the click
    // listener.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", FloatingActionButton.class);
    submitView = view;
    // The debouncing listener ignores repeat taps that arrive in quick succession, so a fast
    // double tap does not call submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilRemark = Utils.findRequiredViewAsType(source, R.id.til_remark, "field 'tilRemark'", TextInputLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.dateViewLayout = Utils.findRequiredViewAsType(source, R.id.dateViewLayout, "field 'dateViewLayout'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.chequeDateViewLayout = Utils.findRequiredViewAsType(source, R.id.chequeDateViewLayout, "field 'chequeDateViewLayout'", LinearLayout.class);
    target.tv_cheque_date = Utils.findRequiredViewAsType(source, R.id.tv_cheque_date, "field 'tv_cheque_date'", TextView.class);
    target.lastTransactionDateView = Utils.findRequiredViewAsType(source, R.id.lastTransactionDateView, "field 'lastTransactionDateView'", TextView.class);
    target.ledgerSpinner = Utils.findRequiredViewAsType(source, R.id.ledger_spinner, "field 'ledgerSpinner'", Spinner.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmountView, "field 'totalAmountView'", TextView.class);
    // Only a click handler is bound here; no fragment field receives this view.
    view = Utils.findRequiredView(source, R.id.btn, "method 'callDialogFragment'");
    btnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDialogFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    CBOWisePaymentFragment target = this.target;
    // Reading target into a local and nulling the field before clearing makes a second call fail
    // fast instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.bank_cash_selection = null;
    target.cash = null;
    target.bank = null;
    target.remark = null;
    target.balance = null;
    target.cheque_no = null;
    target.payment_mode = null;
    target.submit = null;
    target.tilChequeNo = null;
    target.tilRemark = null;
    target.listview = null;
    target.dateViewLayout = null;
    target.tv_date = null;
    target.chequeDateViewLayout = null;
    target.tv_cheque_date = null;
    target.lastTransactionDateView = null;
    target.ledgerSpinner = null;
    target.totalAmountView = null;

    // The anonymous listeners capture target, so removing them keeps these views from holding the
    // fragment reachable.
    submitView.setOnClickListener(null);
    submitView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
