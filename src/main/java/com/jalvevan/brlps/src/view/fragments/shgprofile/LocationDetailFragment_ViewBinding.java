/*
 * Connects LocationDetailFragment's four spinners and its RecyclerView to views found by id in the
 * inflated layout, and sets them back to null on unbind. unbind works once: it clears target
 * first, so a second call throws IllegalStateException.
 */
package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.Spinner;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class LocationDetailFragment_ViewBinding implements Unbinder {
  private LocationDetailFragment target;

  @UiThread
  public LocationDetailFragment_ViewBinding(LocationDetailFragment target, View source) {
    this.target = target;

    // Each lookup throws if the id is missing or the view has another type; the message quotes the
    // field name rather than the id.
    target.spinnerDistrict = Utils.findRequiredViewAsType(source, R.id.spinnerDistrict, "field 'spinnerDistrict'", Spinner.class);
    target.spinnerBlock = Utils.findRequiredViewAsType(source, R.id.spinnerBlock, "field 'spinnerBlock'", Spinner.class);
    target.spinnerVillage = Utils.findRequiredViewAsType(source, R.id.spinnerVillage, "field 'spinnerVillage'", Spinner.class);
    target.spinnerNameOfSHG = Utils.findRequiredViewAsType(source, R.id.spinnerNameofSHG, "field 'spinnerNameOfSHG'", Spinner.class);
    target.recycleViewMemberList = Utils.findRequiredViewAsType(source, R.id.recycleview_memberlist, "field 'recycleViewMemberList'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    LocationDetailFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, which is what makes any repeat call fail.
    this.target = null;

    target.spinnerDistrict = null;
    target.spinnerBlock = null;
    target.spinnerVillage = null;
    target.spinnerNameOfSHG = null;
    target.recycleViewMemberList = null;
  }
}
