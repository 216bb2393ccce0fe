/*
 * Abstract data binding base for a list header layout: it keeps the caption TextView and
 * RecyclerView handed in by a subclass constructor and passes the local field count on to
 * ViewDataBinding.
 */
package app.binding;

import android.view.View;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

public abstract class ListHeaderBinding extends ViewDataBinding {

    public static final int NONE;
    public final TextView captionView;
    public final RecyclerView listView;

    static {
        NONE = 0;
    }

    public ListHeaderBinding(Object _bindingComponent, View _root, int _localFieldCount
            , TextView captionView
            , RecyclerView listView
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        this.captionView = captionView;
        this.listView = listView;
    }

}
