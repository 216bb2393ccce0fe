/*
 * Abstract data-binding base that hands the binding component, root view and observed-field count
 * to ViewDataBinding and exposes the line chart to subclasses as a final field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

public abstract class ChartBindingBase extends ViewDataBinding {
    
    public final LineChart chart;
    
    public ChartBindingBase(Object bindingComponent, View view, int localFieldCount,
            LineChart chart, TextView textView) {
        super(bindingComponent, view, localFieldCount);
        this.chart = chart;
    }
}
