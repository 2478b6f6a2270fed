/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.data;

import java.util.ArrayList;
import java.util.Collections;
import java.util.List;

/** The slices of a pie chart, one per entry. Keeps its own copy of the entry list. */
public class PieDataSet {

    private final List<Entry> entries;
    private final String label;
    private final List<Integer> colors = new ArrayList<Integer>();
    private float sliceSpace;
    private float selectionShift;

    public PieDataSet(List<Entry> entries, String label) {
        this.entries = entries == null ? new ArrayList<Entry>() : new ArrayList<Entry>(entries);
        this.label = label;
    }

    /** The entries, live: PieChart.clearValues() empties this list. */
    public List<Entry> getEntries() {
        return entries;
    }

    public String getLabel() {
        return label;
    }

    /** Slice i is drawn in colour i modulo the list size. */
    public void setColors(List<Integer> colors) {
        this.colors.clear();
        if (colors != null)
            this.colors.addAll(colors);
    }

    /** The colours given with setColors; empty when none were given. */
    public List<Integer> getColors() {
        return Collections.unmodifiableList(colors);
    }

    public void setSliceSpace(float sliceSpace) {
        this.sliceSpace = sliceSpace;
    }

    public float getSliceSpace() {
        return sliceSpace;
    }

    public void setSelectionShift(float selectionShift) {
        this.selectionShift = selectionShift;
    }

    public float getSelectionShift() {
        return selectionShift;
    }
}
