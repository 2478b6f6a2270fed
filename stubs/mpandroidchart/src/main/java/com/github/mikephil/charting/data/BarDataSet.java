/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.data;

import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.ArrayList;
import java.util.List;

/** A labelled series of bars in one colour. Keeps its own copy of the entry list. */
public class BarDataSet implements IBarDataSet {

    private final List<BarEntry> entries;
    private final String label;
    private Integer color;
    private boolean drawValues = true;

    public BarDataSet(List<BarEntry> entries, String label) {
        this.entries = entries == null ? new ArrayList<BarEntry>() : new ArrayList<BarEntry>(entries);
        this.label = label;
    }

    @Override
    public List<BarEntry> getEntries() {
        return entries;
    }

    @Override
    public String getLabel() {
        return label;
    }

    public void setColor(int color) {
        this.color = color;
    }

    @Override
    public Integer getColor() {
        return color;
    }

    public void setDrawValues(boolean drawValues) {
        this.drawValues = drawValues;
    }

    @Override
    public boolean isDrawValuesEnabled() {
        return drawValues;
    }
}
