/*
 * Shows or hides a line chart and its title for one AveragesItem.AveragesChartItem. setVariable
 * stores the item, sets bit 1 and requests a rebind, and the constructor's invalidateAll sets bit
 * 2. executeBindings takes and clears the bits under the lock and, when either bit is present,
 * applies one visibility to both views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import app.ui.subject.AveragesItem;
import app.ui.binding.VisibilityUtils;

import com.github.mikephil.charting.charts.LineChart;

import hu.obroria.guardian.R;

public class ChartBinding extends AveragesChartBinding {

    // Values
    public long mDirtyFlags = -1L;

    public ChartBinding(DataBindingComponent bindingComponent, View root) {
        // No view-id table is passed, so all three slots (root layout at 0, title at 1, chart at
        // 2) are found through binding tags in the layout.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 3, null, null));
    }

    private ChartBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 0, (LineChart) bindings[2], (TextView) bindings[1]);
        this.chart.setTag(null);
        this.titleView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AveragesItem.AveragesChartItem chartItem = this.chartItem;
        boolean z = false;
        long j2 = j & 3;
        // Both views are shown only for an item whose chart data is non-empty. A null item leaves
        // z false, the same result as empty data.
        if (!(j2 == 0 || chartItem == null)) {
            z = !chartItem.getChartData().isEmpty();
        }
        if (j2 != 0) {
            this.chart.setVisibility(VisibilityUtils.toVisibility(z));
            this.titleView.setVisibility(VisibilityUtils.toVisibility(z));
        }
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // The item is not observed, so a change inside it only shows after setVariable is called
        // again.
        return false;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 != variableId) {
            return false;
        }
        this.chartItem = (AveragesItem.AveragesChartItem) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }
}
