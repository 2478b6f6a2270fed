/*
 * Connects AdjustmentReportsFragment to its inflated layout. The constructor looks up each
 * annotated view by id, casts it to the field's type and stores it in the fragment, then attaches
 * a debouncing click listener to the get-details button that calls onGetDetails. unbind reverses
 * this by nulling the fields and removing the listener, and may run only once.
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

public class AdjustmentReportsFragment_ViewBinding implements Unbinder {
  private AdjustmentReportsFragment target;

  /**
   * Kept so that unbind can detach the click listener.
   */
  private View btnGetDetailsView;

  @UiThread
  public AdjustmentReportsFragment_ViewBinding(final AdjustmentReportsFragment target,
      View source) {
    this.target = target;

    // Throws with a message naming the field when the id is absent from the layout or the view has
    // a different type.
    target.voucherTypeSpinner = Utils.findRequiredViewAsType(source, R.id.voucherTypeSpinner, "field 'voucherTypeSpinner'", Spinner.class);
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.adjustmentVoucherDetailsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    View view;
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetailsView = view;
    // DebouncingOnClickListener ignores further clicks that arrive within its debounce window, so
    // a rapid double tap starts one request.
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
    AdjustmentReportsFragment target = this.target;
    // A second unbind throws, because the target was cleared by the first.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.voucherTypeSpinner = null;
    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.recyclerView = null;

    // Removing the listener drops its reference to the fragment, so the button no longer calls
    // onGetDetails.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
