/*
 * Binds the registration screen's user name field, the input layout around it and a go button
 * whose click calls target.onClick. Only the button's view is kept here, so unbind can remove its
 * listener. unbind can run once per binding and throws on a second call.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TextInputLayout;
import android.view.View;
import android.widget.EditText;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSUserRegistrationFragment_ViewBinding implements Unbinder {
  private BRLPSUserRegistrationFragment target;

  private View viewBtnGo;

  @UiThread
  public BRLPSUserRegistrationFragment_ViewBinding(final BRLPSUserRegistrationFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.user_name_title = Utils.findRequiredViewAsType(source, R.id.user_name_title, "field 'user_name_title'", TextInputLayout.class);
    // The go button is looked up as a plain View, since only its click listener is needed and not
    // a typed field on the target.
    view = Utils.findRequiredView(source, R.id.btn_go, "method 'onClick'");
    viewBtnGo = view;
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
    BRLPSUserRegistrationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.etUserName = null;
    target.user_name_title = null;

    // Removing the listener stops the old view from calling back into the fragment.
    viewBtnGo.setOnClickListener(null);
    viewBtnGo = null;
  }
}
