// Stand-in for MPAndroidChart's XAxis: the horizontal axis, drawn below the chart.
package com.github.mikephil.charting.components;

/**
 * This axis has no position setting, while the library's x axis sits at the top by default.
 */
public class XAxis extends AxisBase {
}
