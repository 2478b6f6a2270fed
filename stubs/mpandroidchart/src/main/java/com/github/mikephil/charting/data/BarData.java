/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.formatter.ValueFormatter;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/**
 * The x labels of a bar chart and its data sets. Entries of different data sets with the same x
 * index are drawn side by side in one group. Keeps its own copies of both lists.
 */
public class BarData {

    private final List<String> xLabels;
    private final List<IBarDataSet> dataSets;
    private ValueFormatter valueFormatter;

    public BarData(List<String> xLabels, List<IBarDataSet> dataSets) {
        this.xLabels = xLabels == null ? new ArrayList<String>() : new ArrayList<String>(xLabels);
        this.dataSets = dataSets == null ? new ArrayList<IBarDataSet>() : new ArrayList<IBarDataSet>(dataSets);
    }

    public List<String> getXLabels() {
        return Collections.unmodifiableList(xLabels);
    }

    public List<IBarDataSet> getDataSets() {
        return Collections.unmodifiableList(dataSets);
    }

    public void setValueFormatter(ValueFormatter valueFormatter) {
        this.valueFormatter = valueFormatter;
    }

    public ValueFormatter getValueFormatter() {
        return valueFormatter;
    }
}
