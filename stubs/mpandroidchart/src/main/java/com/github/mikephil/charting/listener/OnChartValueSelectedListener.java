/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.listener;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.highlight.Highlight;

/**
 * Registered on a chart with setOnChartValueSelectedListener. This stand-in only stores the
 * listener; it has no touch handling that would call it.
 */
public interface OnChartValueSelectedListener {

    void onValueSelected(Entry e, int dataSetIndex, Highlight h);

    void onNothingSelected();
}
