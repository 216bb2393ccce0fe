/*
 * Keeps nine views of a class-master row and a typed slot for its QuameVoListItemModel. The base
 * only stores them; the constructor takes ten views but drops the comment view, so that view
 * cannot be reached through this class. Filling the views from model is left to subclasses.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;

/**
 * Base for a class-master row (class_master_list_item) showing a QuameVoListItemModel held in model.
 */
public abstract class QuameVoListItemBinding extends ViewDataBinding {
    public final ImageView callIcon;
    public final TextView publicAccessText;
    public final ConstraintLayout notPublicAccessLayout;
    public final TextView quameVoTitleView;
    public final TextView educationTypeView;
    public final ImageView emailIcon;
    public final TextView groupNameView;
    public final TextView nameView;
    public final ImageView smsIcon;

    /**
     * Null until something assigns it; this base never reads it.
     */
    public QuameVoListItemModel model;

    /**
     * The comment view is taken only for argument order.
     */
    public QuameVoListItemBinding(Object _bindingComponent, View _root, int _localFieldCount,
            ImageView callIcon, TextView publicAccessText, ConstraintLayout notPublicAccessLayout,
            TextView quameVoTitleView, TextView comment, TextView educationTypeView, ImageView emailIcon,
            TextView groupNameView, TextView nameView, ImageView smsIcon) {
        // The arguments are positional and several share a type, such as the five TextViews. A
        // caller that passes them out of order gets swapped fields without any compile error.
        super(_bindingComponent, _root, _localFieldCount);
        this.callIcon = callIcon;
        this.publicAccessText = publicAccessText;
        this.notPublicAccessLayout = notPublicAccessLayout;
        this.quameVoTitleView = quameVoTitleView;
        this.educationTypeView = educationTypeView;
        this.emailIcon = emailIcon;
        this.groupNameView = groupNameView;
        this.nameView = nameView;
        this.smsIcon = smsIcon;
    }
}
