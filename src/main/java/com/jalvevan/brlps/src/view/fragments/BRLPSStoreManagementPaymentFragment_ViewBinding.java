/*
 * Binds a payment-entry fragment to its inflated layout. The constructor looks up each required
 * view by resource id, casts it to the declared widget type and stores it directly in the
 * fragment's fields. It then attaches debounced click listeners that forward to the fragment's
 * submit() and onClick(). unbind() reverses this: it nulls every field and detaches both
 * listeners, so the fragment no longer holds the old view tree. The constructor runs on the UI
 * thread after inflation, and unbind() may be called only once after it.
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

public class BRLPSStoreManagementPaymentFragment_ViewBinding implements Unbinder {
  /**
   * Fragment whose fields this binder fills. It is set to null by unbind(), and that null is how a
   * repeated unbind() is detected.
   */
  private BRLPSStoreManagementPaymentFragment target;

  /**
   * Kept only so unbind() can remove the submit listener later; the same view is also exposed to
   * the fragment as target.submit1.
   */
  private View submitView;
  /**
   * The btn view has no matching field on the fragment, so this reference is the only way unbind()
   * can reach it to remove its listener.
   */
  private View btnView;

  @UiThread
  public BRLPSStoreManagementPaymentFragment_ViewBinding(final BRLPSStoreManagementPaymentFragment target,
      View source) {
    this.target = target;

    // Each lookup passes a description that ButterKnife puts into the exception if the id is
    // missing or the widget has another type, so a layout mismatch fails here at bind time instead
    // of as a later null. In this fragment cbo_name and cheque_no are bound as TextView, so any
    // TextView subclass in the layout satisfies them.
    target.cbo_name = Utils.findRequiredViewAsType(source, R.id.cbo_name, "field 'cbo_name'", TextView.class);
    target.etDate = Utils.findRequiredViewAsType(source, R.id.receiptDateEditText, "field 'etDate'", TextView.class);
    target.namemember = Utils.findRequiredViewAsType(source, R.id.namemember, "field 'namemember'", EditText.class);
    target.namecbo = Utils.findRequiredViewAsType(source, R.id.namecbo, "field 'namecbo'", EditText.class);
    target.namepartner = Utils.findRequiredViewAsType(source, R.id.namepartner, "field 'namepartner'", EditText.class);
    target.nameother = Utils.findRequiredViewAsType(source, R.id.nameother, "field 'nameother'", EditText.class);
    target.cheque_no = Utils.findRequiredViewAsType(source, R.id.cheque_no, "field 'cheque_no'", TextView.class);
    target.register_type_spinner = Utils.findRequiredViewAsType(source, R.id.register_type_spinner, "field 'register_type_spinner'", Spinner.class);
    target.received_from_spinner_other = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_other, "field 'received_from_spinner_other'", Spinner.class);
    target.received_from_spinner_member = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_member, "field 'received_from_spinner_member'", Spinner.class);
    target.received_from_spinner_cbo = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_cbo, "field 'received_from_spinner_cbo'", Spinner.class);
    target.received_from_spinner_partner = Utils.findRequiredViewAsType(source, R.id.received_from_spinner_partner, "field 'received_from_spinner_partner'", Spinner.class);
    target.selection = Utils.findRequiredViewAsType(source, R.id.selection, "field 'selection'", RadioGroup.class);
    target.partner = Utils.findRequiredViewAsType(source, R.id.partner, "field 'partner'", RadioButton.class);
    target.member = Utils.findRequiredViewAsType(source, R.id.member, "field 'member'", RadioButton.class);
    target.cbo = Utils.findRequiredViewAsType(source, R.id.cbo, "field 'cbo'", RadioButton.class);
    target.other = Utils.findRequiredViewAsType(source, R.id.other, "field 'other'", RadioButton.class);
    target.received_from_partner = Utils.findRequiredViewAsType(source, R.id.received_from_partner, "field 'received_from_partner'", LinearLayout.class);
    target.received_from_cbo = Utils.findRequiredViewAsType(source, R.id.received_from_cbo, "field 'received_from_cbo'", LinearLayout.class);
    // The field is named recieved_from_other while the id is received_from_other. Renaming either
    // one means changing the fragment field or the layout id to match.
    target.recieved_from_other = Utils.findRequiredViewAsType(source, R.id.received_from_other, "field 'recieved_from_other'", LinearLayout.class);
    target.received_from_member = Utils.findRequiredViewAsType(source, R.id.received_from_member, "field 'received_from_member'", LinearLayout.class);
    target.listview = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listview'", RecyclerView.class);
    target.cheque_input = Utils.findRequiredViewAsType(source, R.id.cheque_input, "field 'cheque_input'", TextInputLayout.class);
    target.nameother_input = Utils.findRequiredViewAsType(source, R.id.nameother_input, "field 'nameother_input'", TextInputLayout.class);
    target.date_input = Utils.findRequiredViewAsType(source, R.id.date_input, "field 'date_input'", TextInputLayout.class);
    // submit1 is both a field and a click target. The raw view is fetched once, then cast for the
    // field and reused for submitView and the listener.
    View view = Utils.findRequiredView(source, R.id.submit1, "field 'submit1' and method 'submit'");
    target.submit1 = Utils.castView(view, R.id.submit1, "field 'submit1'", FloatingActionButton.class);
    submitView = view;
    // ButterKnife's debouncing listener ignores clicks that arrive before the previous click has
    // been handled, so a rapid double tap calls target.submit() once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submit();
      }
    });
    // This lookup's description names only a method, because btn is bound for its click alone. The
    // local view variable is reused for it.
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
    BRLPSStoreManagementPaymentFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling every field means fragment code that touches these widgets after unbind() sees null
    // rather than views from a destroyed layout.
    target.cbo_name = null;
    target.etDate = null;
    target.namemember = null;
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
    target.cbo = null;
    target.other = null;
    target.received_from_partner = null;
    target.received_from_cbo = null;
    target.recieved_from_other = null;
    target.received_from_member = null;
    target.listview = null;
    target.cheque_input = null;
    target.nameother_input = null;
    target.date_input = null;
    target.submit1 = null;

    // Each anonymous listener captures target, so leaving the listeners in place would keep the
    // fragment reachable from the old views.
    submitView.setOnClickListener(null);
    submitView = null;
    btnView.setOnClickListener(null);
    btnView = null;
  }
}
