/*
 * Abstract data-binding base for a calendar screen. The constructor passes the binding component,
 * root view and local field count up to ViewDataBinding and keeps final references to the refresh
 * layout, container, title, calendar and pager views. A subclass supplies setViewModel to attach a
 * TimeTableViewContract.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;
import androidx.viewpager2.widget.ViewPager2;

import com.prolificinteractive.materialcalendarview.MaterialCalendarView;

import timetable.list.TimeTableViewContract;

public abstract class CalendarBinding extends ViewDataBinding {

    public static final int BINDING_FLAGS;
    static {
        BINDING_FLAGS = 0;
    }
    public TimeTableViewContract viewModel;
    public final SwipeRefreshLayout refreshLayout;
    public final FrameLayout container;
    public final TextView titleView;
    public final MaterialCalendarView calendarView;
    public final ViewPager2 pager;

    /**
     * The views arrive already resolved from the inflated layout and are only stored here, so a
     * null passed in stays null in its field for the binding's lifetime.
     */
    public CalendarBinding(Object _bindingComponent, View _root, int _localFieldCount, View view2,
                           SwipeRefreshLayout refreshLayout,
                           FrameLayout container,
                           TextView titleView,
                           MaterialCalendarView calendarView,
                           ViewPager2 pager) {
        super(_bindingComponent, _root, _localFieldCount);
        this.refreshLayout = refreshLayout;
        this.container = container;
        this.titleView = titleView;
        this.calendarView = calendarView;
        this.pager = pager;
    }
    public abstract void setViewModel(TimeTableViewContract viewModel);
}
