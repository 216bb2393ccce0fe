/*
 * Gives the message list direct access to every view of one swipeable message row, from the swipe
 * container down to the sender, date, subject and attachment views. It binds nothing itself. The
 * constructor only stores the views it is handed, in the order the concrete binding passes them,
 * and no variable is declared here.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import ru.rambler.libs.swipe_layout.SwipeLayout;

/**
 * Swipeable message row (message_item): content with the included accessor, the delete/undelete
 * actions on the right and the read-state action on the left.
 */
public abstract class SwipeMessageItemBinding extends ViewDataBinding {
    public final ImageView attachmentIcon;
    public final ConstraintLayout contentLayout;
    public final LinearLayout leftView;
    public final TextView deleteButton;
    /**
     * The included accessor layout's own binding, so its views are reached through this object
     * rather than as fields here.
     */
    public final ItemAccessorBinding itemAccessor;
    public final TextView undeleteButton;
    /**
     * The container that slides the content aside to uncover leftView or rightView.
     */
    public final SwipeLayout swipeLayout;
    public final TextView readStateText;
    public final LinearLayout rightView;
    public final TextView senderNameLabel;
    public final TextView sentDateLabel;
    public final TextView subjectLabel;

    public SwipeMessageItemBinding(Object component, View root, int localFieldCount,
        ImageView attachmentIcon, ConstraintLayout contentLayout, LinearLayout leftView,
        TextView deleteButton, ItemAccessorBinding itemAccessor, TextView undeleteButton,
        SwipeLayout swipeLayout, TextView readStateText, LinearLayout rightView,
        TextView senderNameLabel, TextView sentDateLabel, TextView subjectLabel) {
        super(component, root, localFieldCount);
        this.attachmentIcon = attachmentIcon;
        this.contentLayout = contentLayout;
        this.leftView = leftView;
        this.deleteButton = deleteButton;
        this.itemAccessor = itemAccessor;
        this.undeleteButton = undeleteButton;
        this.swipeLayout = swipeLayout;
        this.readStateText = readStateText;
        this.rightView = rightView;
        this.senderNameLabel = senderNameLabel;
        this.sentDateLabel = sentDateLabel;
        this.subjectLabel = subjectLabel;
    }
}
