/*
 * Connects the fragment's annotated view fields and click handlers to a view hierarchy, and undoes
 * that link again. The constructor looks up each view in source by its id and stores it in the
 * target's field. It also attaches debouncing click listeners that forward the two buttons to
 * openMaterialDialog and submitData. unbind nulls those fields, detaches the listeners and may run
 * only once per binding.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class MaterialWithdrawalInfo_andSubmitFragment_ViewBinding implements Unbinder {
  private MaterialWithdrawalInfo_andSubmitFragment target;

  /**
   * Button views kept so unbind can remove their click listeners.
   */
  private View btnOpenMaterialDialogView;

  private View btnSubmitView;

  @UiThread
  public MaterialWithdrawalInfo_andSubmitFragment_ViewBinding(
      final MaterialWithdrawalInfo_andSubmitFragment target, View source) {
    this.target = target;

    View view;
    // A required lookup fails with an exception built from the given field description if the id
    // is absent or the view has another type.
    target.tvDate = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tvDate'", TextView.class);
    target.tvBankAccount = Utils.findRequiredViewAsType(source, R.id.tv_bank_account, "field 'tvBankAccount'", TextView.class);
    target.tvCBOName = Utils.findRequiredViewAsType(source, R.id.tv_cbo_name, "field 'tvCBOName'", TextView.class);
    target.tvLoanType = Utils.findRequiredViewAsType(source, R.id.tv_loan_type, "field 'tvLoanType'", TextView.class);
    target.tvLoanAmt = Utils.findRequiredViewAsType(source, R.id.tv_loanAmt, "field 'tvLoanAmt'", TextView.class);
    target.tvBalance = Utils.findRequiredViewAsType(source, R.id.tv_balance, "field 'tvBalance'", TextView.class);
    target.tvInterestRate = Utils.findRequiredViewAsType(source, R.id.tv_interest_rate, "field 'tvInterestRate'", TextView.class);
    target.tvAvailableFund = Utils.findRequiredViewAsType(source, R.id.tv_availFund, "field 'tvAvailableFund'", TextView.class);
    target.spinnerRegistrationType = Utils.findRequiredViewAsType(source, R.id.spinnerRegistrationType, "field 'spinnerRegistrationType'", Spinner.class);
    target.etRemark = Utils.findRequiredViewAsType(source, R.id.et_remark, "field 'etRemark'", EditText.class);
    target.recyclerViewMaterial = Utils.findRequiredViewAsType(source, R.id.recycleView_material, "field 'recyclerViewMaterial'", RecyclerView.class);
    // The button is looked up once as a plain View and then cast, so the same view backs both the
    // field and the click handler.
    view = Utils.findRequiredView(source, R.id.btn_openMaterialDialog, "field 'btn_add_material' and method 'openMaterialDialog'");
    target.btn_add_material = Utils.castView(view, R.id.btn_openMaterialDialog, "field 'btn_add_material'", FloatingActionButton.class);
    btnOpenMaterialDialogView = view;
    // Debouncing drops further clicks that arrive before the current one has been handled, so a
    // double tap does not open two dialogs.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.openMaterialDialog(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_Submit, "field 'btnSumbit' and method 'submitData'");
    target.btnSumbit = Utils.castView(view, R.id.btn_Submit, "field 'btnSumbit'", FloatingActionButton.class);
    btnSubmitView = view;
    // The same debouncing stops a fast double tap from running submitData twice and sending two
    // saves.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData(p0);
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialWithdrawalInfo_andSubmitFragment target = this.target;
    // A second unbind throws, because the target reference is already null.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The target is cleared first, so any later unbind fails fast at the check above.
    this.target = null;

    target.tvDate = null;
    target.tvBankAccount = null;
    target.tvCBOName = null;
    target.tvLoanType = null;
    target.tvLoanAmt = null;
    target.tvBalance = null;
    target.tvInterestRate = null;
    target.tvAvailableFund = null;
    target.spinnerRegistrationType = null;
    target.etRemark = null;
    target.recyclerViewMaterial = null;
    target.btn_add_material = null;
    target.btnSumbit = null;

    // The listeners are detached so the buttons no longer call into the fragment after unbinding.
    btnOpenMaterialDialogView.setOnClickListener(null);
    btnOpenMaterialDialogView = null;
    btnSubmitView.setOnClickListener(null);
    btnSubmitView = null;
  }
}
