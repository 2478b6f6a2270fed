/*
 * Connects the six view fields of FSFLoanDisbursementReportsFragment to the views in the inflated
 * layout by id, and sends clicks on the get-details button to onGetDetails. The constructor does
 * all the binding at once. unbind undoes it, and the instance can be unbound only once.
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

public class FSFLoanDisbursementReportsFragment_ViewBinding implements Unbinder {
  private FSFLoanDisbursementReportsFragment target;

  private View btnGetDetailsView;

  /**
   * findRequiredViewAsType throws if an id is missing or has the wrong type, and the quoted text
   * names the field in that error.
   */
  @UiThread
  public FSFLoanDisbursementReportsFragment_ViewBinding(final FSFLoanDisbursementReportsFragment target,
      View source) {
    this.target = target;

    View view;
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.loanDetailList = Utils.findRequiredViewAsType(source, R.id.repaymentListView, "field 'loanDetailList'", RecyclerView.class);
    target.spinnerCBO = Utils.findRequiredViewAsType(source, R.id.spinner_cbo, "field 'spinnerCBO'", Spinner.class);
    // The button is kept so unbind can detach its listener. DebouncingOnClickListener drops
    // repeated clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetailsView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onGetDetails();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    FSFLoanDisbursementReportsFragment target = this.target;
    // A second call finds target already null and throws, so each binding is unbound at most once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.loanDetailList = null;
    target.spinnerCBO = null;

    // Removing the listener stops the button from reaching onGetDetails on the released fragment.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
