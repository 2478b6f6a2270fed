/*
 * Assigns the tab layout and the view pager of a BRLPSLoanDisburment2CBOExceptFSF from its
 * inflated view and fails if either id is missing or of the wrong type. unbind nulls both fields,
 * and calling it a second time throws IllegalStateException.
 */
package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class BRLPSLoanDisburment2CBOExceptFSF_ViewBinding implements Unbinder {
  private BRLPSLoanDisburment2CBOExceptFSF target;

  @UiThread
  public BRLPSLoanDisburment2CBOExceptFSF_ViewBinding(BRLPSLoanDisburment2CBOExceptFSF target,
      View source) {
    this.target = target;

    target.tabLayout = Utils.findRequiredViewAsType(source, R.id.tabLayout_loan2cbo, "field 'tabLayout'", TabLayout.class);
    target.viewPager = Utils.findRequiredViewAsType(source, R.id.pager_loan2cbo, "field 'viewPager'", ViewPager.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    BRLPSLoanDisburment2CBOExceptFSF target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing the reference first makes any repeat unbind hit the check above.
    this.target = null;

    target.tabLayout = null;
    target.viewPager = null;
  }
}
