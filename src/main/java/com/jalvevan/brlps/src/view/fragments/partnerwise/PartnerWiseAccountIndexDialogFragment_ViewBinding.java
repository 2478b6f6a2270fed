/*
 * Binds the account index dialog's spinner, amount field, input layout and two buttons from the
 * inflated layout. The cancel and submit buttons are routed to the fragment's cancel and submit
 * through debouncing click listeners. unbind clears the fields and listeners and may run only
 * once; a second call throws IllegalStateException.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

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

public class PartnerWiseAccountIndexDialogFragment_ViewBinding implements Unbinder {
  private PartnerWiseAccountIndexDialogFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View cancelBtnView;

  private View submitBtnView;

  @UiThread
  public PartnerWiseAccountIndexDialogFragment_ViewBinding(
      final PartnerWiseAccountIndexDialogFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup requires the view to exist. The string names the field in the error raised when
    // it is missing.
    target.accountIndexSpinner = Utils.findRequiredViewAsType(source, R.id.accountIndexSpinner, "field 'accountIndexSpinner'", Spinner.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    view = Utils.findRequiredView(source, R.id.cancelBtn, "field 'cancelBtn' and method 'cancel'");
    target.cancelBtn = Utils.castView(view, R.id.cancelBtn, "field 'cancelBtn'", Button.class);
    cancelBtnView = view;
    // The debouncing listener ignores a click that follows another too quickly, so a double tap
    // does not run cancel twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancel();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", Button.class);
    submitBtnView = view;
    // Same debouncing here keeps a quick double tap from running submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.til_amount, "field 'tilAmount'", TextInputLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWiseAccountIndexDialogFragment target = this.target;
    // target doubles as the bound flag: non-null until the first unbind.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.accountIndexSpinner = null;
    target.amountEditText = null;
    target.cancelBtn = null;
    target.submitBtn = null;
    target.tilAmount = null;

    // Detaching the listeners stops later clicks from reaching a fragment whose fields are now
    // null.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
