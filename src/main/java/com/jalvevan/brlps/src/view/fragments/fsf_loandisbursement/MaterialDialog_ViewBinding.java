/*
 * Finds the material dialog's spinner, quantity, rate, unit and selected-material views in the
 * source view and stores them in the dialog's fields. It also connects the cancel and submit
 * buttons to cancelDialog and submitData. The button views are held here, not in the dialog, so
 * unbind can clear the fields first and then detach both listeners. A second unbind throws.
 */
package com.jalvevan.brlps.src.view.fragments.fsf_loandisbursement;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class MaterialDialog_ViewBinding implements Unbinder {
  /**
   * Non-null between the constructor and the first unbind. A null value marks the binding as
   * released.
   */
  private MaterialDialog target;

  /**
   * The two buttons have no field in the dialog, so these are the only references unbind can use
   * to remove their listeners.
   */
  private View cancelBtnView;
  private View submitBtnView;

  @UiThread
  public MaterialDialog_ViewBinding(final MaterialDialog target, View source) {
    this.target = target;

    // Each lookup throws when the id is missing from the layout or the view has another type,
    // naming the field in the message.
    target.material_spinner = Utils.findRequiredViewAsType(source, R.id.material_spinner, "field 'material_spinner'", Spinner.class);
    target.quantity = Utils.findRequiredViewAsType(source, R.id.quantity, "field 'quantity'", EditText.class);
    target.quantity_input = Utils.findRequiredViewAsType(source, R.id.quantity_input, "field 'quantity_input'", TextInputLayout.class);
    target.rate_input = Utils.findRequiredViewAsType(source, R.id.rate_input, "field 'rate_input'", TextInputLayout.class);
    target.mu = Utils.findRequiredViewAsType(source, R.id.mu, "field 'mu'", TextView.class);
    target.rate = Utils.findRequiredViewAsType(source, R.id.rate, "field 'rate'", EditText.class);
    target.tvSelectedMaterial = Utils.findRequiredViewAsType(source, R.id.tv_selectedmaterial, "field 'tvSelectedMaterial'", TextView.class);
    // Bound only for its click handler, which is why the message names a method and no field.
    View view = Utils.findRequiredView(source, R.id.cancelBtn, "method 'cancelDialog'");
    cancelBtnView = view;
    // The debouncing listener ignores a click that comes before the previous one is handled, so a
    // double tap does not dismiss twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.cancelDialog();
      }
    });
    view = Utils.findRequiredView(source, R.id.submitBtn, "method 'submitData'");
    submitBtnView = view;
    // The same debounce keeps a fast double tap on submit from running submitData twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.submitData();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    MaterialDialog target = this.target;
    // Nulling target right after the check makes any later call fail here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.material_spinner = null;
    target.quantity = null;
    target.quantity_input = null;
    target.rate_input = null;
    target.mu = null;
    target.rate = null;
    target.tvSelectedMaterial = null;

    // Listeners are removed through the saved views, after the dialog's fields have been cleared.
    cancelBtnView.setOnClickListener(null);
    cancelBtnView = null;
    submitBtnView.setOnClickListener(null);
    submitBtnView = null;
  }
}
