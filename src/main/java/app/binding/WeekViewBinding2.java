/*
 * Connects a WeekView and a progress bar to an observed CalendarEvent. setWeekItem registers the
 * item in observer slot 0 and requests a rebind. executeBindings sets the progress bar's
 * visibility from the item on any dirty bit and attaches click and month-change listeners on the
 * initial bit 0x4 only. Those listener objects wrap this binding, whose callback methods forward
 * clicks and event requests to whatever item is current when they run.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.databinding.DataBindingComponent;

import com.alamkanak.weekview.WeekView;

import app.ui.actions.ListStateView;
import calendar.CalendarEvent;
import callback.EventClickHandler;
import callback.MonthChangeHandler;
import com.alamkanak.weekview.MonthLoader;
import app.ui.binding.VisibilityUtils;

public class WeekViewBinding2 extends WeekViewBinding implements EventClickHandler.EventClickListener, MonthChangeHandler.MonthChangeListener {

    public final WeekView.EventClickListener mCallback1;
    public final MonthLoader.MonthChangeListener mCallback2;

    public WeekViewBinding2(DataBindingComponent bindingComponent, View root) {
        // Three slots: the root coordinator layout in 0, the week view in 1 and the progress bar
        // in 2.
        this(bindingComponent, root, mapBindings(bindingComponent, root, 3, null, null));
    }

    private WeekViewBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1
            , (ProgressBar) bindings[2]
            , (WeekView) bindings[1]
            );
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.weekView.setTag(null);
        setRootTag(root);
        // Each handler wraps this binding, which implements both listener interfaces, with its own
        // source id; both are built before invalidateAll, so the first pass has them to attach.
        mCallback1 = new EventClickHandler(this, 1);
        mCallback2 = new MonthChangeHandler(this, 2);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x4L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setWeekItem((CalendarEvent) variable);
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public void setWeekItem(CalendarEvent WeekItem) {
        // Moves observation in slot 0 to the new item, so property changes on it reach
        // onFieldChange with local field id 0.
        updateRegistration(0, WeekItem);
        this.weekItem = WeekItem;
        synchronized(this) {
            mDirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeWeekItem((CalendarEvent) object, fieldId);
        }
        return false;
    }
    /**
     * Field id 0 marks the whole item (0x1) and id 151 marks 0x2; both fall inside the 0x7 mask,
     * so either one re-reads getProgressVisible.
     */
    private boolean onChangeWeekItem(CalendarEvent WeekItem, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                    mDirtyFlags |= 0x1L;
            }
            return true;
        }
        else if (fieldId == 151) {
            synchronized(this) {
                    mDirtyFlags |= 0x2L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        boolean weekItemLoading = false;
        CalendarEvent weekItem = this.weekItem;

        if ((dirtyFlags & 0x7L) != 0) {
                // With no item the progress bar's visibility is computed from false.
                if (weekItem != null) {
                    weekItemLoading = weekItem.getProgressVisible();
                }
        }
        if ((dirtyFlags & 0x7L) != 0) {
            this.progressBar.setVisibility(VisibilityUtils.booleanToVisibility(weekItemLoading));
        }
        // Listeners are set only on the initial pass, after construction or invalidateAll; later
        // item changes keep the same listener objects.
        if ((dirtyFlags & 0x4L) != 0) {
            this.weekView.setEventClickListener(mCallback1);
            this.weekView.setMonthChangeListener(mCallback2);
        }
    }
    // callback impls
    @Override
    public final void _internalCallbackOnEventClick(int sourceId , com.alamkanak.weekview.WeekViewEvent callbackArg_0, android.graphics.RectF callbackArg_1) {
        // A click before the week item is set is ignored.
        CalendarEvent weekItem = this.weekItem;
        if (weekItem != null) {
            weekItem.onItemClick(callbackArg_0);
        }
    }
    /**
     * Asks the current item for events with the two ints passed through unchanged, and returns an
     * empty list, never null, when no item is set.
     */
    @Override
    public final java.util.List<com.alamkanak.weekview.WeekViewEvent> _internalCallbackOnMonthChange(int sourceId , int callbackArg_0, int callbackArg_1) {
        CalendarEvent weekItem = this.weekItem;
        if (weekItem != null) {
            return weekItem.getEventsForDay(callbackArg_0, callbackArg_1);
        }
        return java.util.Collections.emptyList();
    }
    // dirty bits: 0x1 weekItem, 0x2 an observed weekItem property, 0x4 initial binding
    public  long mDirtyFlags = 0xffffffffffffffffL;
}
