/*
 * Stand-in for the charting library MPAndroidChart (old 2.x API), which no package registry
 * reachable from this build serves. Written for this project from what its callers
 * (DashboardFragment, fragment_dashboard.xml) need; it is not the library's code.
 */
package com.github.mikephil.charting.charts;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;

import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.listener.OnChartValueSelectedListener;

/**
 * What the bar and pie charts share: the data they hold, the no-data text they draw without it,
 * the legend, the listener and the animation duration (both only stored), the shape and text
 * paints and the fallback palette.
 */
public abstract class Chart<D> extends View {

    static final int[] PALETTE = {
            0xFF3F51B5, 0xFFFF9800, 0xFF4CAF50, 0xFFE91E63, 0xFF9C27B0, 0xFF00BCD4
    };

    final Paint shapePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint textPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Legend legend = new Legend();

    D data;
    private String noDataText = "No data";
    private OnChartValueSelectedListener onChartValueSelectedListener;
    int animateYDuration;

    Chart(Context context, AttributeSet attrs) {
        super(context, attrs);
        shapePaint.setStyle(Paint.Style.FILL);
        textPaint.setColor(Color.DKGRAY);
        textPaint.setTextAlign(Paint.Align.CENTER);
        textPaint.setTextSize(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, 12,
                context.getResources().getDisplayMetrics()));
    }

    public void setData(D data) {
        this.data = data;
        invalidate();
    }

    /** The data given with setData; null before that and after clear(). */
    public D getData() {
        return data;
    }

    /** Drops the data, so getData() returns null and the no-data text is drawn. */
    public void clear() {
        data = null;
        invalidate();
    }

    public void setNoDataText(String noDataText) {
        this.noDataText = noDataText;
        invalidate();
    }

    public String getNoDataText() {
        return noDataText;
    }

    public Legend getLegend() {
        return legend;
    }

    public void setOnChartValueSelectedListener(OnChartValueSelectedListener listener) {
        this.onChartValueSelectedListener = listener;
    }

    public OnChartValueSelectedListener getOnChartValueSelectedListener() {
        return onChartValueSelectedListener;
    }

    public int getAnimateYDuration() {
        return animateYDuration;
    }

    /** Draws the no-data text centred in the content area (left, top, width, height). */
    void drawNoData(Canvas canvas, float left, float top, float width, float height) {
        if (noDataText != null && noDataText.length() > 0) {
            float y = top + height / 2f - (textPaint.descent() + textPaint.ascent()) / 2f;
            canvas.drawText(noDataText, left + width / 2f, y, textPaint);
        }
    }
}
