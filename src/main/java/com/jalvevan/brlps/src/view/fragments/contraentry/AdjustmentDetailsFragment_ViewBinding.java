/*
 * Ties the annotated fields of AdjustmentDetailsFragment to views found in a given root and routes
 * submit-button clicks to its submit method. The constructor looks up each view by id and checks
 * its type, throwing when one is missing or of the wrong class. unbind reverses all of this by
 * nulling the fields and removing the click listener.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class AdjustmentDetailsFragment_ViewBinding implements Unbinder {
  private AdjustmentDetailsFragment target;

  /**
   * Kept separately so unbind can remove the click listener after the target's submitBtn field has
   * been nulled.
   */
  private View submitBtnView;

  @UiThread
  public AdjustmentDetailsFragment_ViewBinding(final AdjustmentDetailsFragment target, View source) {
    this.target = target;

    View view;
    target.tv_cbo_name = Utils.findRequiredViewAsType(source, R.id.tv_cbo_name, "field 'tv_cbo_name'", TextView.class);
    target.tv_voucher_for = Utils.findRequiredViewAsType(source, R.id.tv_voucher_for, "field 'tv_voucher_for'", TextView.class);
    target.tv_amount = Utils.findRequiredViewAsType(source, R.id.tv_amount, "field 'tv_amount'", TextView.class);
    target.tv_old_ledger = Utils.findRequiredViewAsType(source, R.id.tv_old_ledger, "field 'tv_old_ledger'", TextView.class);
    target.ledgerSpinner = Utils.findRequiredViewAsType(source, R.id.ledgerSpinner, "field 'ledgerSpinner'", Spinner.class);
    target.dateViewLayout = Utils.findRequiredViewAsType(source, R.id.dateViewLayout, "field 'dateViewLayout'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.tilAmount, "field 'tilAmount'", TextInputLayout.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.tilRemark = Utils.findRequiredViewAsType(source, R.id.tilRemark, "field 'tilRemark'", TextInputLayout.class);
    target.remarkEditText = Utils.findRequiredViewAsType(source, R.id.remarkEditText, "field 'remarkEditText'", EditText.class);
    // The submit button is found once and used both for the field and for the click handler.
    // DebouncingOnClickListener ignores repeated taps in quick succession, so a burst of taps
    // calls submit once.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FloatingActionButton.class);
    submitBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    AdjustmentDetailsFragment target = this.target;
    // target is nulled on the first call, so a second unbind throws; each binding can be cleared
    // only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the fields drops the fragment's references to the views of a layout that is being
    // torn down.
    target.tv_cbo_name = null;
    target.tv_voucher_for = null;
    target.tv_amount = null;
    target.tv_old_ledger = null;
    target.ledgerSpinner = null;
    target.dateViewLayout = null;
    target.tv_date = null;
    target.tilAmount = null;
    target.amountEditText = null;
    target.tilRemark = null;
    target.remarkEditText = null;
    target.submitBtn = null;

    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
