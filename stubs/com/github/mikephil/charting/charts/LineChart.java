// Stand-in for MPAndroidChart's LineChart (com.github.PhilJay:MPAndroidChart, not served by the
// registries here): a view that plots the entries of its LineData as plain lines, circles and
// value labels between its axes, with the axes' grid and limit lines. It draws the data in, left
// to right, when animateX is called.
package com.github.mikephil.charting.charts;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Path;
import android.util.AttributeSet;
import android.view.View;

import com.github.mikephil.charting.components.AxisBase;
import com.github.mikephil.charting.components.Description;
import com.github.mikephil.charting.components.Legend;
import com.github.mikephil.charting.components.LimitLine;
import com.github.mikephil.charting.components.XAxis;
import com.github.mikephil.charting.components.YAxis;
import com.github.mikephil.charting.data.Entry;
import com.github.mikephil.charting.data.LineData;
import com.github.mikephil.charting.data.LineDataSet;
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider;
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet;

import java.util.ArrayList;
import java.util.List;

/**
 * Only the left y axis is drawn, and its range comes straight from the data or the set minimum and
 * maximum; the library also draws the right axis and x labels and grid, and pads the range with
 * extra space. The x axis is a single line along the bottom, while the library's default position
 * is the top. The drag, touch, scale and pinch settings are only stored, since no gestures are
 * handled. There is no highlighting, filling or curved line mode.
 */
public class LineChart extends View implements LineDataProvider {
    private final Description description = new Description();
    private final Legend legend = new Legend();
    private final XAxis xAxis = new XAxis();
    private final YAxis axisLeft = new YAxis(YAxis.AxisDependency.LEFT);
    private final YAxis axisRight = new YAxis(YAxis.AxisDependency.RIGHT);
    private LineData data;
    private boolean dragEnabled = true;
    private boolean touchEnabled = true;
    private boolean scaleEnabled = true;
    private boolean pinchZoom = false;
    private final float[] extraOffsets = new float[4];
    private float phaseX = 1f;
    private final Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Path path = new Path();

    public LineChart(Context context) {
        super(context);
    }

