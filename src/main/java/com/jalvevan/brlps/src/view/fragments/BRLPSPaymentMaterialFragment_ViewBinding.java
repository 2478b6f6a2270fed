/*
 * Binds the fragment's six view fields to views found by id in the inflated layout, and wires the
 * submit and cancel buttons to the fragment's submit and cancel methods. The constructor does all
 * the lookups, and Utils throws, quoting the given field or method description, when a required
 * view is missing or has the wrong type. unbind nulls the fragment's view fields and removes both
 * click listeners; calling it a second time throws IllegalStateException.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSPaymentMaterialFragment_ViewBinding implements Unbinder {
  /**
   * Set to null by unbind, which is how a repeated unbind is detected.
   */
  private BRLPSPaymentMaterialFragment target;

  /**
   * Kept so unbind can detach the listener set on this button.
   */
  private View viewSubmitBtn;

  private View viewCancelBtn;

  @UiThread
  public BRLPSPaymentMaterialFragment_ViewBinding(final BRLPSPaymentMaterialFragment target,
      View source) {
    this.target = target;

    View view;
    target.material_spinner = Utils.findRequiredViewAsType(source, R.id.material_spinner, "field 'material_spinner'", Spinner.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.mu = Utils.findRequiredViewAsType(source, R.id.mu, "field 'mu'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    target.quantity_input = Utils.findRequiredViewAsType(source, R.id.quantity_input, "field 'quantity_input'", TextInputLayout.class);
    target.rate_input = Utils.findRequiredViewAsType(source, R.id.rate_input, "field 'rate_input'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'submit'");
    viewSubmitBtn = view;
    // DebouncingOnClickListener drops a click that arrives right after another, so a quick double
    // tap should not run submit twice.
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
    BRLPSPaymentMaterialFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.material_spinner = null;
    target.quantity = null;
    target.mu = null;
    target.rate = null;
    target.quantity_input = null;
    target.rate_input = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
