package com.jalvevan.brlps.src.view.fragments.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this activity's views onto its fields and methods. unbind clears them.
 */
public class LoanRepaymentInstallmentActivity_ViewBinding implements Unbinder {
  private LoanRepaymentInstallmentActivity target;

  @UiThread
  public LoanRepaymentInstallmentActivity_ViewBinding(LoanRepaymentInstallmentActivity target) {
    // The window's decor view is the search root.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public LoanRepaymentInstallmentActivity_ViewBinding(final LoanRepaymentInstallmentActivity target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws here.
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanRepaymentInstallmentActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.toolbar = null;
  }
}
