/*
 * Copies nine values read from the row model onto nine of the row's views in one executeBindings
 * pass. setVariable stores the model and asks for a rebind. executeBindings takes and clears
 * mDirtyFlags under the object lock, so a model set while binding runs keeps its bit for the next
 * pass. The same work runs for either bit, since mask 3 covers both.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.TextViewBindingAdapter;

import app.ui.binding.VisibilityUtils;

import hu.obroria.ellenorzo.data.model.QuameVoListItemModel;
import hu.obroria.guardian.R;

/**
 * Fills one class-master row from a QuameVoListItemModel. Bit 1 means model set, 2 means first
 * bind. The model is not observed.
 */
public class QuameVoItemBinding extends QuameVoListItemBinding {

    // Values
    public long mDirtyFlags = -1L;

    // Sparse Array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // Only the comment view is found by id, at slot 10. The other slots, 0 to 9, come from
        // binding tags in the layout, giving eleven in all.
        sViewsWithIds.put(R.id.comment, 10);
    }

    public QuameVoItemBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 11, null, sViewsWithIds));
    }

    private QuameVoItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives the slots in the order 6, 9, 5, 4, 10, 2, 8, 3, 1, 7, which must match
        // its parameter order. Reordering either side would swap views.
        super(bindingComponent, root, 0, (ImageView) bindings[6], (TextView) bindings[9], (ConstraintLayout) bindings[5], (TextView) bindings[4], (TextView) bindings[10], (TextView) bindings[2], (ImageView) bindings[8], (TextView) bindings[3], (TextView) bindings[1], (ImageView) bindings[7]);
        this.callIcon.setTag(null);
        this.notPublicAccessLayout.setTag(null);
        this.publicAccessText.setTag(null);
        this.quameVoTitleView.setTag(null);
        this.educationTypeView.setTag(null);
        this.emailIcon.setTag(null);
        this.groupNameView.setTag(null);
        ((ConstraintLayout) bindings[0]).setTag(null);
        this.nameView.setTag(null);
        this.smsIcon.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public boolean setVariable(int variableId, Object variable) {
        if (119 != variableId) {
            return false;
        }
        this.model = (QuameVoListItemModel) variable;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(119);
        requestRebind();
        return true;
    }

    @Override
    public void executeBindings() {
        long j;
        synchronized (this) {
            j = this.mDirtyFlags;
            this.mDirtyFlags = 0;
        }
        QuameVoListItemModel quameVoListItemModel = this.model;
        long j2 = j & 3;
        String groupName = null;
        boolean publicAccessVisible = false;
        String name = null;
        String educationTypeDescription = null;
        int smsIconResId = 0;
        int callIconResId = 0;
        int quameVoTitleVisibility = 0;
        String quameVoTitle = null;
        int emailIconResId = 0;
        // A null model still leads to writes with the defaults above: null texts, resource id 0
        // for each icon, visibility 0 for the title and false for public access. This overwrites
        // whatever a reused row showed before.
        if (j2 != 0 && quameVoListItemModel != null) {
            groupName = quameVoListItemModel.getGroupName();
            publicAccessVisible = quameVoListItemModel.getPublicAccessVisibility();
            name = quameVoListItemModel.getName();
            educationTypeDescription = quameVoListItemModel.getEducationTypeDescription();
            smsIconResId = quameVoListItemModel.getSmsIconResId();
            callIconResId = quameVoListItemModel.getCallIconResId();
            quameVoTitleVisibility = quameVoListItemModel.getQuameVoTitleVisibility();
            quameVoTitle = quameVoListItemModel.getQuameVoTitle();
            emailIconResId = quameVoListItemModel.getEmailIconResId();
        }
        if (j2 != 0) {
            this.callIcon.setImageResource(callIconResId);
            // The two access views get opposite booleans, so they always take opposite states from
            // toVisibility.
            this.notPublicAccessLayout.setVisibility(VisibilityUtils.toVisibility(!publicAccessVisible));
            this.publicAccessText.setVisibility(VisibilityUtils.toVisibility(publicAccessVisible));
            TextViewBindingAdapter.setText(this.quameVoTitleView, quameVoTitle);
            // Here the model supplies an int visibility that is passed straight to setVisibility
            // rather than through toVisibility. The null-model default 0 equals View.VISIBLE.
            this.quameVoTitleView.setVisibility(quameVoTitleVisibility);
            TextViewBindingAdapter.setText(this.educationTypeView, educationTypeDescription);
            this.emailIcon.setImageResource(emailIconResId);
            TextViewBindingAdapter.setText(this.groupNameView, groupName);
            TextViewBindingAdapter.setText(this.nameView, name);
            this.smsIcon.setImageResource(smsIconResId);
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
            this.mDirtyFlags = 2;
        }
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }
}
