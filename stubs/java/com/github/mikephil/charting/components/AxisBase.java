// Stand-in for MPAndroidChart (not served): an axis line with its labels and grid.
package com.github.mikephil.charting.components;

public class AxisBase extends ComponentBase {
    public int textColor = 0xFF000000;
    public int gridColor = 0xFF888888;
    public int axisLineColor = 0xFF888888;
    public boolean drawGridLines = true;
    public int labelCount = 6;

    public void setTextColor(int color) {
        this.textColor = color;
    }

    public void setGridColor(int color) {
        this.gridColor = color;
    }

    public void setAxisLineColor(int color) {
        this.axisLineColor = color;
    }

    public void setDrawGridLines(boolean enabled) {
        this.drawGridLines = enabled;
    }

    /**
     * Any value is kept here, unlike MPAndroidChart, which clamps the count to 2..25.
     */
    public void setLabelCount(int count) {
        this.labelCount = count;
    }
}
