/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.components;

/** X axis settings of a bar chart. Stored only; this stand-in draws no axes. */
public class XAxis {

    public enum XAxisPosition {
        BOTTOM
    }

    private XAxisPosition position;
    private int labelsToSkip;
    private float textSize;
    private boolean drawGridLines = true;

    public void setPosition(XAxisPosition position) {
        this.position = position;
    }

    /** The position given with setPosition, or null when none was given. */
    public XAxisPosition getPosition() {
        return position;
    }

    public void setLabelsToSkip(int labelsToSkip) {
        this.labelsToSkip = labelsToSkip;
    }

    public int getLabelsToSkip() {
        return labelsToSkip;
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
}
