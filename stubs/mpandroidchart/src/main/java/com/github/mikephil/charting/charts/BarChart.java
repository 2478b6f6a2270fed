/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.util.AttributeSet;

import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;
import com.github.mikephil.charting.interfaces.datasets.IBarDataSet;

import java.util.List;

/**
 * A bar chart view. Holds the BarData it is given and draws it plainly: one group per x index,
 * the data sets' bars side by side within a group, heights scaled to the largest value, from a
 * zero baseline at the bottom (values at or below zero get no bar). Each data set is drawn in the
 * colour set on it, else in a fixed palette colour. Without data, or with data holding no
 * entries, it draws the no-data text. Axes, legend, description and values are not drawn; their
 * settings, the animation duration and the listener are only stored. No touch handling.
 */
public class BarChart extends Chart<BarData> {


    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();

    private float descriptionX;
    private float descriptionY;
    private boolean drawValueAboveBar;
    private boolean scaleEnabled = true;

    public BarChart(Context context) {
        this(context, null);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Empties the entry list of every data set; the BarData itself stays. */
    public void clearValues() {
        if (data != null) {
            for (IBarDataSet set : data.getDataSets()) {
                if (set != null && set.getEntries() != null)
                    set.getEntries().clear();
            }
        }
        invalidate();
    }

    public XAxis getXAxis() {
        return xAxis;
    }

    public YAxis getAxisLeft() {
        return axisLeft;
    }

    public YAxis getAxisRight() {
        return axisRight;
    }

    public void setDescriptionPosition(float x, float y) {
        this.descriptionX = x;
        this.descriptionY = y;
        invalidate();
    }

    public float getDescriptionX() {
        return descriptionX;
    }

    public float getDescriptionY() {
        return descriptionY;
    }

    public void setDrawValueAboveBar(boolean drawValueAboveBar) {
        this.drawValueAboveBar = drawValueAboveBar;
        invalidate();
    }

    public boolean isDrawValueAboveBarEnabled() {
        return drawValueAboveBar;
    }

    public void setScaleEnabled(boolean scaleEnabled) {
        this.scaleEnabled = scaleEnabled;
    }

    public boolean isScaleEnabled() {
        return scaleEnabled;
    }

    /** Records the duration and redraws; the bars are drawn at full height at once. */
    public void animateY(int durationMillis) {
        this.animateYDuration = durationMillis;
        invalidate();
    }

    private boolean hasEntries() {
        if (data == null)
            return false;
        for (IBarDataSet set : data.getDataSets()) {
            if (set != null && set.getEntries() != null && !set.getEntries().isEmpty())
                return true;
        }
        return false;
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float left = getPaddingLeft();
        float top = getPaddingTop();
        float width = getWidth() - getPaddingLeft() - getPaddingRight();
        float height = getHeight() - getPaddingTop() - getPaddingBottom();
        if (width <= 0 || height <= 0)
            return;

        if (!hasEntries()) {
            drawNoData(canvas, left, top, width, height);
            return;
        }

        List<IBarDataSet> sets = data.getDataSets();
        int groups = data.getXLabels().size();
        float max = 0f;
        for (IBarDataSet set : sets) {
            if (set == null || set.getEntries() == null)
                continue;
            for (BarEntry e : set.getEntries()) {
                if (e == null)
                    continue;
                groups = Math.max(groups, e.getXIndex() + 1);
                max = Math.max(max, e.getVal());
            }
        }
        if (groups <= 0 || max <= 0f)
            return;

        float groupWidth = width / groups;
        float gap = groupWidth * 0.2f;
        float barWidth = (groupWidth - gap) / sets.size();
        float bottom = top + height;

        for (int s = 0; s < sets.size(); s++) {
            IBarDataSet set = sets.get(s);
            if (set == null || set.getEntries() == null)
                continue;
            Integer color = set.getColor();
            shapePaint.setColor(color != null ? color : PALETTE[s % PALETTE.length]);
            for (BarEntry e : set.getEntries()) {
                if (e == null || e.getXIndex() < 0 || e.getVal() <= 0f)
                    continue;
                float barLeft = left + e.getXIndex() * groupWidth + gap / 2f + s * barWidth;
                float barHeight = e.getVal() / max * height;
                canvas.drawRect(barLeft, bottom - barHeight, barLeft + barWidth, bottom, shapePaint);
            }
        }
    }
}
