/*
 * Binds a SearchViewModel to a list screen and keeps its search field in step with the view model
 * in both directions. setViewModel observes the model in slot 0, and onFieldChange gives each
 * observed property its own dirty bit. executeBindings refreshes only the views whose mask holds a
 * set bit, and bit 128 from invalidateAll is in every mask. Text typed into the field flows back
 * through searchTextListener, which is attached on full invalidation only.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.MaterialToolbar;
import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import app.ui.binding.ImageBinder;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;
import institute.SearchViewModel;

/**
 * Binds a SearchViewModel to a searchable list: query field two-way, plus error, progress,
 * list and loading visibility.
 */
public class SearchListBinding extends SearchToolbarBinding {

    /**
     * Sends the toolbar and the text input layout, which have no binding expressions, to slots 6
     * and 7 of the eight-slot bindings array.
     */
    public static final SparseIntArray sparseIds;
    @NonNull
    public InverseBindingListener searchTextListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            // Inverse of viewModel.getSearchTerm()
            final String query = TextViewBindingAdapter.getTextString(inputText);
            final SearchViewModel viewModel = SearchListBinding.this.mViewModel;
            final boolean viewModelJavaLangObjectNull;
            viewModelJavaLangObjectNull = (viewModel != null);
            if (viewModelJavaLangObjectNull) {
                viewModel.setSearchTerm(query);
            }
        }
    };
    public long mDirtyFlags = -1L;

    static {
        sparseIds = new SparseIntArray();
        sparseIds.put(R.id.toolbar, 6);
        sparseIds.put(R.id.search_textinputlayout, 7);
    }

    public SearchListBinding(@NonNull final DataBindingComponent bindingComponent, @NonNull final View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 8, null, sparseIds));
    }

    private SearchListBinding(final DataBindingComponent bindingComponent, final View root, final Object[] bindings) {
        super(bindingComponent, root, 1,
                (TextView) bindings[4],
                (TextView) bindings[2],
                (RecyclerView) bindings[3],
                (ProgressBar) bindings[5],
                (TextInputEditText) bindings[1],
                (TextInputLayout) bindings[7],
                (MaterialToolbar) bindings[6]);
        this.titleView.setTag(null);
        this.subtitleView.setTag(null);
        this.recyclerView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.progressBar.setTag(null);
        this.inputText.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(final int localFieldId, final Object object, final int fieldId) {
        boolean up = false;
        switch (localFieldId) {
            case 0:
                up = onFieldChange((SearchViewModel) object, fieldId);
                break;
        }
        return up;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        final SearchViewModel viewModel = this.mViewModel;
        // translate dirty flags
        boolean viewModelIsLoading = false;
        String viewModelQuery = null;
        boolean viewModelIsProgressVisible = false;
        boolean viewModelHasNextPage = false;
        boolean viewModelIsError = false;
        boolean viewModelIsSelected = false;
        // Each mask is 128, 1 and one property bit. 193 uses 64 for the progress bar, 131 uses 2
        // for the query text, 137 uses 8 for subtitleView, 145 uses 16 for the list, 161 uses 32
        // for titleView and 133 uses 4 for focus; 255 is their union. For example, property 76
        // sets bit 8, so only subtitleView is updated.
        if ((dirtyFlags & 255) != 0) {
            viewModelIsLoading = ((dirtyFlags & 193) != 0) ? ((viewModel != null) ? viewModel.getProgressVisible() : false) : false;
            viewModelQuery = ((dirtyFlags & 131) != 0) ? ((viewModel != null) ? viewModel.getSearchTerm() : null) : null;
            viewModelIsProgressVisible = ((dirtyFlags & 137) != 0) ? ((viewModel != null) ? viewModel.getForgottenPasswordMessageIsVisible() : false) : false;
            viewModelHasNextPage = ((dirtyFlags & 145) != 0) ? ((viewModel != null) ? viewModel.getListViewVisible() : false) : false;
            viewModelIsError = ((dirtyFlags & 161) != 0) ? ((viewModel != null) ? viewModel.getEmptyViewVisible() : false) : false;
            viewModelIsSelected = ((dirtyFlags & 133) != 0) ? ((viewModel != null) ? viewModel.getListIsCached() : false) : false;
        }
        if ((dirtyFlags & 161) != 0) {
            this.titleView.setVisibility(VisibilityUtils.visibleIf(viewModelIsError));
        }
        if ((dirtyFlags & 137) != 0) {
            this.subtitleView.setVisibility(VisibilityUtils.visibleIf(viewModelIsProgressVisible));
        }
        if ((dirtyFlags & 145) != 0) {
            this.recyclerView.setVisibility(VisibilityUtils.visibleIf(viewModelHasNextPage));
        }
        // Runs once per full invalidation. It marks the list fixed-size and attaches the watcher,
        // passing null for the before, on and after callbacks, so only the inverse listener fires.
        if ((dirtyFlags & 128) != 0) {
            this.recyclerView.setHasFixedSize(true);
            // inverse bindings
            TextViewBindingAdapter.setTextWatcher(this.inputText, null, null, null, this.searchTextListener);
        }
        if ((dirtyFlags & 193) != 0) {
            this.progressBar.setVisibility(VisibilityUtils.visibleIf(viewModelIsLoading));
        }
        // If setSearchTerm notifies property 227, typed text comes back here through bit 2.
        // TextViewBindingAdapter.setText leaves the field untouched when its text already matches,
        // so the echo does not reset the cursor.
        if ((dirtyFlags & 131) != 0) {
            TextViewBindingAdapter.setText(this.inputText, viewModelQuery);
        }
        if ((dirtyFlags & 133) != 0) {
            // Focus follows getListIsCached through ImageBinder.setFocused and is refreshed by bit
            // 4.
            ImageBinder.setFocused(this.inputText, viewModelIsSelected);
        }
    }

    @Override
    public boolean setVariable(final int variableId, @Nullable final Object variable) {
        boolean up = false;
        // Only id 231 is handled, through setViewModel so the observer is registered too; other
        // ids return false.
        if (231 == variableId) {
            up = true;
            setViewModel((SearchViewModel) variable);
        }
        return up;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigning 128 clears the other bits, which does no harm because 128 is in every mask
            // and rereads every property.
            mDirtyFlags = 128;
        }
        requestRebind();
    }

    @Override
    public void setViewModel(@Nullable final SearchViewModel ViewModel) {
        // Moves observer slot 0 to the new view model and drops the old one.
        updateRegistration(0, ViewModel);
        mViewModel = ViewModel;
        synchronized (this) {
            mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    // each observed property of the view model marks its own dirty bit
    private boolean onFieldChange(final SearchViewModel object, final int fieldId) {
        // Field id 0 means any property changed, so it sets bit 1 and refreshes every view;
        // unknown ids return false and cause no rebind.
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1L;
            }
            return true;
        } else if (fieldId == 227) {
            synchronized (this) {
                mDirtyFlags |= 2L;
            }
            return true;
        } else if (fieldId == 98) {
            synchronized (this) {
                mDirtyFlags |= 4L;
            }
            return true;
        } else if (fieldId == 76) {
            synchronized (this) {
                mDirtyFlags |= 8L;
            }
            return true;
        } else if (fieldId == 99) {
            synchronized (this) {
                mDirtyFlags |= 16L;
            }
            return true;
        } else if (fieldId == 67) {
            synchronized (this) {
                mDirtyFlags |= 32L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                mDirtyFlags |= 64L;
            }
            return true;
        }
        return false;
    }
}
