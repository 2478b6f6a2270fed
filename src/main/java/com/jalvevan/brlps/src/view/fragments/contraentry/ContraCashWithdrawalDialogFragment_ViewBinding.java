/*
 * Binds the fragment's annotated view fields and the submit click to views looked up in the
 * inflated layout, and undoes both in unbind. The fragment calls ButterKnife.bind before using any
 * field, and after unbind every bound field is null again.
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

/**
 * Holds the fragment only between construction and unbind.
 */
public class ContraCashWithdrawalDialogFragment_ViewBinding implements Unbinder {
  private ContraCashWithdrawalDialogFragment target;

  /**
   * Kept so unbind can remove the click listener from the button.
   */
  private View submitBtnView;

  @UiThread
  public ContraCashWithdrawalDialogFragment_ViewBinding(
      final ContraCashWithdrawalDialogFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the quoted text names
    // the field in that error.
    target.transactionDateViewLayout = Utils.findRequiredViewAsType(source, R.id.transactionDateViewLayout, "field 'transactionDateViewLayout'", LinearLayout.class);
    target.tv_transaction_date = Utils.findRequiredViewAsType(source, R.id.tv_transaction_date, "field 'tv_transaction_date'", TextView.class);
    target.chequeDateViewLayout = Utils.findRequiredViewAsType(source, R.id.chequeDateViewLayout, "field 'chequeDateViewLayout'", LinearLayout.class);
    target.tv_cheque_date = Utils.findRequiredViewAsType(source, R.id.tv_cheque_date, "field 'tv_cheque_date'", TextView.class);
    target.meetingDateViewLayout = Utils.findRequiredViewAsType(source, R.id.meetingDateViewLayout, "field 'meetingDateViewLayout'", LinearLayout.class);
    target.tv_meeting_date = Utils.findRequiredViewAsType(source, R.id.tv_meeting_date, "field 'tv_meeting_date'", TextView.class);
    target.fromAccountSpinner = Utils.findRequiredViewAsType(source, R.id.fromAccountSpinner, "field 'fromAccountSpinner'", Spinner.class);
    target.amountEditText = Utils.findRequiredViewAsType(source, R.id.amountEditText, "field 'amountEditText'", EditText.class);
    target.chequeNumberEditText = Utils.findRequiredViewAsType(source, R.id.chequeNumberEditText, "field 'chequeNumberEditText'", EditText.class);
    View view;
    // The button is looked up once and used both for the field and the click handler, hence the
    // longer description.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FloatingActionButton.class);
    submitBtnView = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap runs submit once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilAmount = Utils.findRequiredViewAsType(source, R.id.tilAmount, "field 'tilAmount'", TextInputLayout.class);
    target.tilChequeNumber = Utils.findRequiredViewAsType(source, R.id.tilChequeNumber, "field 'tilChequeNumber'", TextInputLayout.class);
    target.cashBankBalanceTextView = Utils.findRequiredViewAsType(source, R.id.cashBankBalanceTextView, "field 'cashBankBalanceTextView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContraCashWithdrawalDialogFragment target = this.target;
    // A second unbind call throws instead of clearing twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the binding no longer keeps the fragment.
    this.target = null;

    target.transactionDateViewLayout = null;
    target.tv_transaction_date = null;
    target.chequeDateViewLayout = null;
    target.tv_cheque_date = null;
    target.meetingDateViewLayout = null;
    target.tv_meeting_date = null;
    target.fromAccountSpinner = null;
    target.amountEditText = null;
    target.chequeNumberEditText = null;
    target.submitBtn = null;
    target.tilAmount = null;
    target.tilChequeNumber = null;
    target.cashBankBalanceTextView = null;

    // Removes the listener so the button no longer calls submit on the released fragment.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
