/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.components;

/**
 * Y axis settings of a bar chart. Stored only; this stand-in draws no axes, and its bars always
 * start at zero.
 */
public class YAxis {

    private boolean enabled = true;
    private float textSize;
    private boolean drawGridLines = true;
    private Float axisMinValue;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setTextSize(float textSize) {
        this.textSize = textSize;
    }

    public float getTextSize() {
        return textSize;
    }

    public void setDrawGridLines(boolean drawGridLines) {
        this.drawGridLines = drawGridLines;
    }

    public boolean isDrawGridLinesEnabled() {
        return drawGridLines;
    }

    public void setAxisMinValue(float axisMinValue) {
        this.axisMinValue = axisMinValue;
    }

    /** The value given with setAxisMinValue, or null when none was given. */
    public Float getAxisMinValue() {
        return axisMinValue;
    }
}
