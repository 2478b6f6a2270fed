/*
 * Binds the fragment's annotated fields to views in the inflated layout and sends clicks on the
 * details button to getLoanDetail; unbind undoes both, and the fragment then holds no references
 * to these views.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class LoanDisbursementReportsFragment_ViewBinding implements Unbinder {
  private LoanDisbursementReportsFragment target;

  private View btnGetDetailsView;

  @UiThread
  public LoanDisbursementReportsFragment_ViewBinding(final LoanDisbursementReportsFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws at bind time if the id is missing from the layout or the view has a
    // different type, naming the field in the message.
    target.loanDetailList = Utils.findRequiredViewAsType(source, R.id.repaymentListView, "field 'loanDetailList'", RecyclerView.class);
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.spinnerCBO = Utils.findRequiredViewAsType(source, R.id.spinner_cbo, "field 'spinnerCBO'", Spinner.class);
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'getLoanDetail'");
    btnGetDetailsView = view;
    // DebouncingOnClickListener ignores further clicks until the current one has been handled, so
    // a fast double tap triggers one getLoanDetail call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.getLoanDetail(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    LoanDisbursementReportsFragment target = this.target;
    // A second unbind throws; target is cleared first, so later calls always hit this check.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanDetailList = null;
    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.spinnerCBO = null;

    // Removing the listener keeps the button from reaching the fragment after unbinding.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
