// Stand-in for MPAndroidChart (com.github.PhilJay:MPAndroidChart, not served): draws the bars of
// its BarData from zero to the highest value, with the left axis and grid lines, or the no-data
// text while it has no data.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.BarData;
import com.github.mikephil.charting.data.BarEntry;

public class BarChart extends View {
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis();
    private final YAxis axisRight = new YAxis();
    private final Legend legend = new Legend();
    private final Description description = new Description();
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private BarData data;
    private int noDataTextColor = 0xFF000000;
    private float phaseY = 1f;

    public BarChart(Context context) {
        super(context);
    }

    public BarChart(Context context, AttributeSet attrs) {
        super(context, attrs);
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

    public Legend getLegend() {
        return legend;
    }

    public Description getDescription() {
        return description;
    }

    public void setNoDataTextColor(int color) {
        this.noDataTextColor = color;
    }

    /**
     * Ignored here, as are the next three setters. MPAndroidChart uses them to allow scale and
     * pinch gestures, draw bar shadows and fill the grid background.
     */
    public void setScaleEnabled(boolean enabled) {
    }

    public void setPinchZoom(boolean enabled) {
    }

    public void setDrawBarShadow(boolean enabled) {
    }

    public void setDrawGridBackground(boolean enabled) {
    }

    public void setData(BarData data) {
        this.data = data;
    }

    public BarData getData() {
        return data;
    }

    /** Grows the bars from the bottom over the given time. */
    public void animateY(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(a -> {
            phaseY = (float) a.getAnimatedValue();
            invalidate();
        });
        animator.start();
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        float density = getResources().getDisplayMetrics().density;
        if (data == null || data.getDataSet().getEntries().isEmpty()) {
            paint.setColor(noDataTextColor);
            paint.setTextSize(14 * density);
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float left = axisLeft.isEnabled() ? 32 * density : 0;
        float bottom = getHeight() - 8 * density;
        float top = 8 * density;
        float max = 1f;
        for (BarEntry entry : data.getDataSet().getEntries()) {
            max = Math.max(max, entry.getY());
        }
        if (axisLeft.isEnabled()) {
            paint.setStrokeWidth(density);
            // There are always five grid lines and labels, whatever labelCount or drawGridLines
            // say; MPAndroidChart honours both.
            for (int i = 0; i <= 4; i++) {
                float y = bottom - (bottom - top) * i / 4f;
                paint.setColor(axisLeft.gridColor);
                canvas.drawLine(left, y, getWidth(), y, paint);
                paint.setColor(axisLeft.textColor);
                paint.setTextSize(10 * density);
                paint.setTextAlign(Paint.Align.RIGHT);
                canvas.drawText(String.valueOf(Math.round(max * i / 4f)), left - 4 * density, y, paint);
            }
        }
        int count = data.getDataSet().getEntries().size();
        float slot = (getWidth() - left) / count;
        // No value text is drawn on the bars, even when the data set asks for it. The legend,
        // description, right axis and x labels are not drawn either, though MPAndroidChart draws
        // each enabled one.
        for (int i = 0; i < count; i++) {
            BarEntry entry = data.getDataSet().getEntries().get(i);
            paint.setColor(data.getDataSet().getColor(i));
            float barTop = bottom - (bottom - top) * (entry.getY() / max) * phaseY;
            canvas.drawRect(left + slot * i + slot * 0.15f, barTop, left + slot * (i + 0.85f), bottom, paint);
        }
        paint.setColor(xAxis.axisLineColor);
        canvas.drawLine(left, bottom, getWidth(), bottom, paint);
    }
}
