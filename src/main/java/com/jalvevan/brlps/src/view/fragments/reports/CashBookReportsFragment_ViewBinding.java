/*
 * Connects the annotated fields of CashBookReportsFragment to the views in its layout and routes
 * the details button to onGetDetails. The constructor finds each view by id and writes it straight
 * into the fragment's fields, which is why those fields are not private. unbind sets those fields
 * to null and removes the button's listener, and it can be called only once.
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

public class CashBookReportsFragment_ViewBinding implements Unbinder {
  private CashBookReportsFragment target;

  /**
   * Kept so that unbind can remove the click listener set on this button.
   */
  private View btnGetDetails;

  @UiThread
  public CashBookReportsFragment_ViewBinding(final CashBookReportsFragment target, View source) {
    this.target = target;

    // Each lookup fails with an exception that names the field if the view is missing or has
    // another type.
    target.openingBalanceView = Utils.findRequiredViewAsType(source, R.id.openingBalanceView, "field 'openingBalanceView'", TextView.class);
    target.closingBalanceView = Utils.findRequiredViewAsType(source, R.id.closingBalanceView, "field 'closingBalanceView'", TextView.class);
    target.voucherTypeSpinner = Utils.findRequiredViewAsType(source, R.id.voucherTypeSpinner, "field 'voucherTypeSpinner'", Spinner.class);
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.adjustmentVoucherDetailsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmountView, "field 'totalAmountView'", TextView.class);
    View view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetails = view;
    // DebouncingOnClickListener drops a click that follows another before the next frame, so a
    // quick double tap runs onGetDetails once.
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
    CashBookReportsFragment target = this.target;
    // target is cleared before the fields are, so a second unbind finds null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.openingBalanceView = null;
    target.closingBalanceView = null;
    target.voucherTypeSpinner = null;
    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.recyclerView = null;
    target.totalAmountView = null;

    btnGetDetails.setOnClickListener(null);
    btnGetDetails = null;
  }
}
