/*
 * Binds the payment ledger screen: an amount field, its input layout, a ledger spinner and submit
 * and cancel buttons, whose clicks call submit and cancel on the target. The buttons are looked up
 * twice by the same ids, once as typed fields and once as plain views for the listeners, so both
 * references point at the same widget. unbind clears the fields and removes both listeners, and
 * throws if the bindings were cleared already.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.Button;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSPaymentLedgerFragment_ViewBinding implements Unbinder {
  private BRLPSPaymentLedgerFragment target;

  /**
   * Own copies of the button views; unbind nulls target.submitBtn and target.cancelBtn before it
   * uses these to detach the listeners.
   */
  private View viewSubmitBtn;
  private View viewCancelBtn;

  @UiThread
  public BRLPSPaymentLedgerFragment_ViewBinding(final BRLPSPaymentLedgerFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.amount = Utils.findRequiredViewAsType(source, R.id.amount, "field 'amount'", EditText.class);
    target.submitBtn = Utils.findRequiredViewAsType(source, R.id.submitBtn, "field 'submitBtn'", Button.class);
    target.cancelBtn = Utils.findRequiredViewAsType(source, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.til_amount, "field 'tilAmount'", TextInputLayout.class);
    target.ledger_spinner = Utils.findRequiredViewAsType(source, R.id.ledger_spinner, "field 'ledger_spinner'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'submit'");
    viewSubmitBtn = view;
    // A click runs target.submit through the debouncing listener, so a quick double tap submits
    // only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'cancel'");
    viewCancelBtn = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSPaymentLedgerFragment target = this.target;
    // A second unbind call lands here, because this.target is nulled on the next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.amount = null;
    target.submitBtn = null;
    target.cancelBtn = null;
    target.tilAmount = null;
    target.ledger_spinner = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
