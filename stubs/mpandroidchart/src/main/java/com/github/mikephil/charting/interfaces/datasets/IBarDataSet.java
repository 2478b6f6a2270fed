/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.interfaces.datasets;

import com.github.mikephil.charting.data.BarEntry;

import java.util.List;

/** What BarData and BarChart read from a bar data set. */
public interface IBarDataSet {

    /** The entries, live: BarChart.clearValues() empties this list. */
    List<BarEntry> getEntries();

    String getLabel();

    /** The colour given with setColor, or null when none was given. */
    Integer getColor();

    boolean isDrawValuesEnabled();
}
