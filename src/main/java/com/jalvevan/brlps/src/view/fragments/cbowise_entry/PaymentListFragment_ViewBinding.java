package com.jalvevan.brlps.src.view.fragments.cbowise_entry;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class PaymentListFragment_ViewBinding implements Unbinder {
  private PaymentListFragment target;

  private View viewUpiFabID;

  @UiThread
  public PaymentListFragment_ViewBinding(final PaymentListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.paymentlistView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'paymentlistView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.upiFabID, "method 'onClick'");
    viewUpiFabID = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    PaymentListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.paymentlistView = null;

    viewUpiFabID.setOnClickListener(null);
    viewUpiFabID = null;
  }
}
