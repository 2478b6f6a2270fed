/*
 * Connects the twelve view fields of LedgerBookReportsFragment to the views in the inflated layout
 * by id, and sends clicks on the get-ledger-report button to the fragment's onGetDetails. These
 * views are five voucher spinners, the from and to date layouts and text views, a RecyclerView, a
 * ledger spinner and a total amount text view. The constructor binds all of them at once, and
 * unbind clears each field and detaches the click listener. Unbinding a second time throws.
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

public class LedgerBookReportsFragment_ViewBinding implements Unbinder {
  private LedgerBookReportsFragment target;

  private View getLedgerReportView;

  @UiThread
  public LedgerBookReportsFragment_ViewBinding(final LedgerBookReportsFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from the layout or is not of the expected type, and
    // the quoted text names the field in that error.
    target.voucherTypeSpinner = Utils.findRequiredViewAsType(source, R.id.voucherTypeSpinner, "field 'voucherTypeSpinner'", Spinner.class);
    target.voucherForSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForSpinner, "field 'voucherForSpinner'", Spinner.class);
    target.voucherForCBOSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForCBOSpinner, "field 'voucherForCBOSpinner'", Spinner.class);
    target.voucherForOtherSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForOtherSpinner, "field 'voucherForOtherSpinner'", Spinner.class);
    target.voucherForPartnerSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForPartnerSpinner, "field 'voucherForPartnerSpinner'", Spinner.class);
    target.transactionDateFromViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
    target.transactionDateToViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
    target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
    target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
    // The recyclerView field is bound to the view with the adjustmentVoucherDetailsRecyclerView
    // id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.adjustmentVoucherDetailsRecyclerView, "field 'recyclerView'", RecyclerView.class);
    target.ledgerSpinner = Utils.findRequiredViewAsType(source, R.id.ledger_spinner, "field 'ledgerSpinner'", Spinner.class);
    target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmountView, "field 'totalAmountView'", TextView.class);
    // The button view is kept so unbind can detach its listener later. DebouncingOnClickListener
    // drops repeated clicks that come in quick succession.
    view = Utils.findRequiredView(source, R.id.get_ledger_report, "method 'onGetDetails'");
    getLedgerReportView = view;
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
    LedgerBookReportsFragment target = this.target;
    // Clearing target first means a repeated unbind fails here and does not touch any fields.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // All twelve fields set in the constructor are nulled, so the fragment keeps no references to
    // the old views.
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
    target.ledgerSpinner = null;
    target.totalAmountView = null;

    // Detaching the listener stops later clicks from calling onGetDetails on the released
    // fragment.
    getLedgerReportView.setOnClickListener(null);
    getLedgerReportView = null;
  }
}
