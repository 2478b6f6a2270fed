/*
 * Wires the login screen's seven view fields and two click handlers in the constructor, which runs
 * on the UI thread, and undoes this in unbind. The constructor first assigns every field from the
 * given root view. It then finds the login button and the forgot-password link again by id and
 * keeps them in its own fields, so unbind can still reach them after the target's fields are
 * cleared. unbind may run only once: it drops the target reference first, so a second call throws.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSLoginFragment_ViewBinding implements Unbinder {
  /**
   * Set in the constructor and nulled at the start of unbind; a null here is what marks the
   * bindings as cleared.
   */
  private BRLPSLoginFragment target;

  /**
   * Kept apart from the target's fields because unbind needs these two views to remove their
   * listeners.
   */
  private View viewBtnLogin;
  private View viewTvForgotPassword;

  @UiThread
  public BRLPSLoginFragment_ViewBinding(final BRLPSLoginFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.tvLoginError = Utils.findRequiredViewAsType(source, R.id.tv_login_error, "field 'tvLoginError'", TextView.class);
    target.etUserName = Utils.findRequiredViewAsType(source, R.id.et_user_name, "field 'etUserName'", EditText.class);
    target.etPassword = Utils.findRequiredViewAsType(source, R.id.et_password, "field 'etPassword'", EditText.class);
    target.hindi_language = Utils.findRequiredViewAsType(source, R.id.hindi_language, "field 'hindi_language'", RadioButton.class);
    target.english_language = Utils.findRequiredViewAsType(source, R.id.english_language, "field 'english_language'", RadioButton.class);
    target.language_selection = Utils.findRequiredViewAsType(source, R.id.language_selection, "field 'language_selection'", RadioGroup.class);
    target.checkBoxRememberMe = Utils.findRequiredViewAsType(source, R.id.checkBoxRememberMe, "field 'checkBoxRememberMe'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btn_login, "method 'onClick'");
    viewBtnLogin = view;
    // Butter Knife's debouncing listener drops a click that arrives before the previous one has
    // been handled, so a double tap on login calls onClick only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.tvForgotPassword, "method 'onForgotPasswordClick'");
    viewTvForgotPassword = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.onForgotPasswordClick();
      }
    });
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSLoginFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.tvLoginError = null;
    target.etUserName = null;
    target.etPassword = null;
    target.hindi_language = null;
    target.english_language = null;
    target.language_selection = null;
    target.checkBoxRememberMe = null;

    viewBtnLogin.setOnClickListener(null);
    viewBtnLogin = null;
    viewTvForgotPassword.setOnClickListener(null);
    viewTvForgotPassword = null;
  }
}
