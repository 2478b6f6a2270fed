package com.jalvevan.brlps.src.view.fragments;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

/**
 * Puts this screen's views and click handlers onto its fields and methods. unbind clears them.
 */
public class BRLPSRecipePaymntListFragment_ViewBinding implements Unbinder {
  private BRLPSRecipePaymntListFragment target;

  private View viewAddbutton;

  @UiThread
  public BRLPSRecipePaymntListFragment_ViewBinding(final BRLPSRecipePaymntListFragment target, View source) {
    this.target = target;

    View view;
    // Each lookup is required, so a missing id or a view of another type throws here.
    target.listView = Utils.findRequiredViewAsType(source, R.id.listview, "field 'listView'", RecyclerView.class);
    view = Utils.findRequiredView(source, R.id.addbutton, "method 'onClick'");
    viewAddbutton = view;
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
    BRLPSRecipePaymntListFragment target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.listView = null;

    viewAddbutton.setOnClickListener(null);
    viewAddbutton = null;
  }
}
