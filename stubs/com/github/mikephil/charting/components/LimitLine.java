// Stand-in for MPAndroidChart's LimitLine: a line drawn across the chart at one value of an axis.
package com.github.mikephil.charting.components;

import android.graphics.Color;

/**
 * setLineWidth keeps any width as dp, while the library clamps it to 0.2 to 12 dp.
 */
public class LimitLine extends ComponentBase {
    private final float limit;
    private int lineColor = Color.rgb(237, 91, 91);
    /** Line width in dp. */
    private float lineWidth = 2f;

    public LimitLine(float limit) {
        this.limit = limit;
    }

    public float getLimit() {
        return limit;
    }

    public int getLineColor() {
        return lineColor;
    }

    public void setLineColor(int color) {
        lineColor = color;
    }

    public float getLineWidth() {
        return lineWidth;
    }

    public void setLineWidth(float width) {
        lineWidth = width;
    }
}
