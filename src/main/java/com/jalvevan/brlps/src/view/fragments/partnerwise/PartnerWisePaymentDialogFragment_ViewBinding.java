/*
 * Binds the views of the partner-wise payment dialog onto PartnerWisePaymentDialogFragment's
 * fields and wires two click handlers. The submit floating button calls submit, and the add image
 * calls callDialogFragment, each through a debouncing listener. Several fields are looked up under
 * ids with other names: paymentDateEditText under receiptDateEditText, paidToPartnerSpinner and
 * paidToOtherSpinner under the receivedFrom ids, and recyclerView under accountIndexRecyclerView.
 * Every view is required, so a layout lacking any of these ids fails during construction. unbind
 * nulls every bound field and detaches both listeners, and it may run only once.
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
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class PartnerWisePaymentDialogFragment_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind, and used there to detect a second call.
   */
  private PartnerWisePaymentDialogFragment target;

  private View submitBtnView;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View addBtnView;

  @UiThread
  public PartnerWisePaymentDialogFragment_ViewBinding(
      final PartnerWisePaymentDialogFragment target, View source) {
    this.target = target;

    View view;
    // The field name and the layout id differ here; only the id decides which view is bound.
    target.paymentDateEditText = Utils.findRequiredViewAsType(source, R.id.receiptDateEditText, "field 'paymentDateEditText'", EditText.class);
    target.stakeHolderSpinner = Utils.findRequiredViewAsType(source, R.id.stakeHolderSpinner, "field 'stakeHolderSpinner'", Spinner.class);
    target.remarksEditText = Utils.findRequiredViewAsType(source, R.id.remarksEditText, "field 'remarksEditText'", EditText.class);
    target.paymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.paymentModeSpinner, "field 'paymentModeSpinner'", Spinner.class);
    target.subCashPaymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.subCashPaymentModeSpinner, "field 'subCashPaymentModeSpinner'", Spinner.class);
    target.subBankPaymentModeSpinner = Utils.findRequiredViewAsType(source, R.id.subBankPaymentModeSpinner, "field 'subBankPaymentModeSpinner'", Spinner.class);
    target.cashBankBalanceTextView = Utils.findRequiredViewAsType(source, R.id.cashBankBalanceTextView, "field 'cashBankBalanceTextView'", TextView.class);
    target.chequeNumberEditText = Utils.findRequiredViewAsType(source, R.id.chequeNumberEditText, "field 'chequeNumberEditText'", EditText.class);
    target.chequeDateEditText = Utils.findRequiredViewAsType(source, R.id.chequeDateEditText, "field 'chequeDateEditText'", EditText.class);
    // Both partner and other spinners come from ids named for receiving, even though the fields
    // are named for paying.
    target.paidToPartnerSpinner = Utils.findRequiredViewAsType(source, R.id.receivedFromPartnerSpinner, "field 'paidToPartnerSpinner'", Spinner.class);
    target.paidToOtherSpinner = Utils.findRequiredViewAsType(source, R.id.receivedFromOtherSpinner, "field 'paidToOtherSpinner'", Spinner.class);
    target.addNewPartnerWiseView = Utils.findRequiredViewAsType(source, R.id.addNewPartnerWiseView, "field 'addNewPartnerWiseView'", TextView.class);
    target.receivedFromTextView = Utils.findRequiredViewAsType(source, R.id.receivedFromTextView, "field 'receivedFromTextView'", TextView.class);
    // The recycler view is found under the account index list id.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.accountIndexRecyclerView, "field 'recyclerView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.submitBtn, "field 'submitBtn' and method 'submit'");
    // Cast to FloatingActionButton, so the view with this id must be that type or the cast fails.
    target.submitBtn = Utils.castView(view, R.id.submitBtn, "field 'submitBtn'", FloatingActionButton.class);
    submitBtnView = view;
    // Debouncing ignores a click that follows another too quickly, so a double tap does not submit
    // twice.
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
    view = Utils.findRequiredView(source, R.id.addBtn, "field 'addBtn' and method 'callDialogFragment'");
    // The add control is an ImageView, not a Button; clicks on it open the account index entry
    // through callDialogFragment.
    target.addBtn = Utils.castView(view, R.id.addBtn, "field 'addBtn'", ImageView.class);
    addBtnView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDialogFragment();
      }
    });
    target.lastTransactionDateView = Utils.findRequiredViewAsType(source, R.id.lastTransactionDateView, "field 'lastTransactionDateView'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWisePaymentDialogFragment target = this.target;
    // A second unbind throws here because target was already set to null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field bound in the constructor is nulled so the fragment holds no views after unbind.
    target.paymentDateEditText = null;
    target.stakeHolderSpinner = null;
    target.remarksEditText = null;
    target.paymentModeSpinner = null;
    target.subCashPaymentModeSpinner = null;
    target.subBankPaymentModeSpinner = null;
    target.cashBankBalanceTextView = null;
    target.chequeNumberEditText = null;
    target.chequeDateEditText = null;
    target.paidToPartnerSpinner = null;
    target.paidToOtherSpinner = null;
    target.addNewPartnerWiseView = null;
    target.receivedFromTextView = null;
    target.recyclerView = null;
    target.submitBtn = null;
    target.tilDate = null;
    target.tilChequeNo = null;
    target.tilChequeDate = null;
    target.tilRemark = null;
    target.addBtn = null;
    target.lastTransactionDateView = null;

    // The submit and add views are kept only so their listeners
    // can be removed here.
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
    addBtnView.setOnClickListener(null);
    addBtnView = null;
  }
}
