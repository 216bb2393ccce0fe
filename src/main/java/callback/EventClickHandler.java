/*
 * Adapts the week view's event-click listener to a binding: each click, with the tapped event and
 * its on-screen rectangle, is handed to one listener together with the source id fixed at
 * construction.
 */
package callback;

import android.graphics.RectF;

import com.alamkanak.weekview.WeekView;
import com.alamkanak.weekview.WeekViewEvent;

/**
 * Generated callback for the week view's event clicks: forwards each click to the binding with the
 * id of the listener's source.
 */
public class EventClickHandler implements WeekView.EventClickListener {
    final EventClickListener mListener;
    final int mSourceId;

    public EventClickHandler(EventClickListener listener, int sourceId) {
        mListener = listener;
        mSourceId = sourceId;
    }

    @Override
    public void onEventClick(WeekViewEvent callbackArg_0, RectF callbackArg_1) {
        // The source id goes first so that one listener object can serve several week views and
        // still tell them apart.
        mListener._internalCallbackOnEventClick(mSourceId, callbackArg_0, callbackArg_1);
    }

    public interface EventClickListener {
        // A binding that binds no handler for the click leaves it unhandled.
        default void _internalCallbackOnEventClick(int sourceId, WeekViewEvent callbackArg_0, RectF callbackArg_1) {
        }
    }
}
