/*
 * Generated data binding for one guardian row: it shows the Guardian's name, email and phone
 * number and forwards a click to a GuardianPresenter. The Guardian arrives through setVariable,
 * and the presenter through setViewModel, which also registers it as observable slot 0; each path
 * ORs a dirty bit and requests a rebind. executeBindings snapshots and clears the bits. It
 * rewrites the texts when the guardian or everything is invalid, and attaches the click listener
 * only on a full invalidation.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import callback.ClickHandler2;
import app.extras.IntentExtrasKt;
import hu.obroria.ellenorzo.data.model.Guardian;
import hu.obroria.guardian.R;
import app.profile.detail.GuardianPresenter;
import androidx.databinding.adapters.TextViewBindingAdapter;

public class GuardianItemBinding extends GuardianBinding implements ClickHandler2.ClickCallback {

    /**
     * Views located by resource id instead of by binding tag, mapped to slots 5 to 11. These are
     * captions and dividers that the binding passes to its superclass but never updates.
     */
    public static final SparseIntArray sViewsWithIds;
    
    static {
        sViewsWithIds = new SparseIntArray();
        sViewsWithIds.put(R.id.label_tutor_details, 5);
        sViewsWithIds.put(R.id.tutor_name_caption, 6);
        sViewsWithIds.put(R.id.tutor_name_divider, 7);
        sViewsWithIds.put(R.id.tutor_email_caption, 8);
        sViewsWithIds.put(R.id.tutor_email_divider, 9);
        sViewsWithIds.put(R.id.tutor_phone_number_caption, 10);
        sViewsWithIds.put(R.id.tutor_phone_number_divider, 11);
    }
    /**
     * A single listener instance is created in the constructor; ClickHandler2 routes its clicks to
     * onClick below with id 1.
     */
    public final android.view.View.OnClickListener mCallback35;

        public GuardianItemBinding(DataBindingComponent bindingComponent, View root) {
            // Twelve slots: 0 is the root ConstraintLayout, 1 to 4 are the tagged text views, and
            // 5 to 11 are the views mapped by id.
            this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 12, null, sViewsWithIds));
        }

        // the views are mapped once and handed to the super constructor
        private GuardianItemBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
            // Local field count 1 reserves observable slot 0 for the presenter that setViewModel
            // registers.
            super(bindingComponent, root, 1
                , (TextView) bindings[3]
                , (TextView) bindings[2]
                , (TextView) bindings[4]
                , (TextView) bindings[1]
                , (TextView) bindings[5]
                , (TextView) bindings[8]
                , (View) bindings[9]
                , (TextView) bindings[6]
                , (View) bindings[7]
                , (TextView) bindings[10]
                , (View) bindings[11]
            );
            this.emailView.setTag(null);
            this.firstNameView.setTag(null);
            this.phoneView.setTag(null);
            this.lastNameView.setTag(null);
            ConstraintLayout itemContainer = (ConstraintLayout) bindings[0];
            itemContainer.setTag(null);
            root.setTag(R.id.dataBinding, this);
            // The listener is built before invalidateAll, so the first executeBindings has a
            // non-null callback to attach.
            mCallback35 = new ClickHandler2(this, 1);
            invalidateAll();
        }

        @Override
        public void invalidateAll() {
            synchronized(this) {
                    // Bit 0x4 is the full invalidation, and it is the only bit that re-attaches
                    // the click listener.
                    this.dirtyFlags = 0x4L;
            }
            requestRebind();
        }

        @Override
        public boolean hasPendingBindings() {
            synchronized(this) {
                if (dirtyFlags != 0) {
                    return true;
                }
            }
            return false;
        }

        @Override
        public boolean setVariable(int variableId, Object variable) {
            boolean variableSet = true;
            // Id 119 takes the Guardian and id 231 the presenter. Id 231 goes through setViewModel
            // so that the observable registration is updated as well.
            if (119 == variableId) {
                this.guardian = (Guardian) variable;
                synchronized(this) {
                        this.dirtyFlags |= 0x2L;
                }
                notifyPropertyChanged(119);
                requestRebind();
            }
            else 
            if (231 == variableId) {
                setViewModel((GuardianPresenter) variable);
            }
            else {
                variableSet = false;
            }
                return variableSet;
        }

        @Override
        public void setViewModel(GuardianPresenter viewModel) {
            // updateRegistration drops the listener on the previous presenter and, for a non-null
            // new one, listens to it as local field 0, so its change notifications reach
            // onFieldChange.
            updateRegistration(0, viewModel);
            this.viewModel = viewModel;
            synchronized(this) {
                    this.dirtyFlags |= 0x1L;
            }
            notifyPropertyChanged(231);
            requestRebind();
        }

        @Override
        public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
            switch (localFieldId) {
                case 0 :
                    return onChangeViewModel((GuardianPresenter) object, fieldId);
            }
            return false;
        }
        // field id 0 stands for a change of all properties
        private boolean onChangeViewModel(GuardianPresenter ViewModel, int fieldId) {
            // Only a whole-object change (field id 0) is acted on. Any other property id sets no
            // bit and returns false.
            if (fieldId == 0) {
                synchronized(this) {
                    this.dirtyFlags |= 0x1L;
                }
                return true;
            }
            return false;
        }

        @Override
        public void executeBindings() {
            long dirtyFlags = 0;
            synchronized(this) {
                dirtyFlags = this.dirtyFlags;
                this.dirtyFlags = 0;
            }
        String guardianSplittableEmail = null;
        String guardianPhoneNumber = null;
        String guardianName = null;
        Guardian guardian = this.guardian;

        // 0x6 means the guardian or everything changed. A presenter change alone (0x1) skips the
        // texts, because onClick reads the presenter at click time.
        if ((dirtyFlags & 0x6L) != 0) {



                // A null guardian leaves all three strings null. orDash still runs on the phone
                // and email, while the name is bound as null.
                if (guardian != null) {
                    // read guardian.phoneNumber
                    guardianPhoneNumber = guardian.getPhoneNumber();
                    // read guardian.splittableEmail
                    guardianSplittableEmail = guardian.getSplittableEmail();
                    // read guardian.name
                    guardianName = guardian.getName();
                }


                // read IntentExtrasKt.orDash(guardian.phoneNumber)
                guardianPhoneNumber = IntentExtrasKt.orDash(guardianPhoneNumber);
                // read IntentExtrasKt.orDash(guardian.splittableEmail)
                guardianSplittableEmail = IntentExtrasKt.orDash(guardianSplittableEmail);
        }
        if ((dirtyFlags & 0x6L) != 0) {

            TextViewBindingAdapter.setText(this.emailView, guardianSplittableEmail);
            TextViewBindingAdapter.setText(this.firstNameView, guardianName);
            TextViewBindingAdapter.setText(this.phoneView, guardianPhoneNumber);
        }
        // The click listener does not depend on data, so it is set only when the invalidate-all
        // bit is present: on the first bind or after invalidateAll.
        if ((dirtyFlags & 0x4L) != 0) {

            this.lastNameView.setOnClickListener(mCallback35);
        }
    }
    @Override
    public final void onClick(int i, View view) {
        GuardianPresenter viewModel = this.viewModel;
        // The presenter is read at the moment of the click, so a click before setViewModel, or
        // after it is set to null, does nothing; the int argument is ignored.
        if ((viewModel != null) ? true : false) {

            viewModel.onGuardianClick();
        }
    }
    // dirty flag
    public long dirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): viewModel
        flag 1 (0x2L): guardian
        flag 2 (0x4L): invalidate all
    flag mapping end*/
}
