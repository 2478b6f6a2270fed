/*
 * Butter Knife binding for LoanRepaymentReportsFragment. The constructor looks up each bound view
 * in the inflated layout and stores it in the fragment's field, then routes clicks on the
 * get-details button to getLoanDetail. unbind reverses this by clearing those fields and the click
 * listener.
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

public class LoanRepaymentReportsFragment_ViewBinding implements Unbinder {
  private LoanRepaymentReportsFragment target;

  private View btnGetDetailsView;

  @UiThread
  public LoanRepaymentReportsFragment_ViewBinding(final LoanRepaymentReportsFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType fails with an error naming the field if the layout lacks the id or
    // the view has another type.
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.loanDetailList = Utils.findRequiredViewAsType(source, R.id.repaymentListView, "field 'loanDetailList'", RecyclerView.class);
    target.spinnerCBO = Utils.findRequiredViewAsType(source, R.id.spinner_cbo, "field 'spinnerCBO'", Spinner.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'getLoanDetail'");
    btnGetDetailsView = view;
    // DebouncingOnClickListener drops rapid repeat clicks, so getLoanDetail is not run twice for
    // one quick double tap.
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
    LoanRepaymentReportsFragment target = this.target;
    // target doubles as a bound flag: it is nulled on the first unbind, so a second call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.loanDetailList = null;
    target.spinnerCBO = null;

    // The listener is removed so the button no longer holds a reference to the fragment.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
