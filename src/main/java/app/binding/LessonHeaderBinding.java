/*
 * Holds the views of a header layout: a nested FrameTextBinding for the header text, the
 * ConstraintLayout container, and an icon and a label. The MoreMenuItem bound to the layout is
 * kept as mViewModel. The constructor parameters header, icon and label are stored as headerView,
 * iconView and labelView.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.ViewDataBinding;

import app.moremenu.MoreMenuItem;

public abstract class LessonHeaderBinding extends ViewDataBinding {
    public final FrameTextBinding headerView;
    public final ConstraintLayout container;
    public final ImageView iconView;
    public final TextView labelView;
    public MoreMenuItem mViewModel;

    public LessonHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
        , FrameTextBinding header
        , ConstraintLayout container
        , ImageView icon
        , TextView label) {
        super(_bindingComponent, _root, _localFieldCount);
        this.headerView = header;
        this.container = container;
        this.iconView = icon;
        this.labelView = label;
    }
}
