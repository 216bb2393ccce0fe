/*
 * Keeps the chart and title views passed by the concrete binding; chartItem is a plain field, null
 * until a subclass or caller assigns it.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import app.ui.subject.AveragesItem;

import com.github.mikephil.charting.charts.LineChart;

/**
 * Holds the averages chart and its title, bound from one chart item.
 */
public abstract class AveragesChartBinding extends ViewDataBinding {

    public final LineChart chart;
    public final TextView titleView;
    /**
     * Not set by the constructor, and nothing here reacts when it changes.
     */
    public AveragesItem.AveragesChartItem chartItem;

    public AveragesChartBinding(Object _bindingComponent, View _root, int _localFieldCount
        , LineChart chart
        , TextView titleView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.chart = chart;
        this.titleView = titleView;
    }
}
