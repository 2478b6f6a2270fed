/*
 * Attaches the fab, the "receipts as on" header and the receipts RecyclerView of a
 * PartnerWiseReceiptFragment to its fields, and sends fab clicks to callDialogFragment(). unbind()
 * nulls those fields, detaches the click listener and may run only once per binding.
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

public class PartnerWiseReceiptFragment_ViewBinding implements Unbinder {
  private PartnerWiseReceiptFragment target;

  /**
   * Kept so unbind() can remove the click listener after target.fab has been nulled.
   */
  private View fabView;

  @UiThread
  public PartnerWiseReceiptFragment_ViewBinding(final PartnerWiseReceiptFragment target,
      View source) {
    this.target = target;

    View view;
    // Looked up as a plain View first so the same reference serves both the typed field and the
    // listener.
    view = Utils.findRequiredView(source, R.id.fab, "field 'fab' and method 'callDialogFragment'");
    target.fab = Utils.castView(view, R.id.fab, "field 'fab'", FloatingActionButton.class);
    fabView = view;
    // Drops clicks that arrive before the previous one has been handled, which limits a double tap
    // to one callDialogFragment() call.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.callDialogFragment();
      }
    });
    target.receiptsAsOnTextView = Utils.findRequiredViewAsType(source, R.id.receiptsAsOnTextView, "field 'receiptsAsOnTextView'", TextView.class);
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.receipts_recycler_view, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    PartnerWiseReceiptFragment target = this.target;
    // A second unbind() throws here instead of acting on a fragment that is already cleared.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.fab = null;
    target.receiptsAsOnTextView = null;
    target.recyclerView = null;

    // The listener captures target, so it is removed to release the fragment.
    fabView.setOnClickListener(null);
    fabView = null;
  }
}
