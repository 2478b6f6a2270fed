/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.formatter;

import com.github.mikephil.charting.utils.ViewPortHandler;

/** Turns the x label at an index into the text shown on the x axis. */
public interface XAxisValueFormatter {

    String getXValue(String original, int index, ViewPortHandler viewPortHandler);
}
