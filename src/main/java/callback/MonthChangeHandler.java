/*
 * Supplies the week view with a month's events by asking a binding listener, tagged with the
 * source id fixed at construction. The listener's list is returned to the loader unchanged.
 */
package callback;

import com.alamkanak.weekview.MonthLoader;
import com.alamkanak.weekview.WeekViewEvent;

import java.util.Collections;
import java.util.List;

/**
 * Generated callback for the week view's month loads: asks the binding for the events of a month,
 * with the id of the listener's source.
 */
public class MonthChangeHandler implements MonthLoader.MonthChangeListener {
    final MonthChangeListener mListener;
    final int mSourceId;

    public MonthChangeHandler(MonthChangeListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public List<WeekViewEvent> onMonthChange(int callbackArg_0, int callbackArg_1) {
        // The two ints pass through in the order the week view gives them, and whatever list comes
        // back is what the view gets for that month.
        return mListener._internalCallbackOnMonthChange(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface MonthChangeListener {
        // A binding that binds no loader for the month shows no events in it.
        default List<WeekViewEvent> _internalCallbackOnMonthChange(int sourceId, int callbackArg_0, int callbackArg_1) {
            // Collections.emptyList() is a shared immutable list, so nothing may be added to what
            // this default returns.
            return Collections.emptyList();
        }
    }
}