    public LineChart(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public LineChart(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
    }

    public Description getDescription() {
        return description;
    }

    public Legend getLegend() {
        return legend;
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

    public LineData getData() {
        return data;
    }

    /** Setting the data does not redraw the chart; invalidate() does. */
    public void setData(LineData data) {
        this.data = data;
    }

    public boolean isDragEnabled() {
        return dragEnabled;
    }

    public void setDragEnabled(boolean enabled) {
        dragEnabled = enabled;
    }

    public void setTouchEnabled(boolean enabled) {
        touchEnabled = enabled;
    }

    public void setScaleEnabled(boolean enabled) {
        scaleEnabled = enabled;
    }

    public void setPinchZoom(boolean enabled) {
        pinchZoom = enabled;
    }

    /** Extra space in dp around the plotted area. */
    public void setExtraOffsets(float left, float top, float right, float bottom) {
        extraOffsets[0] = left;
        extraOffsets[1] = top;
        extraOffsets[2] = right;
        extraOffsets[3] = bottom;
    }

    /** Draws the data in from left to right over the given time. */
    public void animateX(int durationMillis) {
        ValueAnimator animator = ValueAnimator.ofFloat(0f, 1f);
        animator.setDuration(durationMillis);
        animator.addUpdateListener(animation -> {
            phaseX = (Float) animation.getAnimatedValue();
            postInvalidateOnAnimation();
        });
        animator.start();
    }

    @Override
    public LineData getLineData() {
        return data != null ? data : new LineData();
    }

    @Override
    public float getYChartMin() {
        return yRange(axisLeft)[0];
    }

    @Override
    public float getYChartMax() {
        return yRange(axisLeft)[1];
    }

    private float[] yRange(YAxis axis) {
        float min = axis.isAxisMinCustom() ? axis.getAxisMinimum() : data != null ? data.getYMin() : 0f;
        float max = axis.isAxisMaxCustom() ? axis.getAxisMaximum() : data != null ? data.getYMax() : 0f;
        if (max <= min) {
            if (!axis.isAxisMinCustom()) min -= 1f;
            if (!axis.isAxisMaxCustom() || max <= min) max = min + 2f;
        }
        return new float[] {min, max};
    }

    private float dp(float value) {
        return value * getResources().getDisplayMetrics().density;
    }

    private static List<Float> axisLabels(AxisBase axis, float min, float max) {
        List<Float> labels = new ArrayList<>();
        int count = axis.getLabelCount();
        if (axis.isForceLabelsEnabled()) {
            for (int i = 0; i < count; i++) labels.add(min + (max - min) * i / (count - 1));
            return labels;
        }
        float raw = (max - min) / (count - 1);
        float magnitude = (float) Math.pow(10, Math.floor(Math.log10(raw)));
        float normalized = raw / magnitude;
        float step = magnitude * (normalized <= 1 ? 1 : normalized <= 2 ? 2 : normalized <= 5 ? 5 : 10);
        for (float value = (float) Math.ceil(min / step) * step; value <= max + step / 1000; value += step) {
            labels.add(value);
        }
        return labels;
    }

    private static String label(float value) {
        return value == Math.round(value) ? String.valueOf(Math.round(value)) : String.format("%.1f", value);
    }

    @Override
    protected void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        if (data == null || data.getEntryCount() == 0) {
            paint.setColor(Color.rgb(247, 189, 51));
            paint.setTextSize(dp(12f));
            paint.setTextAlign(Paint.Align.CENTER);
            canvas.drawText("No chart data available.", getWidth() / 2f, getHeight() / 2f, paint);
            return;
        }
        float[] yRange = yRange(axisLeft);
        float yMin = yRange[0];
        float yMax = yRange[1];
        List<Float> leftLabels = axisLeft.isEnabled() ? axisLabels(axisLeft, yMin, yMax) : new ArrayList<>();
        paint.setTextSize(dp(axisLeft.getTextSize()));
        float labelWidth = 0f;
        if (axisLeft.isEnabled() && axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.OUTSIDE_CHART) {
            for (float value : leftLabels) labelWidth = Math.max(labelWidth, paint.measureText(label(value)));
            labelWidth += dp(4f);
        }
        float legendHeight = legend.isEnabled() ? dp(legend.getTextSize()) * 2 : 0f;
        float left = getPaddingLeft() + dp(extraOffsets[0]) + labelWidth;
        float top = getPaddingTop() + dp(extraOffsets[1]);
        float right = getWidth() - getPaddingRight() - dp(extraOffsets[2]);
        float bottom = getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - legendHeight;
        if (right <= left || bottom <= top) return;
        float xMin = data.getXMin();
        float xMax = data.getXMax();
        if (xMax <= xMin) {
            xMin -= 0.5f;
            xMax += 0.5f;
        }
        Scale scale = new Scale(left, top, right, bottom, xMin, xMax, yMin, yMax);

        // Left axis: grid lines and labels
        if (axisLeft.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(axisLeft.getGridLineWidth()));
            paint.setColor(axisLeft.getGridColor());
            for (float value : leftLabels) canvas.drawLine(left, scale.y(value), right, scale.y(value), paint);
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(axisLeft.getTextColor());
            paint.setTextSize(dp(axisLeft.getTextSize()));
            boolean inside = axisLeft.getLabelPosition() == YAxis.YAxisLabelPosition.INSIDE_CHART;
            paint.setTextAlign(inside ? Paint.Align.LEFT : Paint.Align.RIGHT);
            float textX = inside ? left + dp(2f) : left - dp(4f);
            for (float value : leftLabels) {
                canvas.drawText(label(value), textX, scale.y(value) + paint.getTextSize() / 3, paint);
            }
            drawLimitLines(canvas, axisLeft, scale, false);
        }
        if (xAxis.isEnabled()) {
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(Math.max(xAxis.getGridLineWidth(), 1f)));
            paint.setColor(xAxis.getAxisLineColor());
            canvas.drawLine(left, bottom, right, bottom, paint);
            drawLimitLines(canvas, xAxis, scale, true);
        }

