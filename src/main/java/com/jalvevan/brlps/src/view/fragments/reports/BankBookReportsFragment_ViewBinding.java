/*
 * Connects the fragment's view fields to the views of the inflated layout by id and sends clicks
 * on the Get Details button to onGetDetails through a debouncing listener. The constructor must
 * run before unbind, and unbind may run only once: a second call throws IllegalStateException.
 * Unbinding nulls every bound field and removes the click listener, so the fragment must not touch
 * those views afterwards.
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

public class BankBookReportsFragment_ViewBinding implements Unbinder {
	/**
	 * Set to null by unbind, which marks the bindings as cleared.
	 */
	private BankBookReportsFragment target;

	private View getDetailsView;

	@UiThread
	public BankBookReportsFragment_ViewBinding(final BankBookReportsFragment target, View source) {
		this.target = target;

		target.openingBalanceView = Utils.findRequiredViewAsType(source, R.id.openingBalanceView, "field 'openingBalanceView'", TextView.class);
		target.closingBalanceView = Utils.findRequiredViewAsType(source, R.id.closingBalanceView, "field 'closingBalanceView'", TextView.class);
		target.voucherTypeSpinner = Utils.findRequiredViewAsType(source, R.id.voucherTypeSpinner, "field 'voucherTypeSpinner'", Spinner.class);
		target.transactionDateFromViewLayout =
				Utils.findRequiredViewAsType(source, R.id.transactionDateFromViewLayout, "field 'transactionDateFromViewLayout'", LinearLayout.class);
		target.transactionDateToViewLayout =
				Utils.findRequiredViewAsType(source, R.id.transactionDateToViewLayout, "field 'transactionDateToViewLayout'", LinearLayout.class);
		target.tv_transaction_date_from = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_from, "field 'tv_transaction_date_from'", TextView.class);
		target.tv_transaction_date_to = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date_to, "field 'tv_transaction_date_to'", TextView.class);
		target.recyclerView = Utils.findRequiredViewAsType(source, R.id.adjustmentVoucherDetailsRecyclerView, "field 'recyclerView'", RecyclerView.class);
		target.totalAmountView = Utils.findRequiredViewAsType(source, R.id.totalAmountView, "field 'totalAmountView'", TextView.class);
		View view;
		// The button has no fragment field, so it is kept here for unbind to detach its listener.
		view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
		getDetailsView = view;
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
		BankBookReportsFragment target = this.target;
		// A null target means unbind already ran.
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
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

		// Removing the listener stops late clicks from reaching a fragment whose views are gone.
		getDetailsView.setOnClickListener(null);
		getDetailsView = null;
	}
}
