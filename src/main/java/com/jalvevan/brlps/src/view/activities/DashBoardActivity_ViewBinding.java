/*
 * Binds DashBoardActivity's navigation view, drawer, toolbar and nine image buttons from a root
 * view into the activity's fields, and attaches a debounced click listener to each button that
 * forwards to one of the activity's handler methods. The constructor must run once on the UI
 * thread before any of those fields are used. unbind reverses the work: it clears every field on
 * the activity, detaches each listener and drops this object's own references. Calling unbind a
 * second time throws.
 */
package com.jalvevan.brlps.src.view.activities;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.design.widget.NavigationView;
import android.support.v4.widget.DrawerLayout;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.jalvevan.brlps.src.R;

public class DashBoardActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound; it is non-null from construction until unbind, and that nullness is
   * what unbind checks to detect a repeated call.
   */
  private DashBoardActivity target;

  /**
   * These nine fields hold the same view objects that are assigned to the activity's button
   * fields. They are kept here because unbind clears the activity's fields first and still needs
   * the views to remove their listeners.
   */
  private View btnCboWiseView;
  private View btnPartnerWiseView;
  private View btnLoanDisbersmentView;
  private View btnStockView;
  private View btnFsfLoanView;
  private View btnContraEntryView;
  private View btnSyncView;
  private View btnDashboardView;
  private View btnReportView;

  @UiThread
  public DashBoardActivity_ViewBinding(DashBoardActivity target) {
    // Uses the window's decor view as the search root, so any id inside the activity's layout can
    // be found.
    this(target, target.getWindow().getDecorView());
  }

  @UiThread
  public DashBoardActivity_ViewBinding(final DashBoardActivity target, View source) {
    this.target = target;

    View view;
    // findRequiredViewAsType throws if the id is absent from the layout or the view is not of the
    // given class; the quoted text names the field in that error.
    target.navigationView = Utils.findRequiredViewAsType(source, R.id.navigation_view, "field 'navigationView'", NavigationView.class);
    target.drawerLayout = Utils.findRequiredViewAsType(source, R.id.drawer_layout, "field 'drawerLayout'", DrawerLayout.class);
    target.toolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'toolbar'", Toolbar.class);
    // The lookup and the cast are split here because the same view serves both the field and the
    // listener. The description string names both the field and the handler, so an error message
    // says which one is affected.
    view = Utils.findRequiredView(source, R.id.btn_cboWise, "field 'btnCboWise' and method 'action_CBOWiseEntry'");
    target.btnCboWise = Utils.castView(view, R.id.btn_cboWise, "field 'btnCboWise'", ImageView.class);
    btnCboWiseView = view;
    // The anonymous listener captures the final target, so the clicked view p0 is passed straight
    // to the activity's handler.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_CBOWiseEntry(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_partnerWise, "field 'btnPartnerWise' and method 'action_partnerWise'");
    target.btnPartnerWise = Utils.castView(view, R.id.btn_partnerWise, "field 'btnPartnerWise'", ImageView.class);
    btnPartnerWiseView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_partnerWise(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_LoanDisbersment, "field 'btnLoanDisbersment' and method 'action_loanDisbursment'");
    target.btnLoanDisbersment = Utils.castView(view, R.id.btn_LoanDisbersment, "field 'btnLoanDisbersment'", ImageView.class);
    btnLoanDisbersmentView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_loanDisbursment(p0);
      }
    });
    // The activity field is btn_Stock, while the private view field here is named btnStockView.
    view = Utils.findRequiredView(source, R.id.btn_Stock, "field 'btn_Stock' and method 'action_StockManagement'");
    target.btn_Stock = Utils.castView(view, R.id.btn_Stock, "field 'btn_Stock'", ImageView.class);
    btnStockView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_StockManagement(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_fsfLoan, "field 'btnFsfLoan' and method 'action_fsfLoan'");
    target.btnFsfLoan = Utils.castView(view, R.id.btn_fsfLoan, "field 'btnFsfLoan'", ImageView.class);
    btnFsfLoanView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_fsfLoan(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_contraEntry, "field 'btnContraEntry' and method 'action_ContraEntry'");
    target.btnContraEntry = Utils.castView(view, R.id.btn_contraEntry, "field 'btnContraEntry'", ImageView.class);
    btnContraEntryView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_ContraEntry(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_sync, "field 'btnSync' and method 'action_Sync'");
    target.btnSync = Utils.castView(view, R.id.btn_sync, "field 'btnSync'", ImageView.class);
    btnSyncView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.action_Sync(p0);
      }
    });
    view = Utils.findRequiredView(source, R.id.btn_dashboard, "field 'btnDashboard' and method 'actionDashboard'");
    target.btnDashboard = Utils.castView(view, R.id.btn_dashboard, "field 'btnDashboard'", ImageView.class);
    btnDashboardView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.actionDashboard(p0);
      }
    });
    // Unlike the other buttons, the report handler takes no argument, so the clicked view is not
    // forwarded.
    view = Utils.findRequiredView(source, R.id.btn_report, "field 'btnReport' and method 'onClick'");
    target.btnReport = Utils.castView(view, R.id.btn_report, "field 'btnReport'", ImageView.class);
    btnReportView = view;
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
    DashBoardActivity target = this.target;
    // A second call finds target already null and throws, because the first call nulled it on the
    // next line.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Nulling the activity's fields releases its view references.
    target.navigationView = null;
    target.drawerLayout = null;
    target.toolbar = null;
    target.btnCboWise = null;
    target.btnPartnerWise = null;
    target.btnLoanDisbersment = null;
    target.btn_Stock = null;
    target.btnFsfLoan = null;
    target.btnContraEntry = null;
    target.btnSync = null;
    target.btnDashboard = null;
    target.btnReport = null;

    // Each listener is removed because it captures the activity; leaving it on the view would keep
    // the activity reachable through the view.
    btnCboWiseView.setOnClickListener(null);
    btnCboWiseView = null;
    btnPartnerWiseView.setOnClickListener(null);
    btnPartnerWiseView = null;
    btnLoanDisbersmentView.setOnClickListener(null);
    btnLoanDisbersmentView = null;
    btnStockView.setOnClickListener(null);
    btnStockView = null;
    btnFsfLoanView.setOnClickListener(null);
    btnFsfLoanView = null;
    btnContraEntryView.setOnClickListener(null);
    btnContraEntryView = null;
    btnSyncView.setOnClickListener(null);
    btnSyncView = null;
    btnDashboardView.setOnClickListener(null);
    btnDashboardView = null;
    btnReportView.setOnClickListener(null);
    btnReportView = null;
  }
}
