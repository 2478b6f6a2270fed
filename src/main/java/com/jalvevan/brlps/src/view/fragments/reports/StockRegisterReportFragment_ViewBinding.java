/*
 * Connects StockRegisterReportFragment's annotated fields and the get-details button to the
 * inflated layout. The constructor looks up each required view by id and assigns it to the
 * fragment's package-visible fields, then wires the button to onGetDetails. unbind reverses this:
 * it nulls the fields and detaches the click listener, and may run only once per binding.
 */
package com.jalvevan.brlps.src.view.fragments.reports;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class StockRegisterReportFragment_ViewBinding implements Unbinder {
  /**
   * Nulled in unbind; a null value marks the binding as already cleared.
   */
  private StockRegisterReportFragment target;

  /**
   * Kept so unbind can remove the click listener it installed.
   */
  private View btnGetDetailsView;

  @UiThread
  public StockRegisterReportFragment_ViewBinding(final StockRegisterReportFragment target, View source) {
    this.target = target;

    View view;
    // Required lookups throw if the layout lacks the id or the view has another type, naming the
    // field in the message.
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.stockRegisterTextView = Utils.findRequiredViewAsType(source, R.id.stockRegisterTextView, "field 'stockRegisterTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashboardStockRegisterRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button itself is not a field on the fragment; it is only looked up to attach the click
    // handler.
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetailsView = view;
    // The debouncing listener drops rapid repeat taps, so onGetDetails is not started twice by a
    // double tap.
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
    StockRegisterReportFragment target = this.target;
    // A second unbind call fails instead of quietly doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.stockRegisterTextView = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference back to the fragment through this
    // binding.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
