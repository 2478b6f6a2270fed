package com.jalvevan.brlps.src.view.fragments.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views onto its fields and methods. unbind clears them.
 */
public class LoanRepaymentDetailReportFragment_ViewBinding implements Unbinder {
  private LoanRepaymentDetailReportFragment target;

  @UiThread
  public LoanRepaymentDetailReportFragment_ViewBinding(final LoanRepaymentDetailReportFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws here.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loanCancellationRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanRepaymentDetailReportFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.recyclerView = null;
  }
}
