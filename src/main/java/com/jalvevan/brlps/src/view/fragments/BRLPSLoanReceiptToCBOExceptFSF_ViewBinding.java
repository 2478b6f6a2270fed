/*
 * Looks up the add button and the list view by id in the inflated view, fails on missing or
 * mistyped ids, and stores both in the fragment's fields. unbind nulls them. The fragment's
 * onCreateView needs btn_addLoan set before it attaches its click listener.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSLoanReceiptToCBOExceptFSF_ViewBinding implements Unbinder {
  private BRLPSLoanReceiptToCBOExceptFSF target;

  @UiThread
  public BRLPSLoanReceiptToCBOExceptFSF_ViewBinding(BRLPSLoanReceiptToCBOExceptFSF target,
      View source) {
    this.target = target;

    target.btn_addLoan = Utils.findRequiredViewAsType(source, R.id.btn_AddLoan, "field 'btn_addLoan'", FloatingActionButton.class);
    target.loanListView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'loanListView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSLoanReceiptToCBOExceptFSF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the target first makes a second unbind throw instead of nulling the fields again.
    this.target = null;

    target.btn_addLoan = null;
    target.loanListView = null;
  }
}
