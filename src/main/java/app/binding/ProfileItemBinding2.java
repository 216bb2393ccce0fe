/*
 * Fills a swipeable profile list row from a Profile: a formatted full-name line shown only for
 * guardian profiles, the institute name and the student name. The profile is not observed (zero
 * local fields), so the row changes only when setVariable is called again with id 119 or
 * everything is invalidated. Bit 0x1 marks a new profile and 0x2 a full invalidation, and either
 * one refreshes visibility and all three texts.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import com.tenclouds.swipeablerecyclerviewcell.swipereveal.SwipeRevealLayout;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;

import androidx.databinding.adapters.TextViewBindingAdapter;

public class ProfileItemBinding2 extends ProfileItemBinding  {

    /**
     * The divider and the inner cell are found by id into slots 5 and 4. Slots 0 to 3 hold the
     * swipe layout and the three text views.
     */
    public static final SparseIntArray sparseIntArray;
    static {
        sparseIntArray = new SparseIntArray();
        sparseIntArray.put(hu.obroria.guardian.R.id.divider, 5);
        sparseIntArray.put(hu.obroria.guardian.R.id.profile_item_cell, 4);
    }

    public ProfileItemBinding2(DataBindingComponent bindingComponent, View root) {
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 6, null, sparseIntArray));
    }
    private ProfileItemBinding2(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Zero observed fields, matching onFieldChange always returning false.
        super(bindingComponent, root, 0
            , (View) bindings[5]
            , (ConstraintLayout) bindings[4]
            , (SwipeRevealLayout) bindings[0]
            , (TextView) bindings[2]
            , (TextView) bindings[3]
            , (TextView) bindings[1]
            );
        this.swipeLayout.setTag(null);
        this.primaryView.setTag(null);
        this.secondaryView.setTag(null);
        this.tertiaryView.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                mDirtyFlags = 0x2L;
        }
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        // 119: profile
        if (119 == variableId) {
            // Stored without registering for changes, so later edits inside the same Profile do
            // not reach the row until it is set again.
            this.profile = (Profile) variable;
            synchronized(this) {
                mDirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(119);
            requestRebind();
        }
        else {
            variableSet = false;
        }
            return variableSet;
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized(this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        SupportedRole profileRole = null;
        Profile profile = this.profile;
        String stringProfileFullName = null;
        String stringProfileStudentName = null;
        boolean profileRole_Guardian = false;
        String stringProfileInstituteName = null;
        String stringProfileListItemFullNameJavaLangStringStringFormatPrimaryViewAndroidStringFullName1 = null;
        int primaryViewVISIBLEPrimaryViewGONE = 0;

        if ((dirtyFlags & 0x3L) != 0) {
            // Each getter is guarded, so a null profile yields a null role and null texts.
            profileRole = profile == null ? null : profile.getRole();
            stringProfileFullName = profile == null ? null : profile.getFullName();
            stringProfileStudentName = profile == null ? null : profile.getStudentName();
            stringProfileInstituteName = profile == null ? null : profile.getInstituteName();

            // A null role does not equal SupportedRole.Guardian, so a row without a profile hides
            // the primary view.
            profileRole_Guardian = (profileRole) == (SupportedRole.Guardian);

            // The full name is inserted into a string resource loaded through the primary view's
            // resources. With a null profile, the format receives null as its argument.
            stringProfileListItemFullNameJavaLangStringStringFormatPrimaryViewAndroidStringFullName1 = String.format(this.primaryView.getResources().getString(hu.obroria.guardian.R.string.profile_list_item_full_name), stringProfileFullName);
            if((dirtyFlags & 0x3L) != 0) {
                if(profileRole_Guardian) {
                        dirtyFlags |= 0x8L;
                }
                else {
                        dirtyFlags |= 0x4L;
                }
            }

            // the full name line is only shown for guardian profiles
            primaryViewVISIBLEPrimaryViewGONE = ((profileRole_Guardian) ? (View.VISIBLE) : (View.GONE));
        }
        // Both dirty bits affect every view here, so visibility and all three texts are set
        // together.
        if ((dirtyFlags & 0x3L) != 0) {
            this.primaryView.setVisibility(primaryViewVISIBLEPrimaryViewGONE);
            TextViewBindingAdapter.setText(this.primaryView, stringProfileListItemFullNameJavaLangStringStringFormatPrimaryViewAndroidStringFullName1);
            TextViewBindingAdapter.setText(this.secondaryView, stringProfileInstituteName);
            TextViewBindingAdapter.setText(this.tertiaryView, stringProfileStudentName);
        }
    }
    /**
     * Starts with every bit set. The constructor's invalidateAll replaces this with 0x2.
     */
    public long mDirtyFlags = 0xffffffffffffffffL;
}
