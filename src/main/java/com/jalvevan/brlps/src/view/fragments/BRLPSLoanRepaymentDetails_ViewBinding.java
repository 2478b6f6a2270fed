package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSLoanRepaymentDetails_ViewBinding implements Unbinder {
  private BRLPSLoanRepaymentDetails target;

  private View viewBtnCancel;

  @UiThread
  public BRLPSLoanRepaymentDetails_ViewBinding(final BRLPSLoanRepaymentDetails target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.etDate = Utils.findRequiredViewAsType(source, R.id.phone, "field 'etDate'", EditText.class);
    view = Utils.findRequiredView(source, R.id.btn_cancel, "method 'cancel'");
    viewBtnCancel = view;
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
    BRLPSLoanRepaymentDetails target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etDate = null;

    viewBtnCancel.setOnClickListener(null);
    viewBtnCancel = null;
  }
}
