/*
 * Abstract base binding for the notice board layout. It keeps the list, a text view and the
 * swipe-refresh layout, and leaves binding a NoticeBoardViewModel to subclasses through setItems.
 * The static inflate builds it from the noticeboard_fragment layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.notice.NoticeBoardViewModel;
import hu.obroria.guardian.R;

public abstract class RefreshListBinding7 extends ViewDataBinding {
    
        public static final int ZERO;
        public final RecyclerView list;
        public NoticeBoardViewModel pendingItems;
        public final TextView errorTextView;
        public final SwipeRefreshLayout swipeRefreshLayout;

    static {
        ZERO = 0;
    }
    
    public RefreshListBinding7(Object _bindingComponent, View _root, int _localFieldCount
        , View divider
        , TextView titleTextView
        , SwipeRefreshLayout refreshLayout
        , RecyclerView list
    ) {
        super(_bindingComponent, _root, _localFieldCount);
        // The titleTextView argument is stored in the field named errorTextView.
        this.errorTextView = titleTextView;
        this.swipeRefreshLayout = refreshLayout;
        this.list = list;
    }
    
    
    /**
     * This sets the pending view model.
     * @param pendingItems The pending view model to bind to.
     */
    public abstract void setItems(NoticeBoardViewModel pendingItems);

    /**
     * Inflates the notice board layout without a binding component.
     */
    public static RefreshListBinding7 inflate(LayoutInflater inflater, ViewGroup root, boolean attachToRoot) {
        // The cast holds only if inflating this layout yields a RefreshListBinding7. The null
        // argument means no binding component is used.
        return (RefreshListBinding7) ViewDataBinding.inflateInternal(inflater, R.layout.noticeboard_fragment, root, attachToRoot, null);
    }
}
