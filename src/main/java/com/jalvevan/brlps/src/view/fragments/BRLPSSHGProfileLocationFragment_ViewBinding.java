/*
 * Connects the location fragment to its layout: the constructor finds the district, block and
 * village spinners by id and stores them on the fragment, throwing an exception naming the field
 * if one is absent or not a Spinner, and unbind nulls them again. A second unbind throws, because
 * the cleared target is checked first.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSSHGProfileLocationFragment_ViewBinding implements Unbinder {
  private BRLPSSHGProfileLocationFragment target;

  @UiThread
  public BRLPSSHGProfileLocationFragment_ViewBinding(BRLPSSHGProfileLocationFragment target,
      View source) {
    this.target = target;

    target.districtSpinner = Utils.findRequiredViewAsType(source, R.id.district, "field 'districtSpinner'", Spinner.class);
    target.blockSpinner = Utils.findRequiredViewAsType(source, R.id.block, "field 'blockSpinner'", Spinner.class);
    target.villageSpinner = Utils.findRequiredViewAsType(source, R.id.village, "field 'villageSpinner'", Spinner.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSSHGProfileLocationFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.districtSpinner = null;
    target.blockSpinner = null;
    target.villageSpinner = null;
  }
}
