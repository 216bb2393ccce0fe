/*
 * Abstract binding base for a week calendar layout. It exposes the WeekView and a ProgressBar as
 * final fields and keeps a CalendarEvent in weekItem, whose setter the concrete binding supplies.
 */
package app.binding;

import android.view.View;
import android.widget.ProgressBar;

import androidx.databinding.ViewDataBinding;

import com.alamkanak.weekview.WeekView;

import calendar.CalendarEvent;

public abstract class WeekViewBinding extends ViewDataBinding {

    public final ProgressBar progressBar;

    public CalendarEvent weekItem;

    public final WeekView weekView;

    public WeekViewBinding(Object bindingComponent, View root, int localFieldCount, ProgressBar progressBar,
        WeekView weekView) {
        super(bindingComponent, root, localFieldCount);
        this.progressBar = progressBar;
        this.weekView = weekView;
    }


    public abstract void setWeekItem(CalendarEvent item);

}
