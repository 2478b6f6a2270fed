/*
 * Connects a receipt-entry fragment to the widgets of its inflated layout and clears those links
 * again. Construction resolves every required id, casts the view into the matching fragment field
 * and wires two debounced click targets. The submit1 view calls target.submit() and the btn view
 * calls target.onClick(). The binder keeps its own references to those two views so unbind() can
 * detach their listeners after it has nulled the fragment's fields. Any missing id or wrong widget
 * type throws during construction, and calling unbind() twice throws.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TextInputLayout;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSStoreManagementReceiptFragment_ViewBinding implements Unbinder {
  /**
   * Holds the bound fragment until unbind(), which sets it to null; that null marks the bindings
   * as cleared.
   */
  private BRLPSStoreManagementReceiptFragment target;

  /**
   * Private handle on the submit view, used by unbind() to remove the listener that forwards to
   * submit().
   */
  private View submitView;
  /**
   * Private handle on the btn view. The fragment has no field for it, so this is the only
   * reference available for detaching its listener.
   */
  private View btnView;

  @UiThread
  public BRLPSStoreManagementReceiptFragment_ViewBinding(final BRLPSStoreManagementReceiptFragment target,
      View source) {
    this.target = target;

    // Unlike the payment binder, cbo_name and cheque_no here are bound as EditText. The layout
    // must therefore supply editable fields for those ids, or ButterKnife throws with the given
    // description.
    target.cbo_name = Utils.findRequiredViewAsType(source, R.id.cbo_name, "field 'cbo_name'", EditText.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.receiptDateEditText, "field 'etDate'", TextView.class);
    target.date_input = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'date_input'", TextInputLayout.class);
    target.nameother_input = Utils.findRequiredViewAsType(source, R.id.nameother_input, "field 'nameother_input'", TextInputLayout.class);
    target.cheque_input = Utils.findRequiredViewAsType(source, R.id.cheque_input, "field 'cheque_input'", TextInputLayout.class);
    target.namecbo = Utils.findRequiredViewAsType(source, R.id.namecbo, "field 'namecbo'", EditText.class);
    target.namepartner = Utils.findRequiredViewAsType(source, R.id.namepartner, "field 'namepartner'", EditText.class);
    target.nameother = Utils.findRequiredViewAsType(source, R.id.nameother, "field 'nameother'", EditText.class);
    target.cheque_no = Utils.findRequiredViewAsType(source, R.id.cheque_no, "field 'cheque_no'", EditText.class);
    target.register_type_spinner = Utils.findRequiredViewAsType(source, R.id.register_type_spinner, "field 'register_type_spinner'", Spinner.class);
    target.received_from_spinner_other = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_other, "field 'received_from_spinner_other'", Spinner.class);
    target.received_from_spinner_member = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_member, "field 'received_from_spinner_member'", Spinner.class);
    target.received_from_spinner_cbo = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_cbo, "field 'received_from_spinner_cbo'", Spinner.class);
    target.received_from_spinner_partner = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_partner, "field 'received_from_spinner_partner'", Spinner.class);
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection, "field 'selection'", RadioGroup.class);
    target.partner = Utils.findRequiredViewAsType(source, R.id.partner, "field 'partner'", RadioButton.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", RadioButton.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.cbo = Utils.findRequiredViewAsType(source, R.id.cbo, "field 'cbo'", RadioButton.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RadioButton.class);
    target.received_from_partner = Utils.findRequiredViewAsType(source, R.id.received_from_partner, "field 'received_from_partner'", LinearLayout.class);
    target.received_from_cbo = Utils.findRequiredViewAsType(source, R.id.received_from_cbo, "field 'received_from_cbo'", LinearLayout.class);
    // The field spelling recieved_from_other differs from the id received_from_other. The two are
    // independent names, and each must match its own declaration.
    target.recieved_from_other = Utils.findRequiredViewAsType(source, R.id.received_from_other, "field 'recieved_from_other'", LinearLayout.class);
    target.received_from_member = Utils.findRequiredViewAsType(source, R.id.received_from_member, "field 'received_from_member'", LinearLayout.class);
    // One lookup serves both the submit1 field and its click handler: the view is cast for the
    // field and reused for the listener.
    View view = Utils.findRequiredView(source, R.id.submit1, "field 'submit1' and method 'submit'");
    target.submit1 = Utils.castView(view, R.id.submit1, "field 'submit1'", FloatingActionButton.class);
    submitView = view;
    // The debounced listener lets only one click through until the earlier click has been handled,
    // so repeated taps do not submit twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // Reuses the local variable for the btn view, which is bound for its click only and so has no
    // field assignment.
    view = Utils.findRequiredView(source, R.id.btn, "method 'onClick'");
    btnView = view;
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
    // Reads target into a local and then clears this.target. If unbind() is called again, the null
    // check throws before anything else is touched.
    BRLPSStoreManagementReceiptFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Every field assigned in the constructor is cleared here, so the fragment keeps no widget
    // from a view tree that has been torn down.
    target.cbo_name = null;
    target.etDate = null;
    target.date_input = null;
    target.nameother_input = null;
    target.cheque_input = null;
    target.namecbo = null;
    target.namepartner = null;
    target.nameother = null;
    target.cheque_no = null;
    target.register_type_spinner = null;
    target.received_from_spinner_other = null;
    target.received_from_spinner_member = null;
    target.received_from_spinner_cbo = null;
    target.received_from_spinner_partner = null;
    target.selection = null;
    target.partner = null;
    target.member = null;
    target.listview = null;
    target.cbo = null;
    target.other = null;
    target.received_from_partner = null;
    target.received_from_cbo = null;
    target.recieved_from_other = null;
    target.received_from_member = null;
    target.submit1 = null;

    // Removing both listeners breaks the link from the old views back to the fragment, which each
    // anonymous listener holds through target.
    submitView.setOnClickListener(null);
    submitView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
