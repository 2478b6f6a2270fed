/*
 * Binds the loan repayment list fragment's views into its fields from a source view, wires the Go
 * button to the fragment's getLoanDetail handler, and lets unbind reverse both. The constructor
 * runs once after the layout exists. unbind may then run only once, because a second call finds
 * the target already cleared and throws.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSLoanRepaymentListFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields are filled. unbind sets this to null, which is how a repeated unbind is
   * detected.
   */
  private BRLPSLoanRepaymentListFragment target;

  /**
   * Kept so that unbind can detach the click listener it attached to the Go button.
   */
  private View btnGetDetails;

  @UiThread
  public BRLPSLoanRepaymentListFragment_ViewBinding(final BRLPSLoanRepaymentListFragment target,
      View source) {
    this.target = target;

    View view;
    // Each lookup requires the id to exist in source with the given class. Otherwise the lookup
    // raises an error that names the field using the quoted string.
    target.rgLoanAndCBO = Utils.findRequiredViewAsType(source, R.id.rgLoanandCBO, "field 'rgLoanAndCBO'", RadioGroup.class);
    target.rbcbo = Utils.findRequiredViewAsType(source, R.id.rbcbo, "field 'rbcbo'", RadioButton.class);
    target.rbloan = Utils.findRequiredViewAsType(source, R.id.rbloan, "field 'rbloan'", RadioButton.class);
    target.loanDetailList = Utils.findRequiredViewAsType(source, R.id.repaymentListView, "field 'loanDetailList'", RecyclerView.class);
    target.tv_selectedDate = Utils.findRequiredViewAsType(source, R.id.tv_currentdate, "field 'tv_selectedDate'", TextView.class);
    target.spinnerCBO = Utils.findRequiredViewAsType(source, R.id.spinner_cbo, "field 'spinnerCBO'", Spinner.class);
    target.spinnerLoanType = Utils.findRequiredViewAsType(source, R.id.loanTypespinner, "field 'spinnerLoanType'", Spinner.class);
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.til_date, "field 'tilDate'", TextInputLayout.class);
    view = Utils.findRequiredView(source, R.id.btnGo, "method 'getLoanDetail'");
    btnGetDetails = view;
    // The debouncing listener forwards clicks to getLoanDetail, passing the clicked view as the
    // argument.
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
    BRLPSLoanRepaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared before the fields, so any later unbind call throws instead of nulling
    // the fields a second time.
    this.target = null;

    target.rgLoanAndCBO = null;
    target.rbcbo = null;
    target.rbloan = null;
    target.loanDetailList = null;
    target.tv_selectedDate = null;
    target.spinnerCBO = null;
    target.spinnerLoanType = null;
    target.tilDate = null;

    // The listener is removed before the reference is dropped, so the button no longer calls into
    // the fragment after unbinding.
    btnGetDetails.setOnClickListener(null);
    btnGetDetails = null;
  }
}
