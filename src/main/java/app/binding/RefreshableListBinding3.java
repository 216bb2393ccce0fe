/*
 * Drives a pull-to-refresh list screen from a LoadingState. The refresh spinner, the list, a
 * status label and an included progress layout each follow one property of the state. The state is
 * registered in observable slot 1, and each property change sets its own dirty bit, so
 * executeBindings re-reads only the getters whose masks match. Setting a new state or invalidating
 * touches every view. A pull on the refresh layout reaches handleRefresh through RefreshCallback,
 * which clears the state's items. The included progress binding is invalidated, rebound and given
 * the lifecycle owner together with this one.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.lifecycle.LifecycleOwner;
import androidx.recyclerview.widget.RecyclerView;
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout;

import app.ui.binding.VisibilityUtils;
import callback.RefreshCallback;
import hu.obroria.guardian.R;
import app.ui.actions.ListStateView;
import ui.ellavan.LoadingState;

public class RefreshableListBinding3 extends RefreshableListBinding2 implements RefreshCallback.Listener {

    /**
     * There are six slots in all. The root layout in slot 0 includes the full-screen progress
     * layout, whose binding lands in slot 4.
     */
    public static final ViewDataBinding.IncludedLayouts sIncludes =
            new ViewDataBinding.IncludedLayouts(6);
    public static final SparseIntArray sViewsWithIds;

    static {
        sIncludes.setIncludes(
                0,
                new String[] {"include_full_screen_progress"},
                new int[] {4},
                new int[] {R.layout.include_full_screen_progress});
        sViewsWithIds = new SparseIntArray();
        // The divider is found by id and put in slot 5.
        sViewsWithIds.put(R.id.divider, 5);
    }

    /**
     * The listener is built once in the constructor and attached only on a pass where bit 64 is
     * set.
     */
    public final SwipeRefreshLayout.OnRefreshListener refreshListener;
    /**
     * Bit 1 means the included binding changed and bit 2 means the state was replaced or changed
     * as a whole. Bits 4, 8, 16 and 32 stand for single state fields, and bit 64 is a full
     * invalidate. The -1 start value is replaced by invalidateAll in the constructor.
     */
    public long dirtyFlags = -1L;

    public RefreshableListBinding3(DataBindingComponent dataBindingComponent, View root) {
        this(dataBindingComponent, root,
                ViewDataBinding.mapBindings(dataBindingComponent, root, 6, sIncludes, sViewsWithIds));
    }

    // Receives the views mapped once by the public constructor.
    private RefreshableListBinding3(DataBindingComponent dataBindingComponent, View root, Object[] bindings) {
        // Two observable slots match what onFieldChange expects: slot 0 for the included progress
        // binding and slot 1 for the state.
        super(
                dataBindingComponent, root, 2, (VisibilityFrameBinding) bindings[4], (View) bindings[5],
                (TextView) bindings[1], (SwipeRefreshLayout) bindings[2], (RecyclerView) bindings[3]);
        final ViewDataBinding progressBinding = this.actionView;
        if (progressBinding != null) {
            // Makes this binding the container of the included progress binding.
            setContainedBinding(progressBinding);
        }

        this.statusText.setTag(null);
        final ConstraintLayout constraintLayout = (ConstraintLayout) bindings[0];
        constraintLayout.setTag(null);
        this.refreshLayout.setTag(null);
        this.recyclerView.setTag(null);
        root.setTag(R.id.dataBinding, this);

        // Source id 1 is the value handleRefresh receives, and handleRefresh does not read it.
        this.refreshListener = new RefreshCallback(this, 1);

        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long localDirtyFlags;
        synchronized (this) {
            localDirtyFlags = dirtyFlags;
            dirtyFlags = 0L;
        }
        final LoadingState viewModel = this.viewModel;
        boolean show_refreshLayout = false;
        boolean viewModelIsEmptyInt = false;
        boolean viewModelHasDataInt = false;
        boolean isRefreshing = false;
        int visibilityToVisibilityViewErrJavaLangStringViewGoneViewVisible = 0;
        // Mask 126 covers bits 2 through 64. A pass caused only by bit 1 therefore reads no
        // getters and just runs the included binding.
        if ((localDirtyFlags & 126L) != 0L) {
            // 74 = 64 + 8 + 2, so loading is re-read on a full invalidate, a new state, or a
            // change to field 151.
            if ((localDirtyFlags & 74L) != 0L) {
                // With a null state, every value stays false.
                if (viewModel != null) {
                    isRefreshing = viewModel.isLoading();
                }
            }

            // 98 = 64 + 32 + 2, so isEmpty is re-read on a full invalidate, a new state, or a
            // change to field 162.
            if ((localDirtyFlags & 98L) != 0L) {
                if (viewModel != null) {
                    viewModelIsEmptyInt = viewModel.isEmpty();
                }
            }
            // 82 = 64 + 16 + 2, so hasContent is re-read on a full invalidate, a new state, or a
            // change to field 99.
            if ((localDirtyFlags & 82L) != 0L) {
                if (viewModel != null) {
                    viewModelHasDataInt = viewModel.hasContent();
                }
            }

            // 70 = 64 + 4 + 2, tied to field 67. show_refreshLayout holds isError() and decides
            // the status text's visibility.
            if ((localDirtyFlags & 70L) != 0L) {
                if (viewModel != null) {
                    show_refreshLayout = viewModel.isError();
                }
            }
        }
        if ((localDirtyFlags & 98L) != 0L) {
            // The included progress layout is made visible according to isEmpty().
            this.actionView.setVisible(viewModelIsEmptyInt);
        }
        if ((localDirtyFlags & 70L) != 0L) {
            visibilityToVisibilityViewErrJavaLangStringViewGoneViewVisible =
                VisibilityUtils.toVisibility(show_refreshLayout);
            this.statusText.setVisibility(visibilityToVisibilityViewErrJavaLangStringViewGoneViewVisible);
        }
        // Bit 64 comes only from invalidateAll, so the listener and fixed-size setting are applied
        // on a full invalidate and not on every change.
        if ((localDirtyFlags & 64) != 0) {
            this.refreshLayout.setOnRefreshListener(refreshListener);
            this.recyclerView.setHasFixedSize(true);
        }
        if ((localDirtyFlags & 74) != 0) {
            this.refreshLayout.setRefreshing(isRefreshing);
        }
        if ((localDirtyFlags & 82) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.toVisibility(viewModelHasDataInt));
        }
        // Runs any pending pass of the included binding after this one's views are updated.
        executeBindingsOn(this.actionView);
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        // Pending work in the included layout also counts as pending here.
        if (this.actionView.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            dirtyFlags = 64;
        }
        // Invalidating the included binding too makes a full pass cover both layouts.
        this.actionView.invalidateAll();
        requestRebind();
    }

    @Override
    public void setLifecycleOwner(LifecycleOwner lifecycle_owner) {
        super.setLifecycleOwner(lifecycle_owner);
        // Forwarding the owner lets the included layout observe with the same lifecycle owner.
        this.actionView.setLifecycleOwner(lifecycle_owner);
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        boolean variableSet = true;
        // Variable id 231 is the only id accepted here. Any other id returns false.
        if (231 == variableId) {
            setViewModel((LoadingState) variable);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public void setViewModel(LoadingState viewModel) {
        // Registering the new state in slot 1 replaces any earlier registration there, so only the
        // current state's changes reach onFieldChange.
        updateRegistration(1, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            // Bit 2 is in every mask, so a new state refreshes every view. Bit 64 is not set, so
            // the listener is not re-attached.
            dirtyFlags |= 0x2L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeActionView((VisibilityFrameBinding) object, fieldId);
            case 1:
                return onChangeViewModel((LoadingState) object, fieldId);
        }
        return false;
    }

    private boolean onChangeActionView(VisibilityFrameBinding ActionView, int fieldId) {
        // Only field id 0 is handled. It sets bit 1, which makes hasPendingBindings report true.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        }
        return false;
    }

    private boolean onChangeViewModel(LoadingState ViewModel, int fieldId) {
        // Each recognized field id sets one bit, so the next pass re-reads only its getter. For
        // example, id 151 sets bit 8 and matches only mask 74, so only setRefreshing runs. Id 0
        // sets bit 2 and refreshes everything. Unknown ids return false and request no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 162) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        }
        return false;
    }

    @Override
    public final void handleRefresh(int sourceId) {
        // A pull empties the current state's items. With no state set, the pull does nothing here,
        // and the spinner changes only through isLoading on a later pass.
        LoadingState viewModel =
            this.viewModel;
        final boolean viewModel_Not_Null = viewModel != null;
        if (viewModel_Not_Null) {
            viewModel.clearItems();
        }
    }
}
