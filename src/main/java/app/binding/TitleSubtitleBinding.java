/*
 * Abstract base holding a title and a subtitle text view and their String values in mTitle and
 * mSubtitle. Subclasses implement setTitle and setSubtitle. The constructor only forwards the
 * component, root and observer-slot count and stores the two views.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class TitleSubtitleBinding extends ViewDataBinding {

    // Views
    public final TextView subtitleView;
    public final TextView titleView;

    // Values
    public String mSubtitle;
    public String mTitle;

    public TitleSubtitleBinding(Object _bindingComponent, View _root, int _localFieldCount, TextView titleView, TextView subtitleView) {
        super(_bindingComponent, _root, _localFieldCount);
        this.subtitleView = subtitleView;
        this.titleView = titleView;
    }

    public abstract void setSubtitle(String str);
    public abstract void setTitle(String str);
}
