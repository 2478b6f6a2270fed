/*
 * Binds the RecyclerView with id listview into BRLPSPaymentListFragment.paymentlistView and clears
 * it again in unbind.
 */
package com.jalvevan.brlps.src.view.fragments.cbowise_entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSPaymentListFragment_ViewBinding implements Unbinder {
  private BRLPSPaymentListFragment target;

  @UiThread
  public BRLPSPaymentListFragment_ViewBinding(BRLPSPaymentListFragment target, View source) {
    this.target = target;

    // Throws if the layout has no listview, or if listview is not a RecyclerView.
    target.paymentlistView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'paymentlistView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSPaymentListFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentlistView = null;
  }
}
