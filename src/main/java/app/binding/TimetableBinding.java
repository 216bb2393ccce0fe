/*
 * Binds a TimeTableViewContract to a timetable screen with a header text, a swipe-refresh layout
 * and a container whose visibility follows hasData(), alongside a pager, calendar and divider
 * looked up by id. setViewModel observes the view model as local field 0. Property changes set
 * dirty bits through onFieldChange, and executeBindings updates only the views whose masks match.
 * The RefreshCallback made in the constructor becomes the refresh listener once, and
 * onCallbackRefresh clears the view model's items.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.RefreshCallback;
import app.ui.actions.ListStateView;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;
import timetable.list.TimeTableViewContract;

public class TimetableBinding extends CalendarBinding implements RefreshCallback.Listener {

    public static final SparseIntArray VIEWS_WITH_IDS;

    static {
        // These views are only looked up by id and have no bound values: the pager in slot 4, the
        // calendar in slot 5 and the divider in slot 6.
        VIEWS_WITH_IDS = new SparseIntArray();
        VIEWS_WITH_IDS.put(R.id.timetable_pager, 4);
        VIEWS_WITH_IDS.put(R.id.timetable_calendar_view, 5);
        VIEWS_WITH_IDS.put(R.id.divider, 6);
    }

    public final SwipeRefreshLayout.OnRefreshListener refreshListener;

    /**
     * Bits: 0x1 means a new view model or all properties, 0x2 property 36, 0x4 property 151, 0x8
     * property 220, and 0x10 a full rebind. Guarded by this.
     */
    public long dirtyFlags = -1L;

    public TimetableBinding(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 7, null, VIEWS_WITH_IDS));
    }

    private TimetableBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (View) bindings[6], (SwipeRefreshLayout) bindings[2],
                (FrameLayout) bindings[3], (TextView) bindings[1], (MaterialCalendarView) bindings[5],
                (ViewPager2) bindings[4]);

        ((ConstraintLayout) bindings[0]).setTag(null);
        super.refreshLayout.setTag(null);
        super.container.setTag(null);
        super.titleView.setTag(null);
        root.setTag(R.id.dataBinding, this);
        this.refreshListener = new RefreshCallback(this, 1);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }

        String headerText = null;
        boolean refreshing = false;
        boolean hasData = false;

        final TimeTableViewContract viewModel = super.viewModel;
        // 0x1f covers all five bits. Each mask below is 0x10 | 0x1 | one property bit, so a new
        // model or a full rebind recomputes all three values. Example: property 220 sets 0x8. Only
        // 0x19 contains it, so hasData is read and the container visibility set, while the refresh
        // state and header text stay as they were.
        if ((0x1fL & dirtyFlags) != 0) {
            // A null view model gives refreshing and hasData false and a null header.
            refreshing = (dirtyFlags & 0x15L) != 0 && (viewModel != null) && viewModel.isLoading();
            hasData = (dirtyFlags & 0x19L) != 0 && (viewModel != null) && viewModel.hasData();
            if ((dirtyFlags & 0x13L) != 0 && viewModel != null) headerText = viewModel.getHeaderText();
        }

        // The refresh listener is attached only on a full rebind, which the constructor triggers
        // through invalidateAll.
        if ((dirtyFlags & 0x10L) != 0) {
            super.refreshLayout.setOnRefreshListener(this.refreshListener);
        }

        if ((dirtyFlags & 0x15L) != 0) {
            super.refreshLayout.setRefreshing(refreshing);
        }
        if ((dirtyFlags & 0x19L) != 0) {
            super.container.setVisibility(VisibilityUtils.visibleIf(hasData));
        }
        if ((dirtyFlags & 0x13L) != 0) {
            TextViewBindingAdapter.setText(super.titleView, headerText);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            return dirtyFlags != 0;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 0x10L;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onViewModelChange((TimeTableViewContract) object, fieldId);
        }
        return false;
    }

    /**
     * Returning true for a known id lets the framework schedule a rebind; other ids return false
     * and mark nothing.
     */
    private boolean onViewModelChange(TimeTableViewContract model, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 36) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 220) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewModel((TimeTableViewContract) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(TimeTableViewContract _viewModel) {
        // Registering under local id 0 moves the listener to the new model, so the old one stops
        // driving this binding.
        updateRegistration(0, _viewModel);
        super.viewModel = _viewModel;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public final void onCallbackRefresh(int sourceId) {
        // With no view model, a refresh does nothing.
        final ListStateView viewModel = super.viewModel;
        if ((viewModel != null)) {
            // viewModel != null
            viewModel.clearItems();
        }
    }
}
