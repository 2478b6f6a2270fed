/*
 * Binds the fragment's annotated views by resource id and sends Get Details clicks to onGetDetails
 * through a debouncing listener. unbind clears each bound field and the click listener, and it can
 * run only once per binding.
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

public class LoanCancellationFragment_ViewBinding implements Unbinder {
  private LoanCancellationFragment target;

  private View btnGetDetailsView;

  @UiThread
  public LoanCancellationFragment_ViewBinding(final LoanCancellationFragment target, View source) {
    this.target = target;

    View view;
    // Utils.findRequiredViewAsType throws if the id is absent from the layout or the view has a
    // different type, so a layout change surfaces here at bind time.
    target.loanTypeSpinner = Utils.findRequiredViewAsType(source, R.id.loanTypeSpinner, "field 'loanTypeSpinner'", Spinner.class);
    target.voucherForCBOSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForCBOSpinner, "field 'voucherForCBOSpinner'", Spinner.class);
    target.fromDateViewLayout = Utils.findRequiredViewAsType(source, R.id.fromDateViewLayout, "field 'fromDateViewLayout'", LinearLayout.class);
    target.toDateViewLayout = Utils.findRequiredViewAsType(source, R.id.toDateViewLayout, "field 'toDateViewLayout'", LinearLayout.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loanCancellationRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // The button is kept only so that unbind can detach its listener.
    view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    btnGetDetailsView = view;
    // DebouncingOnClickListener ignores repeat clicks that arrive before the current click has
    // been handled, so one tap sends one query.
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
    LoanCancellationFragment target = this.target;
    // A second unbind throws, because target is cleared on the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.loanTypeSpinner = null;
    target.voucherForCBOSpinner = null;
    target.fromDateViewLayout = null;
    target.toDateViewLayout = null;
    target.tv_from_date = null;
    target.tv_to_date = null;
    target.recyclerView = null;

    // The listener is removed before the view reference is dropped, so the button no longer calls
    // back into the fragment.
    btnGetDetailsView.setOnClickListener(null);
    btnGetDetailsView = null;
  }
}
