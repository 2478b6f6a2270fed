/*
 * Attaches the views of a PartnerWiseReceiptDialogFragment layout to that fragment's fields and
 * sends clicks on the submit and add buttons to its submit() and callDialogFragment() methods. The
 * constructor looks up each view in the source hierarchy by id and casts it to the field's type,
 * which makes binding fail with an exception if a required view is missing or of another type. It
 * keeps the two clickable views so that unbind() can detach their listeners. unbind() nulls every
 * field it set on the fragment and may run only once per binding, since a second call throws.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class PartnerWiseReceiptDialogFragment_ViewBinding implements Unbinder {
  /**
   * Holds the fragment between the constructor and unbind(); a null value marks the bindings as
   * already cleared.
   */
  private PartnerWiseReceiptDialogFragment target;

  /**
   * Kept apart from target.submitBtn so unbind() can still reach the view to remove its listener
   * after the fragment's fields are nulled.
   */
  private View submitBtnView;

  private View addBtnView;

  @UiThread
  public PartnerWiseReceiptDialogFragment_ViewBinding(
      final PartnerWiseReceiptDialogFragment target, View source) {
    this.target = target;

    View view;
    // The description string is used only in the exception message, so that a missing or mistyped
    // view names the field it was meant for.
    target.receiptDateEditText = Utils.findRequiredViewAsType(source, R.id.receiptDateEditText, "field 'receiptDateEditText'", EditText.class);
    target.stakeHolderSpinner = Utils.findRequiredViewAsType(source, R.id.stakeHolderSpinner, "field 'stakeHolderSpinner'", Spinner.class);
    target.remarksEditText = Utils.findRequiredViewAsType(source, R.id.remarksEditText, "field 'remarksEditText'", EditText.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.paymentModeSpinner, "field 'paymentModeSpinner'", Spinner.class);
    target.subCashPaymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.subCashPaymentModeSpinner, "field 'subCashPaymentModeSpinner'", Spinner.class);
    target.subBankPaymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.subBankPaymentModeSpinner, "field 'subBankPaymentModeSpinner'", Spinner.class);
    target.chequeNumberEditText = Utils.findRequiredViewAsType(source, R.id.chequeNumberEditText, "field 'chequeNumberEditText'", EditText.class);
    target.chequeDateEditText = Utils.findRequiredViewAsType(source, R.id.chequeDateEditText, "field 'chequeDateEditText'", EditText.class);
    target.receivedFromPartnerSpinner = Utils.findRequiredViewAsType(source, R.id.receivedFromPartnerSpinner, "field 'receivedFromPartnerSpinner'", Spinner.class);
    target.receivedFromOtherSpinner = Utils.findRequiredViewAsType(source, R.id.receivedFromOtherSpinner, "field 'receivedFromOtherSpinner'", Spinner.class);
    target.cashBankBalanceLayout = Utils.findRequiredViewAsType(source, R.id.cashBankBalanceLayout, "field 'cashBankBalanceLayout'", LinearLayout.class);
    // The field is named recyclerView, but the layout id it reads is accountIndexRecyclerView.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.accountIndexRecyclerView, "field 'recyclerView'", RecyclerView.class);
    // A single lookup serves both the field and the click handler, so the description names both
    // for the error message.
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FloatingActionButton.class);
    submitBtnView = view;
    // The debouncing listener drops a click that arrives before the previous one has been handled,
    // so a quick double tap calls submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    target.tilDate = Utils.findRequiredViewAsType(source, R.id.til_date, "field 'tilDate'", TextInputLayout.class);
    target.tilChequeNo = Utils.findRequiredViewAsType(source, R.id.til_cheque_no, "field 'tilChequeNo'", TextInputLayout.class);
    target.tilChequeDate = Utils.findRequiredViewAsType(source, R.id.til_cheque_date, "field 'tilChequeDate'", TextInputLayout.class);
    target.tilRemark = Utils.findRequiredViewAsType(source, R.id.til_remark, "field 'tilRemark'", TextInputLayout.class);
    target.lastTransactionDateView = Utils.findRequiredViewAsType(source, R.id.lastTransactionDateView, "field 'lastTransactionDateView'", TextView.class);
    // The add button is bound as an ImageView rather than a button, and its click goes to
    // callDialogFragment() on the fragment.
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'callDialogFragment'");
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDialogFragment();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWiseReceiptDialogFragment target = this.target;
    // Guards against a double unbind, which would otherwise clear fields that a newer binding may
    // already have set.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared first so that any later call to unbind() fails at the guard above.
    this.target = null;

    target.receiptDateEditText = null;
    target.stakeHolderSpinner = null;
    target.remarksEditText = null;
    target.paymentModeSpinner = null;
    target.subCashPaymentModeSpinner = null;
    target.subBankPaymentModeSpinner = null;
    target.chequeNumberEditText = null;
    target.chequeDateEditText = null;
    target.receivedFromPartnerSpinner = null;
    target.receivedFromOtherSpinner = null;
    target.cashBankBalanceLayout = null;
    target.recyclerView = null;
    target.submitBtn = null;
    target.tilDate = null;
    target.tilChequeNo = null;
    target.tilChequeDate = null;
    target.tilRemark = null;
    target.lastTransactionDateView = null;
    target.addBtn = null;

    // The anonymous listeners capture target, so removing them keeps the view tree from holding
    // the fragment after unbinding.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
