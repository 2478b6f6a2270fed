/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The x labels of a pie chart (label i names slice i) and its one data set. */
public class PieData {

    private final List<String> xLabels;
    private final PieDataSet dataSet;
    private ValueFormatter valueFormatter;
    private float valueTextSize;
    private int valueTextColor;

    public PieData(List<String> xLabels, PieDataSet dataSet) {
        this.xLabels = xLabels == null ? new ArrayList<String>() : new ArrayList<String>(xLabels);
        this.dataSet = dataSet;
    }

    public List<String> getXLabels() {
        return Collections.unmodifiableList(xLabels);
    }

    public PieDataSet getDataSet() {
        return dataSet;
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }

    public void setValueTextSize(float valueTextSize) {
        this.valueTextSize = valueTextSize;
    }

    public float getValueTextSize() {
        return valueTextSize;
    }

    public void setValueTextColor(int valueTextColor) {
        this.valueTextColor = valueTextColor;
    }

    public int getValueTextColor() {
        return valueTextColor;
    }
}
