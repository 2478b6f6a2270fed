/*
 * Binds the payment list fragment's floating button, date header and recycler view from the
 * inflated layout. The button's clicks go to callDialogFragment through a debouncing listener.
 * unbind nulls the fields and detaches the listener, and a second call throws
 * IllegalStateException.
 */
package com.jalvevan.brlps.src.view.fragments.partnerwise;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class PartnerWisePaymentFragment_ViewBinding implements Unbinder {
  private PartnerWisePaymentFragment target;

  /**
   * Kept only so unbind can detach its click listener.
   */
  private View fabView;

  @UiThread
  public PartnerWisePaymentFragment_ViewBinding(final PartnerWisePaymentFragment target,
      View source) {
    this.target = target;

    View view;
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'callDialogFragment'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Debouncing ignores a click that follows another too quickly.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDialogFragment();
      }
    });
    target.paymentsAsOnTextView = Utils.findRequiredViewAsType(source, R.id.paymentsAsOnTextView, "field 'paymentsAsOnTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.payments_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWisePaymentFragment target = this.target;
    // target doubles as the bound flag, so only the first unbind proceeds.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.paymentsAsOnTextView = null;
    target.recyclerView = null;

    fabView.setOnClickListener(null);
    fabView = null;
  }
}
