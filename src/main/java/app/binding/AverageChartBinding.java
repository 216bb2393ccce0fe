/*
 * Binds a chart layout that has no data variables. The public constructor maps the layout's views
 * once, passes the chart and its caption to ChartBindingBase and schedules a first pass. Every
 * later pass only clears the dirty flag. Dirty state is a single value that invalidateAll sets and
 * hasPendingBindings reads, and each access holds the object's lock.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.github.mikephil.charting.charts.LineChart;

import hu.obroria.guardian.R;

public class AverageChartBinding extends ChartBindingBase {

    /**
     * Maps the caption id to slot 1 and the chart id to slot 2 of the array that mapBindings
     * fills. Slot 0 is the root ConstraintLayout.
     */
    public static final SparseIntArray sViewsWithIds;

    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.averageCalculationHeader_chartCaption, 1);
        sViewsWithIds.put(R.id.averageCalculationHeader_averageChart, 2);
    }

    /**
     * Any nonzero value means a pass is pending. The -1 start value is replaced when the
     * constructor calls invalidateAll.
     */
    public long dirtyFlags = -1L;

    public AverageChartBinding(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 3, null, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private AverageChartBinding(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Slot 2 is cast to the chart and slot 1 to the caption, matching sViewsWithIds.
        super(dataBindingComponent, root, 0, (LineChart) bindings[2], (TextView) bindings[1]);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        // Storing this binding on the root lets it be looked up again from the view.
        root.setTag(R.id.dataBinding, this);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        synchronized (this) {
            dirtyFlags = 0L;
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }

        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 1L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        // There are no variables, so every id is reported as set and nothing is stored.
        boolean variableSet = true;

        return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // No observables are registered, so no field change ever requests a rebind.
        return false;
    }
}
