/*
 * Wires an AdjustmentFragment to its inflated layout. The constructor finds each required view by
 * id in the source view, stores it in the fragment's matching field, and routes taps on the
 * details button to onGetDetails. unbind undoes this once, so it needs a completed constructor and
 * fails on a second call.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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

public class AdjustmentFragment_ViewBinding implements Unbinder {
  /**
   * Held only between construction and unbind; a null here marks the bindings as already cleared.
   */
  private AdjustmentFragment target;

  /**
   * Kept so unbind can remove the click listener it set, because the fragment has no field for
   * this button.
   */
  private View btnGetDetailsView;

  @UiThread
  public AdjustmentFragment_ViewBinding(final AdjustmentFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup throws an exception naming the quoted field if the id is absent or the view is
    // not of the given class, so a layout mismatch shows up here rather than as a later null.
    target.voucherTypeSpinner = Utils.findRequiredViewAsType(source, R.id.voucherTypeSpinner, "field 'voucherTypeSpinner'", Spinner.class);
    target.voucherForSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForSpinner, "field 'voucherForSpinner'", Spinner.class);
    target.voucherForCBOSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForCBOSpinner, "field 'voucherForCBOSpinner'", Spinner.class);
    target.voucherForOtherSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForOtherSpinner, "field 'voucherForOtherSpinner'", Spinner.class);
    target.voucherForPartnerSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForPartnerSpinner, "field 'voucherForPartnerSpinner'", Spinner.class);
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.adjustmentVoucherDetailsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetailsView = view;
    // The debouncing listener drops extra clicks that arrive before the first is handled, so a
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
    AdjustmentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so that a second call hits the check above instead of running
    // again.
    this.target = null;

    target.voucherTypeSpinner = null;
    target.voucherForSpinner = null;
    target.voucherForCBOSpinner = null;
    target.voucherForOtherSpinner = null;
    target.voucherForPartnerSpinner = null;
    target.transactionDateFromViewLayout = null;
    target.transactionDateToViewLayout = null;
    target.tv_transaction_date_from = null;
    target.tv_transaction_date_to = null;
    target.recyclerView = null;

    // Removing the listener drops the button's reference, through the anonymous class, back to the
    // fragment.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
