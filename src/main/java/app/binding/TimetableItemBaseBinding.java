/*
 * Holds the timetable lesson card's views and the lesson the card shows. From that lesson a
 * concrete binding fills the number, title, detail and classroom texts and the status, info, note,
 * highlight, event, attachment and tag icons. The constructor only stores the views in the order
 * it receives them. mLesson is protected, so only subclasses and this package set it, and
 * getLesson reads it back.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import timetable.TimetableLesson;

/**
 * Base of the timetable lesson card binding: its views and the lesson variable.
 */
public abstract class TimetableItemBaseBinding extends ViewDataBinding {
    public final ImageView statusIcon;
    public final ImageView infoIcon;
    public final TextView numberView;
    public final ImageView noteIcon;
    public final ImageView highlightIcon;
    public final ImageView eventIcon;
    public final ImageView attachmentIcon;
    public final ImageView tagIcon;
    public final ImageView categoryColorView;
    public final TextView titleView;
    public final ConstraintLayout constraintLayout;
    public final TextView detailView;
    public final TextView classroomView;
    /**
     * Stays null until a subclass or package code stores a lesson, so getLesson may return null.
     */
    protected TimetableLesson mLesson;

    public TimetableItemBaseBinding(Object bindingComponent, View root, int localFieldCount,
            ImageView statusIcon, ImageView infoIcon, TextView numberView, ImageView noteIcon,
            ImageView highlightIcon, ImageView eventIcon, ImageView attachmentIcon, ImageView tagIcon,
            ImageView categoryColorView, TextView titleView, ConstraintLayout constraintLayout,
            TextView detailView, TextView classroomView) {
        super(bindingComponent, root, localFieldCount);
        this.statusIcon = statusIcon;
        this.infoIcon = infoIcon;
        this.numberView = numberView;
        this.noteIcon = noteIcon;
        this.highlightIcon = highlightIcon;
        this.eventIcon = eventIcon;
        this.attachmentIcon = attachmentIcon;
        this.tagIcon = tagIcon;
        this.categoryColorView = categoryColorView;
        this.titleView = titleView;
        this.constraintLayout = constraintLayout;
        this.detailView = detailView;
        this.classroomView = classroomView;
    }

    public TimetableLesson getLesson() {
        return mLesson;
    }
}
