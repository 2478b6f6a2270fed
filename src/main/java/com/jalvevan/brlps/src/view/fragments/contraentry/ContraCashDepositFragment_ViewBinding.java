/*
 * Connects ContraCashDepositFragment's annotated fields to the views in its inflated layout and
 * sends button clicks to callDialogFragment. The constructor does all lookups and listener wiring,
 * and unbind reverses them and can succeed only once.
 */
package com.jalvevan.brlps.src.view.fragments.contraentry;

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

public class ContraCashDepositFragment_ViewBinding implements Unbinder {
  private ContraCashDepositFragment target;

  /**
   * Kept so that unbind can detach the click listener after target.fab has been cleared.
   */
  private View fabView;

  @UiThread
  public ContraCashDepositFragment_ViewBinding(final ContraCashDepositFragment target,View source) {
    this.target = target;
    View view;
    // Fails if the id is absent from source; the message names both the field and the click method
    // that depend on this view.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'callDialogFragment'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // The debouncing listener suppresses rapid repeat clicks, so callDialogFragment is not called
    // for each tap in a burst.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {

        target.callDialogFragment();
      }
    });
    target.cashDepositAsOnTextView = Utils.findRequiredViewAsType(source, R.id.cashDepositAsOnTextView, "field 'cashDepositAsOnTextView'", TextView.class);
    target.contraCashDepositRecyclerView = Utils.findRequiredViewAsType(source, R.id.contraCashDepositRecyclerView, "field 'contraCashDepositRecyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    ContraCashDepositFragment target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.cashDepositAsOnTextView = null;
    target.contraCashDepositRecyclerView = null;

    // Removing the listener drops its captured reference to the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
