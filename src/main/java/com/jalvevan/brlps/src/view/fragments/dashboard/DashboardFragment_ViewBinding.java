/*
 * Looks up each dashboard view by its layout id in the given source view and stores it in the
 * matching field of the fragment, then clears those fields again in unbind. The constructor has to
 * run before the fragment reads any of these fields, and unbind may run once only.
 */
package com.jalvevan.brlps.src.view.fragments.dashboard;

import android.support.annotation.CallSuper;
import android.support.annotation.UiThread;
import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import com.github.mikephil.charting.charts.BarChart;
import com.github.mikephil.charting.charts.PieChart;
import com.jalvevan.brlps.src.R;

/**
 * Binds only fields. No click listeners are set, so unbind has nothing to detach.
 */
public class DashboardFragment_ViewBinding implements Unbinder {
  /**
   * Set by the constructor and cleared by unbind. A null value marks this binding as already
   * released.
   */
  private DashboardFragment target;

  @UiThread
  public DashboardFragment_ViewBinding(DashboardFragment target, View source) {
    this.target = target;

    // findRequiredViewAsType throws when the id is absent from the layout or the view has another
    // type. The quoted text names the field in that error message.
    target.tv_receiptsValue = Utils.findRequiredViewAsType(source, R.id.tv_receiptsValue, "field 'tv_receiptsValue'", TextView.class);
    target.tv_paymentsValue = Utils.findRequiredViewAsType(source, R.id.tv_paymentsValue, "field 'tv_paymentsValue'", TextView.class);
    target.tv_balanceValue = Utils.findRequiredViewAsType(source, R.id.tv_balanceValue, "field 'tv_balanceValue'", TextView.class);
    target.dateViewLayout = Utils.findRequiredViewAsType(source, R.id.dateViewLayout, "field 'dateViewLayout'", LinearLayout.class);
    target.tv_date = Utils.findRequiredViewAsType(source, R.id.tv_date, "field 'tv_date'", TextView.class);
    target.receiptsBarChart = Utils.findRequiredViewAsType(source, R.id.receiptsBarChart, "field 'receiptsBarChart'", BarChart.class);
    target.paymentsBarChart = Utils.findRequiredViewAsType(source, R.id.paymentsBarChart, "field 'paymentsBarChart'", BarChart.class);
    target.receiptsPieChart = Utils.findRequiredViewAsType(source, R.id.receiptsPieChart, "field 'receiptsPieChart'", PieChart.class);
    target.paymentsPieChart = Utils.findRequiredViewAsType(source, R.id.paymentsPieChart, "field 'paymentsPieChart'", PieChart.class);
    // The field name differs from the layout id, so renaming either side means changing this line.
    target.recyclerView = Utils.findRequiredViewAsType(source, R.id.dashboardStockRegisterRecyclerView, "field 'recyclerView'", RecyclerView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
    DashboardFragment target = this.target;
    // Reading target into a local and then nulling the field makes a second unbind throw instead
    // of clearing the fields twice.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // Each view reference is dropped so the fragment holds none of these views once unbound.
    target.tv_receiptsValue = null;
    target.tv_paymentsValue = null;
    target.tv_balanceValue = null;
    target.dateViewLayout = null;
    target.tv_date = null;
    target.receiptsBarChart = null;
    target.paymentsBarChart = null;
    target.receiptsPieChart = null;
    target.paymentsPieChart = null;
    target.recyclerView = null;
  }
}
