/*
 * Binds LoanDeletionFragment's annotated fields to views in the inflated layout and routes clicks
 * on the Get Details button to onGetDetails. The constructor does all lookups and stores the
 * fragment and the button view, so that unbind can later clear the fields and detach the click
 * listener.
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

public class LoanDeletionFragment_ViewBinding implements Unbinder {
  private LoanDeletionFragment target;

  /**
   * Kept so that unbind can remove the click listener it set.
   */
  private View viewBtnGetDetails;

  @UiThread
  public LoanDeletionFragment_ViewBinding(final LoanDeletionFragment target, View source) {
    this.target = target;

    // A required lookup fails at bind time when the id is absent or the view has another type, and
    // the quoted field name labels that failure.
    target.loanTypeSpinner = Utils.findRequiredViewAsType(source, R.id.loanTypeSpinner, "field 'loanTypeSpinner'", Spinner.class);
    target.voucherForCBOSpinner = Utils.findRequiredViewAsType(source, R.id.voucherForCBOSpinner, "field 'voucherForCBOSpinner'", Spinner.class);
    target.fromDateViewLayout = Utils.findRequiredViewAsType(source, R.id.fromDateViewLayout, "field 'fromDateViewLayout'", LinearLayout.class);
    target.toDateViewLayout = Utils.findRequiredViewAsType(source, R.id.toDateViewLayout, "field 'toDateViewLayout'", LinearLayout.class);
    target.tv_from_date = Utils.findRequiredViewAsType(source, R.id.tv_from_date, "field 'tv_from_date'", TextView.class);
    target.tv_to_date = Utils.findRequiredViewAsType(source, R.id.tv_to_date, "field 'tv_to_date'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.loanDeletionRecyclerView, "field 'recyclerView'", RecyclerView.class);
    View view = Utils.findRequiredView(source, R.id.btn_get_details, "method 'onGetDetails'");
    viewBtnGetDetails = view;
    // DebouncingOnClickListener drops rapid repeated clicks, so a double tap triggers onGetDetails
    // once.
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
    LoanDeletionFragment target = this.target;
    // Because target is nulled just after this check, a second unbind call throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Clearing the fields stops the fragment from keeping references to views from a layout that
    // has been unbound.
    target.loanTypeSpinner = null;
    target.voucherForCBOSpinner = null;
    target.fromDateViewLayout = null;
    target.toDateViewLayout = null;
    target.tv_from_date = null;
    target.tv_to_date = null;
    target.recyclerView = null;

    viewBtnGetDetails.setOnClickListener(null);
    viewBtnGetDetails = null;
  }
}
