package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;
import com.stepstone.stepper.StepperLayout;

/**
 * Puts this screen's views onto its fields and methods. unbind clears them.
 */
public class BRLPSSHGProfileFragment_ViewBinding implements Unbinder {
  private BRLPSSHGProfileFragment target;

  @UiThread
  public BRLPSSHGProfileFragment_ViewBinding(final BRLPSSHGProfileFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws here.
    target.stepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayout, "field 'stepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSSHGProfileFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.stepperLayout = null;
  }
}
