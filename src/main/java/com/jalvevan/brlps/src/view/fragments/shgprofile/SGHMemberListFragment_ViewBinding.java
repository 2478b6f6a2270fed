package com.jalvevan.brlps.src.view.fragments.shgprofile;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views onto its fields and methods. unbind clears them.
 */
public class SGHMemberListFragment_ViewBinding implements Unbinder {
  private SGHMemberListFragment target;

  @UiThread
  public SGHMemberListFragment_ViewBinding(final SGHMemberListFragment target, View source) {
    this.target = target;

    // Each lookup is required, so a missing id or a view of another type throws here.
  }

  @Override
  @CallSuper
  public void unbind() {
    SGHMemberListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

  }
}
