/*
 * Binds a profile detail screen to a GuardianPresenter, filling text views, visibility and
 * enabled/disabled labels from its getters and routing three clicks back to it. The public
 * constructor maps the layout into a 55-slot view array. The private one hands those views to the
 * superclass, registers this binding on the root view, creates the click listeners and requests a
 * full rebind. Presenter notifications reach onChangeViewModel through the single observed slot
 * and set one dirty bit per property. executeBindings then takes and clears those bits under the
 * lock, calls only the affected getters and writes only the matching views.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.google.android.material.appbar.AppBarLayout;

import androidx.databinding.adapters.TextViewBindingAdapter;
import callback.ClickHandler2;
import app.extras.IntentExtrasKt;
import app.profile.detail.GuardianPresenter;
import app.ui.binding.VisibilityUtils;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;

public class ProfileDetailBinding extends ToolbarDetailBinding4
        implements ClickHandler2.ClickCallback {

    // Bit 0x40000 forces a full rebind; the lower bits mark single changed view model properties.
    public long dirtyFlags = -1L;

    /**
     * Attached to the profile title; the id 1 given to ClickHandler2 comes back as callbackId 1 in
     * onClickCallback, which calls onProfileTitleClick.
     */
    public final View.OnClickListener firstClickListener;

    /**
     * Attached to the student section button; id 2 routes to onStudentSectionButtonClick.
     */
    public final View.OnClickListener secondClickListener;

    /**
     * Attached to the bank account button; id 3 routes to onBankAccountButtonClick.
     */
    public final View.OnClickListener thirdClickListener;

    /**
     * mapBindings collects 55 views into an array indexed by slot, using viewIdToIndex for the
     * slots it lists; slot 0 is the root CoordinatorLayout.
     */
    public ProfileDetailBinding(DataBindingComponent bindingComponent,
            View view) {
        this(bindingComponent, view,
                ViewDataBinding.mapBindings(bindingComponent, view, 55, null, viewIdToIndex));
    }

    /**
     * Passes 1 as the observed-field count, which gives the presenter registration slot 0; each
     * view is cast from a fixed slot, so changing an argument's position or a slot number would
     * bind the wrong view.
     */
    private ProfileDetailBinding(DataBindingComponent bindingComponent,
            View view, Object[] bindings) {
        super(bindingComponent, view, 1,
                (View) bindings[43],
                (View) bindings[41],
                (View) bindings[45],
                (View) bindings[47],
                (TextView) bindings[18],
                (TextView) bindings[42],
                (TextView) bindings[17],
                (TextView) bindings[40],
                (TextView) bindings[19],
                (TextView) bindings[44],
                (TextView) bindings[20],
                (TextView) bindings[46],
                (TextView) bindings[16],
                (TextView) bindings[9],
                (TextView) bindings[37],
                (View) bindings[38],
                (TextView) bindings[7],
                (AppBarLayout) bindings[24],
                (TextView) bindings[31],
                (View) bindings[32],
                (TextView) bindings[4],
                (View) bindings[53],
                (TextView) bindings[52],
                (TextView) bindings[22],
                (RecyclerView) bindings[48],
                (TextView) bindings[39],
                (TextView) bindings[49],
                (TextView) bindings[1],
                (TextView) bindings[8],
                (TextView) bindings[10],
                (TextView) bindings[13],
                (View) bindings[51],
                (TextView) bindings[50],
                (TextView) bindings[21],
                (TextView) bindings[29],
                (View) bindings[30],
                (TextView) bindings[3],
                (TextView) bindings[35],
                (View) bindings[36],
                (TextView) bindings[6],
                (NestedScrollView) bindings[26],
                (TextView) bindings[54],
                (TextView) bindings[23],
                (TextView) bindings[33],
                (View) bindings[34],
                (TextView) bindings[5],
                (View) bindings[15],
                (View) bindings[12],
                (TextView) bindings[11],
                (TextView) bindings[27],
                (View) bindings[28],
                (TextView) bindings[2],
                (TextView) bindings[14],
                (Toolbar) bindings[25]);
        // Bound views have their tags cleared once they have been mapped into the array.
        accountBankNameText.setTag(null);
        accountNumberText.setTag(null);
        accountOwnerNameText.setTag(null);
        accountOwnerTypeText.setTag(null);
        bankAccountButton.setTag(null);
        studentSectionButton.setTag(null);
        addressText.setTag(null);
        birthDateText.setTag(null);
        classAverageVisibilityText.setTag(null);
        profileTitleText.setTag(null);
        studentSectionLabel.setTag(null);
        studentDetailCaption.setTag(null);
        studentExtraCaption.setTag(null);
        lessonsThemeVisibilityText.setTag(null);
        maidenNameText.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        mothersNameText.setTag(null);
        notificationsDelayText.setTag(null);
        placeOfBirthText.setTag(null);
        studentExtraDivider.setTag(null);
        studentDetailDivider.setTag(null);
        studentDetailText.setTag(null);
        studentNameText.setTag(null);
        studentExtraText.setTag(null);
        // Stores this binding on the root view under the dataBinding id so code holding only the
        // view can find it.
        view.setTag(hu.obroria.guardian.R.id.dataBinding, this);
        // Each listener carries its id back into onClickCallback, where the switch picks the
        // presenter method.
        firstClickListener = new ClickHandler2(this, 1);
        secondClickListener = new ClickHandler2(this, 2);
        thirdClickListener = new ClickHandler2(this, 3);
        // Sets the full-rebind bit so the first pass fills every view and attaches the three
        // listeners, which are attached only on that bit.
        invalidateAll();
    }

    /**
     * Works in two phases: it first reads presenter values for every property whose own bit, bit 0
     * or the full-rebind bit is set, then writes only those views. For example, after fieldId 32
     * sets bit 16 the flags are 16; 16 & 262161 is nonzero, so only getBirthDate is called and
     * only birthDateText is updated, while 16 & 262147 is zero and the profile title is left
     * alone.
     */
    @Override
    public void executeBindings() {
        long dirtyFlags;
        // Copying and zeroing under the same lock the setters use means a bit set during this pass
        // is not lost; it stays for the next pass.
        synchronized(this) {
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0L;
        }
        // A local copy keeps the whole pass on one presenter even if setViewModel runs meanwhile.
        GuardianPresenter viewModel = this.viewModel;
        // These defaults are what the views receive when the presenter is null: null strings and
        // false flags.
        Profile profile = null;
        boolean studentVisible = false;
        String profileTitle = null;
        String studentName = null;
        String maidenName = null;
        String birthDate = null;
        String placeOfBirth = null;
        String mothersName = null;
        String address = null;
        String studentDetail = null;
        String studentExtraDetail = null;
        boolean bankAccountButtonVisible = false;
        String accountNumber = null;
        String accountBankName = null;
        String accountOwnerName = null;
        String accountOwnerType = null;
        boolean lessonsThemeVisible = false;
        boolean classAverageVisible = false;
        String notificationsDelay = null;
        // 524287 is 0x7FFFF, bits 0 to 18, so any pending bit enters the reading phase.
        if ((dirtyFlags & 524287L) != 0) {

            // Each mask combines the full-rebind bit 262144, bit 0 for a new or wholly changed
            // presenter, and one property bit; 262147 is 262144 + 2 + 1, so bit 2 from fieldId 183
            // selects the profile title.
            if ((dirtyFlags & 262147L) != 0) {
                    if (viewModel != null) {
                        profileTitle = viewModel.getProfileTitle();
                    }
            }
            if ((dirtyFlags & 263169L) != 0) {
                    if (viewModel != null) {
                        bankAccountButtonVisible = viewModel.isBankAccountButtonVisible();
                    }
            }
            if ((dirtyFlags & 262161L) != 0) {
                    if (viewModel != null) {
                        birthDate = viewModel.getBirthDate();
                    }
            }
            if ((dirtyFlags & 264193L) != 0) {
                    if (viewModel != null) {
                        accountNumber = viewModel.getAccountNumber();
                    }
            }
            if ((dirtyFlags & 278529L) != 0) {
                    if (viewModel != null) {
                        accountOwnerType = viewModel.getAccountOwnerType();
                    }
            }
            if ((dirtyFlags & 262153L) != 0) {
                    if (viewModel != null) {
                        maidenName = viewModel.getMaidenName();
                    }
            }
            if ((dirtyFlags & 327681L) != 0) {
                    if (viewModel != null) {
                        classAverageVisible = viewModel.isClassAverageVisible();
                    }
            }
            if ((dirtyFlags & 262401L) != 0) {
                    if (viewModel != null) {
                        studentDetail = viewModel.getStudentDetail();
                    }
                    // orDash runs outside the null check, so it also receives null when no
                    // presenter is set.
                    studentDetail = IntentExtrasKt.orDash(studentDetail);
            }
            if ((dirtyFlags & 294913L) != 0) {
                    if (viewModel != null) {
                        lessonsThemeVisible = viewModel.isLessonsThemeVisible();
                    }
            }
            if ((dirtyFlags & 393217L) != 0) {
                    if (viewModel != null) {
                        notificationsDelay = viewModel.getNotificationsDelay();
                    }
            }
            if ((dirtyFlags & 262273L) != 0) {
                    if (viewModel != null) {
                        address = viewModel.getAddress();
                    }
            }
            if ((dirtyFlags & 262177L) != 0) {
                    if (viewModel != null) {
                        placeOfBirth = viewModel.getPlaceOfBirth();
                    }
            }
            if ((dirtyFlags & 262657L) != 0) {
                    if (viewModel != null) {
                        studentExtraDetail = viewModel.getStudentExtraDetail();
                    }
                    studentExtraDetail = IntentExtrasKt.orDash(studentExtraDetail);
            }
            if ((dirtyFlags & 266241L) != 0) {
                    if (viewModel != null) {
                        accountBankName = viewModel.getAccountBankName();
                    }
            }
            if ((dirtyFlags & 262149L) != 0) {
                    if (viewModel != null) {
                        studentName = viewModel.getStudentName();
                    }
            }
            if ((dirtyFlags & 270337L) != 0) {
                    if (viewModel != null) {
                        accountOwnerName = viewModel.getAccountOwnerName();
                    }
            }
            // 262145 is only the full-rebind bit plus bit 0, and no property bit refreshes the
            // profile, so the student views change only on a new presenter, a fieldId 0
            // notification or invalidateAll.
            if ((dirtyFlags & 262145L) != 0) {
                    if (viewModel != null) {
                        profile = viewModel.getProfile();
                    }
                    // A null profile yields a null role, which never equals Student, so the
                    // student views get the false visibility.
                    studentVisible = (profile != null ? profile.getRole() : null) == SupportedRole.Student;
            }
            if ((dirtyFlags & 262209L) != 0) {
                    if (viewModel != null) {
                        mothersName = viewModel.getMothersName();
                    }
            }
        }

        // In the writing phase each view uses the same mask as the value it shows, so a value is
        // written only on the pass that read it.
        if ((dirtyFlags & 266241L) != 0) {
            TextViewBindingAdapter.setText(accountBankNameText, accountBankName);
        }
        if ((dirtyFlags & 264193L) != 0) {
            TextViewBindingAdapter.setText(accountNumberText, accountNumber);
        }
        if ((dirtyFlags & 270337L) != 0) {
            TextViewBindingAdapter.setText(accountOwnerNameText, accountOwnerName);
        }
        if ((dirtyFlags & 278529L) != 0) {
            TextViewBindingAdapter.setText(accountOwnerTypeText, accountOwnerType);
        }
        // The listeners never change, so they are attached only on a full rebind; bit 0 alone does
        // not reattach them.
        if ((dirtyFlags & 262144L) != 0) {
            this.bankAccountButton.setOnClickListener(this.thirdClickListener);
            this.studentSectionButton.setOnClickListener(this.secondClickListener);
            this.profileTitleText.setOnClickListener(this.firstClickListener);
        }
        if ((dirtyFlags & 263169L) != 0) {
            this.bankAccountButton.setVisibility(VisibilityUtils.toVisibility(bankAccountButtonVisible));
        }
        // All eight student section views follow the one studentVisible flag.
        if ((dirtyFlags & 262145L) != 0) {
            this.studentSectionButton.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentSectionLabel.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentDetailCaption.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentExtraCaption.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentExtraDivider.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentDetailDivider.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentDetailText.setVisibility(VisibilityUtils.toVisibility(studentVisible));
            this.studentExtraText.setVisibility(VisibilityUtils.toVisibility(studentVisible));
        }
        if ((dirtyFlags & 262273L) != 0) {
            TextViewBindingAdapter.setText(addressText, address);
        }
        if ((dirtyFlags & 262161L) != 0) {
            TextViewBindingAdapter.setText(birthDateText, birthDate);
        }
        if ((dirtyFlags & 327681L) != 0) {
            // setText with a string resource id shows the enabled or disabled label for the
            // boolean.
            this.classAverageVisibilityText.setText(((classAverageVisible)
                    ? hu.obroria.guardian.R.string.customization_settings_enabled_label
                    : hu.obroria.guardian.R.string.customization_settings_disabled_label));
        }
        if ((dirtyFlags & 262147L) != 0) {
            TextViewBindingAdapter.setText(profileTitleText, profileTitle);
        }
        if ((dirtyFlags & 294913L) != 0) {
            this.lessonsThemeVisibilityText.setText(((lessonsThemeVisible)
                    ? hu.obroria.guardian.R.string.customization_settings_enabled_label
                    : hu.obroria.guardian.R.string.customization_settings_disabled_label));
        }
        if ((dirtyFlags & 262153L) != 0) {
            TextViewBindingAdapter.setText(maidenNameText, maidenName);
        }
        if ((dirtyFlags & 262209L) != 0) {
            TextViewBindingAdapter.setText(mothersNameText, mothersName);
        }
        if ((dirtyFlags & 393217L) != 0) {
            TextViewBindingAdapter.setText(notificationsDelayText, notificationsDelay);
        }
        if ((dirtyFlags & 262177L) != 0) {
            TextViewBindingAdapter.setText(placeOfBirthText, placeOfBirth);
        }
        if ((dirtyFlags & 262401L) != 0) {
            TextViewBindingAdapter.setText(studentDetailText, studentDetail);
        }
        if ((dirtyFlags & 262149L) != 0) {
            TextViewBindingAdapter.setText(studentNameText, studentName);
        }
        if ((dirtyFlags & 262657L) != 0) {
            TextViewBindingAdapter.setText(studentExtraText, studentExtraDetail);
        }
    }

    /**
     * 231 is the variable id of the presenter; any other id returns false and changes nothing.
     */
    @Override
    public boolean setVariable(int variableId, Object variable)  {
        boolean variableSet = true;
        if (231 == variableId) {
            setViewModel((GuardianPresenter) variable);
        }
        else {
            variableSet = false;
        }
        return variableSet;
    }

    /**
     * updateRegistration puts the presenter in observed slot 0 so its notifications arrive in
     * onFieldChange. Bit 0 then makes the next pass reread every getter, and
     * notifyPropertyChanged(231) reports the variable change to observers of this binding.
     */
    @Override
    public void setViewModel(GuardianPresenter ViewModel) {
        updateRegistration(0, ViewModel);
        this.viewModel = ViewModel;
        synchronized(this) {
            this.dirtyFlags |= 1L;
        }
        notifyPropertyChanged(231);
        super.requestRebind();
    }

    /**
     * Only slot 0 exists, matching the count of 1 given to the superclass; any other slot reports
     * no change.
     */
    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0 :
                return onChangeViewModel((GuardianPresenter) object, fieldId);
        }
        return false;
    }

    /**
     * Maps each presenter property id to its own bit, and id 0 (all properties) to bit 0.
     * Returning true signals that a rebind is needed; unrecognised ids return false and leave the
     * flags untouched. For example, fieldId 130 sets 131072, which matches only the 393217 mask
     * for the notifications delay.
     */
    private boolean onChangeViewModel(GuardianPresenter viewModel, int fieldId) {
        if (fieldId == 0) {
            synchronized(this) {
                this.dirtyFlags |= 1L;
            }
            return true;
        }
        else if (fieldId == 183) {
            synchronized(this) {
                this.dirtyFlags |= 2L;
            }
            return true;
        }
        else if (fieldId == 181) {
            synchronized(this) {
                this.dirtyFlags |= 4L;
            }
            return true;
        }
        else if (fieldId == 33) {
            synchronized(this) {
                this.dirtyFlags |= 8L;
            }
            return true;
        }
        else if (fieldId == 32) {
            synchronized(this) {
                this.dirtyFlags |= 16L;
            }
            return true;
        }
        else if (fieldId == 34) {
            synchronized(this) {
                this.dirtyFlags |= 32L;
            }
            return true;
        }
        else if (fieldId == 122) {
            synchronized(this) {
                this.dirtyFlags |= 64L;
            }
            return true;
        }
        else if (fieldId == 15) {
            synchronized(this) {
                this.dirtyFlags |= 128L;
            }
            return true;
        }
        else if (fieldId == 180) {
            synchronized(this) {
                this.dirtyFlags |= 256L;
            }
            return true;
        }
        else if (fieldId == 182) {
            synchronized(this) {
                this.dirtyFlags |= 512L;
            }
            return true;
        }
        else if (fieldId == 63) {
            synchronized(this) {
                this.dirtyFlags |= 1024L;
            }
            return true;
        }
        else if (fieldId == 4) {
            synchronized(this) {
                this.dirtyFlags |= 2048L;
            }
            return true;
        }
        else if (fieldId == 3) {
            synchronized(this) {
                this.dirtyFlags |= 4096L;
            }
            return true;
        }
        else if (fieldId == 8) {
            synchronized(this) {
                this.dirtyFlags |= 8192L;
            }
            return true;
        }
        else if (fieldId == 9) {
            synchronized(this) {
                this.dirtyFlags |= 16384L;
            }
            return true;
        }
        else if (fieldId == 97) {
            synchronized(this) {
                this.dirtyFlags |= 32768L;
            }
            return true;
        }
        else if (fieldId == 41) {
            synchronized(this) {
                this.dirtyFlags |= 65536L;
            }
            return true;
        }
        else if (fieldId == 130) {
            synchronized(this) {
                this.dirtyFlags |= 131072L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // Assigning rather than OR-ing drops the pending property bits, since the
                // full-rebind bit already selects every mask.
                this.dirtyFlags = 262144L;
        }
        super.requestRebind();
    }

    /**
     * True while any bit waits for executeBindings.
     */
    @Override
    public boolean hasPendingBindings() {
        synchronized(this) {
            if (this.dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }


    /**
     * Ids come from the three ClickHandler2 listeners; a click while no presenter is set is
     * ignored.
     */
    @Override
    public final void onClickCallback(int callbackId, View view) {
        switch(callbackId) {
            case 1: {
                GuardianPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onProfileTitleClick();
                }
                break;
            }
            case 2: {
                GuardianPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onStudentSectionButtonClick();
                }
                break;
            }
            case 3: {
                GuardianPresenter ViewModel = this.viewModel;
                boolean ViewModelJavaLangObjectNull = (ViewModel) != (null);
                if (ViewModelJavaLangObjectNull) {
                    ViewModel.onBankAccountButtonClick();
                }
                break;
            }
        }
    }

    /**
     * Maps layout view ids to array slots for mapBindings; only slots 24 to 54 are listed,
     * covering captions, dividers, the toolbar, app bar, scroll view and guardians list.
     */
    public static final SparseIntArray viewIdToIndex;
    static {
        viewIdToIndex = new SparseIntArray();
        viewIdToIndex.put(hu.obroria.guardian.R.id.app_bar_layout, 24);
        viewIdToIndex.put(hu.obroria.guardian.R.id.toolbar, 25);
        viewIdToIndex.put(hu.obroria.guardian.R.id.nested_scroll_view, 26);
        viewIdToIndex.put(hu.obroria.guardian.R.id.student_name_caption, 27);
        viewIdToIndex.put(hu.obroria.guardian.R.id.student_name_divider, 28);
        viewIdToIndex.put(hu.obroria.guardian.R.id.maiden_name_caption, 29);
        viewIdToIndex.put(hu.obroria.guardian.R.id.maiden_name_divider, 30);
        viewIdToIndex.put(hu.obroria.guardian.R.id.birth_date_caption, 31);
        viewIdToIndex.put(hu.obroria.guardian.R.id.birth_date_divider, 32);
        viewIdToIndex.put(hu.obroria.guardian.R.id.place_of_birth_caption, 33);
        viewIdToIndex.put(hu.obroria.guardian.R.id.place_of_birth_divider, 34);
        viewIdToIndex.put(hu.obroria.guardian.R.id.mothers_name_caption, 35);
        viewIdToIndex.put(hu.obroria.guardian.R.id.mothers_name_divider, 36);
        viewIdToIndex.put(hu.obroria.guardian.R.id.address_caption, 37);
        viewIdToIndex.put(hu.obroria.guardian.R.id.address_divider, 38);
        viewIdToIndex.put(hu.obroria.guardian.R.id.label_bankAccountDetails, 39);
        viewIdToIndex.put(hu.obroria.guardian.R.id.activityProfileDetail_accountNumberCaption, 40);
        viewIdToIndex.put(hu.obroria.guardian.R.id.accountNumberDivider, 41);
        viewIdToIndex.put(hu.obroria.guardian.R.id.activityProfileDetail_accountBankNameCaption, 42);
        viewIdToIndex.put(hu.obroria.guardian.R.id.accountBankNameDivider, 43);
        viewIdToIndex.put(hu.obroria.guardian.R.id.activityProfileDetail_accountOwnerNameCaption, 44);
        viewIdToIndex.put(hu.obroria.guardian.R.id.accountOwnerNameDivider, 45);
        viewIdToIndex.put(hu.obroria.guardian.R.id.activityProfileDetail_accountOwnerTypeCaption, 46);
        viewIdToIndex.put(hu.obroria.guardian.R.id.accountOwnerTypeDivider, 47);
        viewIdToIndex.put(hu.obroria.guardian.R.id.guardians_recyclerview, 48);
        viewIdToIndex.put(hu.obroria.guardian.R.id.label_institute_settings_details, 49);
        viewIdToIndex.put(hu.obroria.guardian.R.id.lessons_theme_visibility_label, 50);
        viewIdToIndex.put(hu.obroria.guardian.R.id.lessonsThemeVisibilityDivider, 51);
        viewIdToIndex.put(hu.obroria.guardian.R.id.class_average_visibility_label, 52);
        viewIdToIndex.put(hu.obroria.guardian.R.id.classAverageVisibilityDivider, 53);
        viewIdToIndex.put(hu.obroria.guardian.R.id.notifications_delay_label, 54);
    }
}
