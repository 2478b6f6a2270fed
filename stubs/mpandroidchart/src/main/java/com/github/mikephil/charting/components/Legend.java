/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.components;

/** Legend settings of a chart. Stored only; this stand-in draws no legend. */
public class Legend {

    public enum LegendPosition {
        ABOVE_CHART_RIGHT
    }

    private boolean enabled = true;
    private LegendPosition position;
    private float xEntrySpace;
    private float yEntrySpace;

    public void setEnabled(boolean enabled) {
        this.enabled = enabled;
    }

    public boolean isEnabled() {
        return enabled;
    }

    public void setPosition(LegendPosition position) {
        this.position = position;
    }

    /** The position given with setPosition, or null when none was given. */
    public LegendPosition getPosition() {
        return position;
    }

    public void setXEntrySpace(float xEntrySpace) {
        this.xEntrySpace = xEntrySpace;
    }

    public float getXEntrySpace() {
        return xEntrySpace;
    }

    public void setYEntrySpace(float yEntrySpace) {
        this.yEntrySpace = yEntrySpace;
    }

    public float getYEntrySpace() {
        return yEntrySpace;
    }
}
