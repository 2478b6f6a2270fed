/*
 * Wires the fragment's stepper field to its view by id when constructed, and nulls it again on
 * unbind. The stored target is cleared on unbind, so one binding can be unbound only once.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;
import com.stepstone.stepper.StepperLayout;

public class SHGMemberDetailStepperFragment_ViewBinding implements Unbinder {
  private SHGMemberDetailStepperFragment target;

  @UiThread
  public SHGMemberDetailStepperFragment_ViewBinding(SHGMemberDetailStepperFragment target,
      View source) {
    this.target = target;

    // findRequiredViewAsType throws if the id is absent or the view is not a StepperLayout, and
    // the quoted field name appears in that error.
    target.memberStepperLayout = Utils.findRequiredViewAsType(source, R.id.stepperLayoutMemberDetail, "field 'memberStepperLayout'", StepperLayout.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    SHGMemberDetailStepperFragment target = this.target;
    // A second unbind finds target already nulled by the line below and fails here.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.memberStepperLayout = null;
  }
}
