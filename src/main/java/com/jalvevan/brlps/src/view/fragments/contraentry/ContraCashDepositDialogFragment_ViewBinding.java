/*
 * Connects a ContraCashDepositDialogFragment to its layout. The constructor resolves each required
 * view by id and type into the fragment's fields and routes submit button taps to submit. unbind
 * clears those fields and the listener, and it can run only once per instance.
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

public class ContraCashDepositDialogFragment_ViewBinding implements Unbinder {
  private ContraCashDepositDialogFragment target;

  /**
   * Kept so unbind can detach the click listener from the same view it was set on.
   */
  private View submitBtnView;

  @UiThread
  public ContraCashDepositDialogFragment_ViewBinding(
      final ContraCashDepositDialogFragment target, View source) {
    this.target = target;

    View view;
    target.toAccountSpinner = Utils.findRequiredViewAsType(source, R.id.toAccountSpinner, "field 'toAccountSpinner'", Spinner.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    // One lookup serves both the field and the click handler, so the description names both for
    // the error thrown if the id is missing.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    // castView checks that the found view is a FloatingActionButton and fails naming the field if
    // it is not.
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FloatingActionButton.class);
    submitBtnView = view;
    // Extra clicks arriving before the first is handled are dropped, so a double tap calls submit
    // once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.tilAmount, "field 'tilAmount'", TextInputLayout.class);
    target.cashBankBalanceTextView = Utils.findRequiredViewAsType(source, R.id.cashBankBalanceTextView, "field 'cashBankBalanceTextView'", TextView.class);
    target.transactionDateViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateViewLayout, "field 'transactionDateViewLayout'", LinearLayout.class);
    target.tv_transaction_date = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tv_transaction_date'", TextView.class);
    target.meetingDateViewLayout = Utils.findRequiredViewAsType(source, R.id.meetingDateViewLayout, "field 'meetingDateViewLayout'", LinearLayout.class);
    target.tv_meeting_date = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'tv_meeting_date'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContraCashDepositDialogFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that a repeated unbind throws at the check above.
    this.target = null;

    target.toAccountSpinner = null;
    target.amountEditText = null;
    target.submitBtn = null;
    target.tilAmount = null;
    target.cashBankBalanceTextView = null;
    target.transactionDateViewLayout = null;
    target.tv_transaction_date = null;
    target.meetingDateViewLayout = null;
    target.tv_meeting_date = null;

    // Detaching the listener drops the button's reference to the fragment through the anonymous
    // class.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
