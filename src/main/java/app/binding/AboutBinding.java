/*
 * Binds a title to the version name of an observed AboutViewModel. setModel, reached from
 * setVariable, registers the model in observer slot 0 so onFieldChange hears its changes. Each
 * path sets bits in mDirtyFlags and asks for a rebind. executeBindings reads and clears the bits
 * under the object lock, then rewrites the formatted title if any bit was set.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;
import androidx.recyclerview.widget.RecyclerView;

import app.main.callbacks.AboutViewModel;

import hu.obroria.guardian.R;

public class AboutBinding extends RecyclerInfoBinding {

    // Values
    public long mDirtyFlags = -1L;

    // Sparse Array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the list is located by view id, at slot 2. Slots 0 and 1 come from binding tags in
        // the layout, for three slots in all.
        sViewsWithIds.put(R.id.about_items_recyclerview, 2);
    }

    public AboutBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 3, null, sViewsWithIds));
    }

    private AboutBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        super(bindingComponent, root, 1, (RecyclerView) bindings[2],
                (ConstraintLayout) bindings[0],
                (TextView) bindings[1]);
        // this.root is the ConstraintLayout field filled from slot 0, while the bare root two
        // lines down is the View handed to the constructor.
        this.root.setTag(null);
        this.title.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        AboutViewModel aboutViewModel = (AboutViewModel) object;
        // Field id 0 reports a change of the whole model and sets bit 1, and field 24 sets bit 2.
        // Any other field returns false, so no rebind is requested.
        if (fieldId == 0) {
            synchronized (this) {
                this.mDirtyFlags |= 1;
            }
        } else if (fieldId != 24) {
            return false;
        } else {
            synchronized (this) {
                this.mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        String str;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        AboutViewModel aboutViewModel = this.mModel;
        String str2 = null;
        // Mask 7 covers bits 1, 2 and 4. After construction the flags are 4, so the first pass
        // formats the title even before a model is set.
        long j2 = 7 & j;
        if (j2 != 0) {
            if (aboutViewModel != null) {
                str = aboutViewModel.getVersionName();
            } else {
                str = null;
            }
            str2 = this.title.getResources().getString(R.string.appVersionFormat, str);
        }
        if (j2 != 0) {
            TextViewBindingAdapter.setText(this.title, str2);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (this.mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            this.mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (231 != variableId) {
            return false;
        }
        setModel((AboutViewModel) variable);
        return true;
    }

    @Override
    public void setModel(AboutViewModel model) {
        updateRegistration(0, model);
        this.mModel = model;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }
}
