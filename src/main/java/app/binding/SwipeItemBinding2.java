/*
 * Holds the views of a swipeable list row: the SwipeLayout, its content area and several text
 * views. The texts include a primary and a secondary line, a title, a subtitle, a time and a
 * badge. It declares no bound variable or setter, only view references.
 */
package app.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

public abstract class SwipeItemBinding2 extends ViewDataBinding {

    /**
     * SwipeLayout
     */
    public final SwipeLayout swipeLayout;
    /**
     * TextView
     */
    public final TextView primaryText;
    /**
     * TextView
     */
    public final TextView secondaryText;
    /**
     * ConstraintLayout
     */
    public final ConstraintLayout content;
    /**
     * TextView
     */
    public final TextView title;
    /**
     * TextView
     */
    public final TextView subtitle;
    /**
     * TextView
     */
    public final TextView timeText;
    /**
     * TextView
     */
    public final TextView badgeText;

    public SwipeItemBinding2(Object component, View root, int localFieldCount,
        SwipeLayout swipeLayout, TextView primaryText, TextView secondaryText,
        ConstraintLayout content, LinearLayout actionContainer, TextView title,
        TextView notificationTitle, TextView notificationTime, TextView exchangeStatus) {
        super(component, root, localFieldCount);
        this.swipeLayout = swipeLayout;
        this.primaryText = primaryText;
        this.secondaryText = secondaryText;
        this.content = content;
        this.title = title;
        // The subtitle, timeText and badgeText fields take the arguments named notificationTitle,
        // notificationTime and exchangeStatus, so argument and field names do not match here.
        this.subtitle = notificationTitle;
        this.timeText = notificationTime;
        this.badgeText = exchangeStatus;
    }
}
