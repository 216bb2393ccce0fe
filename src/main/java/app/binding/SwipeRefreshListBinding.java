/*
 * Abstract binding for a pull-to-refresh list. It exposes the SwipeRefreshLayout and the
 * RecyclerView, holds a CertificationListContract as its view model, and leaves setViewModel to
 * subclasses.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.certification2.CertificationListContract;

public abstract class SwipeRefreshListBinding extends ViewDataBinding {
    public static final int DEFAULT_ID = 0;
    public final RecyclerView recyclerView;
    public final SwipeRefreshLayout refreshLayout;

    /**
     * Subclasses set this field through setViewModel.
     */
    public CertificationListContract viewModel;

    public SwipeRefreshListBinding(Object obj, View view, int i, SwipeRefreshLayout swipeRefreshLayout, RecyclerView recyclerView2) {
        super(obj, view, i);
        this.refreshLayout = swipeRefreshLayout;
        this.recyclerView = recyclerView2;
    }

    public abstract void setViewModel(CertificationListContract certificationListContract);
}
