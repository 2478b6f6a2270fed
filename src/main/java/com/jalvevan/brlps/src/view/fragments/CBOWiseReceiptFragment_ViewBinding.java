/*
 * Binds the views of a CBOWiseReceiptFragment layout into the fragment's fields and wires two
 * click handlers, then undoes all of it in unbind. The constructor looks up each required id
 * inside the given source view, and a missing view or a wrong type throws during construction. The
 * submit and btn views are kept in private fields so that unbind can detach their listeners later.
 * unbind works once per binding: after it clears target, a second call throws.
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

public class CBOWiseReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind sets it to null, which is how a repeated unbind is
   * detected.
   */
  private CBOWiseReceiptFragment target;

  /**
   * Kept only so unbind can remove the click listener it installs.
   */
  private View submitView;

  private View btnView;

  @UiThread
  public CBOWiseReceiptFragment_ViewBinding(final CBOWiseReceiptFragment target, View source) {
    this.target = target;

    View view;
    target.remark = Utils.findRequiredViewAsType(source, R.id.remark, "field 'remark'", EditText.class);
    target.bank_cash_selection = Utils.findRequiredViewAsType(source, R.id.bank_cash_selection, "field 'bank_cash_selection'", RadioGroup.class);
    target.cash = Utils.findRequiredViewAsType(source, R.id.cash, "field 'cash'", RadioButton.class);
    target.bank = Utils.findRequiredViewAsType(source, R.id.bank, "field 'bank'", RadioButton.class);
    target.cheque_no = Utils.findRequiredViewAsType(source, R.id.cheque_no, "field 'cheque_no'", EditText.class);
    target.payment_mode = Utils.findRequiredViewAsType(source, R.id.payment_mode, "field 'payment_mode'", Spinner.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    // One lookup serves both the submit field and the click source, so the description names both
    // uses and a missing id reports them together.
    view = Utils.findRequiredView(source, R.id.submit, "field 'submit' and method 'submit'");
    target.submit = Utils.castView(view, R.id.submit, "field 'submit'", FloatingActionButton.class);
    submitView = view;
    // The debouncing listener filters rapid repeated taps, so a burst of clicks does not run
    // submit() several times.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilRemark = Utils.findRequiredViewAsType(source, R.id.til_remark, "field 'tilRemark'", TextInputLayout.class);
    target.ledgerSpinner = Utils.findRequiredViewAsType(source, R.id.ledger_spinner, "field 'ledgerSpinner'", Spinner.class);
    target.dateViewLayout = Utils.findRequiredViewAsType(source, R.id.dateViewLayout, "field 'dateViewLayout'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.chequeDateViewLayout = Utils.findRequiredViewAsType(source, R.id.chequeDateViewLayout, "field 'chequeDateViewLayout'", LinearLayout.class);
    target.tv_cheque_date = Utils.findRequiredViewAsType(source, R.id.tv_cheque_date, "field 'tv_cheque_date'", TextView.class);
    target.lastTransactionDateView = Utils.findRequiredViewAsType(source, R.id.lastTransactionDateView, "field 'lastTransactionDateView'", TextView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmountView, "field 'totalAmountView'", TextView.class);
    // Only the click handler is bound for this id; the fragment gets no field for it.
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
    CBOWiseReceiptFragment target = this.target;
    // Guards against unbinding twice, since the view fields below would already be null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.remark = null;
    target.bank_cash_selection = null;
    target.cash = null;
    target.bank = null;
    target.cheque_no = null;
    target.payment_mode = null;
    target.listview = null;
    target.submit = null;
    target.tilChequeNo = null;
    target.tilRemark = null;
    target.ledgerSpinner = null;
    target.dateViewLayout = null;
    target.tv_date = null;
    target.chequeDateViewLayout = null;
    target.tv_cheque_date = null;
    target.lastTransactionDateView = null;
    target.totalAmountView = null;

    // Removing the listeners drops the anonymous handlers, which capture the fragment, so the
    // views no longer keep it reachable.
    submitView.setOnClickListener(null);
    submitView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