        // The data sets, drawn up to the animation phase
        float xLimit = xMin + (xMax - xMin) * phaseX;
        for (ILineDataSet set : data.getDataSets()) {
            List<Entry> points = new ArrayList<>();
            for (Entry entry : set.getEntries()) if (entry.getX() <= xLimit) points.add(entry);
            if (points.isEmpty()) continue;
            LineDataSet style = set instanceof LineDataSet ? (LineDataSet) set : null;
            paint.setStyle(Paint.Style.STROKE);
            paint.setStrokeWidth(dp(style != null ? style.getLineWidth() : 1f));
            paint.setColor(style != null ? style.getColor() : Color.BLACK);
            path.reset();
            for (int i = 0; i < points.size(); i++) {
                Entry entry = points.get(i);
                if (i == 0) path.moveTo(scale.x(entry.getX()), scale.y(entry.getY()));
                else path.lineTo(scale.x(entry.getX()), scale.y(entry.getY()));
            }
            canvas.drawPath(path, paint);
            if (style == null) continue;
            if (style.isDrawCirclesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                float radius = dp(style.getCircleRadius());
                float hole = dp(style.getCircleHoleRadius());
                List<Integer> colors = style.getCircleColors();
                for (int i = 0; i < points.size(); i++) {
                    Entry entry = points.get(i);
                    paint.setColor(colors.get(i % colors.size()));
                    canvas.drawCircle(scale.x(entry.getX()), scale.y(entry.getY()), radius, paint);
                    if (hole < radius) {
                        paint.setColor(Color.WHITE);
                        canvas.drawCircle(scale.x(entry.getX()), scale.y(entry.getY()), hole, paint);
                    }
                }
            }
            if (style.isDrawValuesEnabled()) {
                paint.setStyle(Paint.Style.FILL);
                paint.setColor(style.getValueTextColor());
                paint.setTextSize(dp(style.getValueTextSize()));
                paint.setTextAlign(Paint.Align.CENTER);
                float lift = (style.isDrawCirclesEnabled() ? dp(style.getCircleRadius()) : 0f) + dp(3f);
                for (Entry entry : points) {
                    String text = style.getValueFormatter() != null ? style.getValueFormatter().getPointLabel(entry) : label(entry.getY());
                    if (text != null) canvas.drawText(text, scale.x(entry.getX()), scale.y(entry.getY()) - lift, paint);
                }
            }
        }

        if (legend.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setTextSize(dp(legend.getTextSize()));
            paint.setTextAlign(Paint.Align.LEFT);
            float x = left;
            float y = getHeight() - getPaddingBottom() - dp(extraOffsets[3]) - legendHeight / 4;
            for (ILineDataSet set : data.getDataSets()) {
                if (!(set instanceof LineDataSet)) continue;
                LineDataSet lineSet = (LineDataSet) set;
                paint.setColor(lineSet.getColor());
                canvas.drawRect(x, y - paint.getTextSize() * 0.8f, x + paint.getTextSize() * 0.8f, y, paint);
                x += paint.getTextSize();
                paint.setColor(legend.getTextColor());
                String text = lineSet.getLabel() != null ? lineSet.getLabel() : "";
                canvas.drawText(text, x, y, paint);
                x += paint.measureText(text) + paint.getTextSize();
            }
        }
        if (description.isEnabled()) {
            paint.setStyle(Paint.Style.FILL);
            paint.setColor(description.getTextColor());
            paint.setTextSize(dp(description.getTextSize()));
            paint.setTextAlign(Paint.Align.RIGHT);
            canvas.drawText(description.getText(), getWidth() - getPaddingRight() - dp(4f), getHeight() - getPaddingBottom() - dp(4f), paint);
        }
    }

    private void drawLimitLines(Canvas canvas, AxisBase axis, Scale scale, boolean vertical) {
        paint.setStyle(Paint.Style.STROKE);
        for (LimitLine line : axis.getLimitLines()) {
            if (!line.isEnabled()) continue;
            paint.setColor(line.getLineColor());
            paint.setStrokeWidth(dp(line.getLineWidth()));
            if (vertical) {
                float x = scale.x(line.getLimit());
                canvas.drawLine(x, scale.top, x, scale.bottom, paint);
            } else {
                float y = scale.y(line.getLimit());
                canvas.drawLine(scale.left, y, scale.right, y, paint);
            }
        }
    }

    /** Turns values into positions inside the plotted area. */
    private static final class Scale {
        final float left, top, right, bottom, xMin, xMax, yMin, yMax;

        Scale(float left, float top, float right, float bottom, float xMin, float xMax, float yMin, float yMax) {
            this.left = left;
            this.top = top;
            this.right = right;
            this.bottom = bottom;
            this.xMin = xMin;
            this.xMax = xMax;
            this.yMin = yMin;
            this.yMax = yMax;
        }

        float x(float value) {
            return left + (value - xMin) / (xMax - xMin) * (right - left);
        }

        float y(float value) {
            return bottom - (value - yMin) / (yMax - yMin) * (bottom - top);
        }
    }
}
