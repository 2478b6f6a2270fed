/*
 * Links BRLPSSHGProfileBankFragment's eight view fields to the views with matching IDs in an
 * inflated layout, and later clears them. The constructor looks up each view by ID and type. A
 * missing ID or wrong type throws, with the field's name in the message. unbind nulls the same
 * fields and works once per instance, because the target is cleared on the first call.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSSHGProfileBankFragment_ViewBinding implements Unbinder {
  /**
   * The fragment whose fields are filled. unbind sets it to null.
   */
  private BRLPSSHGProfileBankFragment target;

  @UiThread
  public BRLPSSHGProfileBankFragment_ViewBinding(BRLPSSHGProfileBankFragment target, View source) {
    this.target = target;

    target.Bank_Name = Utils.findRequiredViewAsType(source, R.id.Bank_Name, "field 'Bank_Name'", Spinner.class);
    target.acc_status = Utils.findRequiredViewAsType(source, R.id.acc_status, "field 'acc_status'", Spinner.class);
    target.Bank_Branch = Utils.findRequiredViewAsType(source, R.id.Bank_Branch, "field 'Bank_Branch'", Spinner.class);
    target.Bank_Information = Utils.findRequiredViewAsType(source, R.id.Bank_Information, "field 'Bank_Information'", Spinner.class);
    target.bank_account_number = Utils.findRequiredViewAsType(source, R.id.bank_account_number, "field 'bank_account_number'", EditText.class);
    target.til_bank_account_number = Utils.findRequiredViewAsType(source, R.id.til_bank_account_number, "field 'til_bank_account_number'", TextInputLayout.class);
    target.til_date_of_Account_Opening = Utils.findRequiredViewAsType(source, R.id.til_date_of_Account_Opening, "field 'til_date_of_Account_Opening'", TextInputLayout.class);
    target.date_of_Account_Opening = Utils.findRequiredViewAsType(source, R.id.date_of_Account_Opening, "field 'date_of_Account_Opening'", EditText.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSSHGProfileBankFragment target = this.target;
    // A second unbind finds the target null and throws, so each binding may be unbound only once.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The reference is dropped before the fields are cleared, so any later call fails at the check
    // above.
    this.target = null;

    target.Bank_Name = null;
    target.acc_status = null;
    target.Bank_Branch = null;
    target.Bank_Information = null;
    target.bank_account_number = null;
    target.til_bank_account_number = null;
    target.til_date_of_Account_Opening = null;
    target.date_of_Account_Opening = null;
  }
}
