/*
 * Binds the CBO selection screen: a spinner, a no-data text view and a submit button whose click
 * calls target.onClick. The constructor fills the fields from the root view before it sets the
 * listener. unbind reverses this once and throws if called again.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSSelectCBOFragment_ViewBinding implements Unbinder {
  private BRLPSSelectCBOFragment target;

  /**
   * Held apart from the target so unbind can remove the click listener; it is the only view
   * reference this class keeps.
   */
  private View viewBtnSubmit;

  @UiThread
  public BRLPSSelectCBOFragment_ViewBinding(final BRLPSSelectCBOFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.selectCboSpinner = Utils.findRequiredViewAsType(source, R.id.select_cbo_spinner, "field 'selectCboSpinner'", Spinner.class);
    target.tvNoData = Utils.findRequiredViewAsType(source, R.id.tv_no_data, "field 'tvNoData'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_submit, "method 'onClick'");
    viewBtnSubmit = view;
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
    BRLPSSelectCBOFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling these lets the fragment drop its references to the old view hierarchy.
    target.selectCboSpinner = null;
    target.tvNoData = null;

    viewBtnSubmit.setOnClickListener(null);
    viewBtnSubmit = null;
  }
}
