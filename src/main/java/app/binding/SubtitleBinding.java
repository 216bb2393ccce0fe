/*
 * Abstract data-binding base for a two-line layout, with a title TextView and a detail TextView.
 * Its subclass receives the subtitle string through the abstract setSubtitle and holds it in the
 * subtitle field.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;

public abstract class SubtitleBinding extends ViewDataBinding {

    public abstract void setSubtitle(String subtitle);
    public SubtitleBinding(Object bindingComponent, View root, int localFieldCount
        , TextView titleView, TextView detailView
        ) {
        super(bindingComponent, root, localFieldCount);
        this.titleView = titleView;
        this.detailView = detailView;
    }
    public String subtitle;
    public final TextView titleView;
    public final TextView detailView;

}
