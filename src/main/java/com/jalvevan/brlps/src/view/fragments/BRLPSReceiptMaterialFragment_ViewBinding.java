/*
 * Connects BRLPSReceiptMaterialFragment to its inflated layout. The constructor finds each
 * required view by id, casts it, stores it in the fragment's fields, and wires the submit and
 * cancel buttons to the fragment's submit and cancel methods. unbind reverses this by clearing
 * those fields and the button listeners, and it may be called only once per binding.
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

public class BRLPSReceiptMaterialFragment_ViewBinding implements Unbinder {
  private BRLPSReceiptMaterialFragment target;

  /**
   * The buttons are kept so that unbind can remove their listeners.
   */
  private View viewSubmitBtn;

  private View viewCancelBtn;

  @UiThread
  public BRLPSReceiptMaterialFragment_ViewBinding(final BRLPSReceiptMaterialFragment target,
      View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType fails with a message naming the field if the id is missing or the
    // view has another type.
    target.material_spinner = Utils.findRequiredViewAsType(source, R.id.material_spinner, "field 'material_spinner'", Spinner.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.mu = Utils.findRequiredViewAsType(source, R.id.mu, "field 'mu'", TextView.class);
    target.quantity_input = Utils.findRequiredViewAsType(source, R.id.quantity_input, "field 'quantity_input'", TextInputLayout.class);
    target.rate_input = Utils.findRequiredViewAsType(source, R.id.rate_input, "field 'rate_input'", TextInputLayout.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'submit'");
    viewSubmitBtn = view;
    // ButterKnife's DebouncingOnClickListener suppresses rapid repeat clicks before forwarding to
    // the fragment.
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
    BRLPSReceiptMaterialFragment target = this.target;
    // A second unbind throws, because the first call cleared target.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.material_spinner = null;
    target.quantity = null;
    target.mu = null;
    target.quantity_input = null;
    target.rate_input = null;
    target.rate = null;

    viewSubmitBtn.setOnClickListener(null);
    viewSubmitBtn = null;
    viewCancelBtn.setOnClickListener(null);
    viewCancelBtn = null;
  }
}
