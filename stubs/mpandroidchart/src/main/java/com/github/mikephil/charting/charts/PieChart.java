/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.RectF;
import android.util.AttributeSet;

import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.PieData;
import com.github.mikephil.charting.data.PieDataSet;
import com.github.mikephil.charting.highlight.Highlight;

import java.util.List;

/**
 * A pie chart view. Holds the PieData it is given and draws it plainly: one arc slice per entry,
 * in list order clockwise from the top, sized by its share of the sum of the positive values
 * (values at or below zero get no slice). Slice i takes colour i (modulo) of the data set's
 * colours, else of a fixed palette. Without data, or when no value is positive, it draws the
 * no-data text. Labels, values, legend and description are not drawn; their settings, the
 * highlights, the animation durations and the listener are only stored. No touch handling.
 */
public class PieChart extends Chart<PieData> {


    private final RectF oval = new RectF();

    private String description;
    private boolean rotationEnabled = true;
    private Highlight[] highlighted;
    private int animateXDuration;

    public PieChart(Context context) {
        this(context, null);
    }

    public PieChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    /** Empties the data set's entry list; the PieData itself stays. */
    public void clearValues() {
        if (data != null && data.getDataSet() != null && data.getDataSet().getEntries() != null)
            data.getDataSet().getEntries().clear();
        invalidate();
    }

    public void setDescription(String description) {
        this.description = description;
        invalidate();
    }

    public String getDescription() {
        return description;
    }

    public void setRotationEnabled(boolean rotationEnabled) {
        this.rotationEnabled = rotationEnabled;
    }

    public boolean isRotationEnabled() {
        return rotationEnabled;
    }

    /** Stores the highlighted values; null means none. */
    public void highlightValues(Highlight[] highlights) {
        this.highlighted = highlights;
        invalidate();
    }

    public Highlight[] getHighlighted() {
        return highlighted;
    }

    /** Records the durations and redraws; the slices are drawn in full at once. */
    public void animateXY(int durationMillisX, int durationMillisY) {
        this.animateXDuration = durationMillisX;
        this.animateYDuration = durationMillisY;
        invalidate();
    }

    public int getAnimateXDuration() {
        return animateXDuration;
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

        PieDataSet set = data == null ? null : data.getDataSet();
        List<Entry> entries = set == null ? null : set.getEntries();
        float total = 0f;
        if (entries != null) {
            for (Entry e : entries) {
                if (e != null && e.getVal() > 0f)
                    total += e.getVal();
            }
        }

        if (total <= 0f) {
            drawNoData(canvas, left, top, width, height);
            return;
        }

        float diameter = Math.min(width, height);
        float ovalLeft = left + (width - diameter) / 2f;
        float ovalTop = top + (height - diameter) / 2f;
        oval.set(ovalLeft, ovalTop, ovalLeft + diameter, ovalTop + diameter);

        List<Integer> colors = set.getColors();
        float startAngle = 270f;
        for (int i = 0; i < entries.size(); i++) {
            Entry e = entries.get(i);
            if (e == null || e.getVal() <= 0f)
                continue;
            float sweep = e.getVal() / total * 360f;
            shapePaint.setColor(colors.isEmpty() ? PALETTE[i % PALETTE.length] : colors.get(i % colors.size()));
            canvas.drawArc(oval, startAngle, sweep, true, shapePaint);
            startAngle += sweep;
        }
    }
}
