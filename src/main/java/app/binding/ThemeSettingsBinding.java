/*
 * Keeps a radio group in two-way sync with an observable ThemeViewModel. setViewModel registers
 * the model in observer slot 0, and a model change or a change to its field 39 marks bits and
 * triggers executeBindings. That pass checks the button whose id getSelectedTheme returns. On the
 * first pass it also installs mThemeCallback, so a user's choice flows back through
 * getCheckedRadioButtonId into selectTheme.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.RadioGroupBindingAdapter;

import app.theme.ThemeViewModel;

import hu.obroria.guardian.R;

public class ThemeSettingsBinding extends RadioGroupBinding {

    // Listeners
    public InverseBindingListener mThemeCallback;

    // Values
    public long mDirtyFlags = -1L;

    // Sparse Array
    public static final SparseIntArray sViewsWithIds = new SparseIntArray();

    static {
        // These four slots are found by view id. Slot 0 (the container) and slot 1 (the radio
        // group) come from binding tags.
        sViewsWithIds.put(R.id.theme_settings, 2);
        sViewsWithIds.put(R.id.follow_system, 3);
        sViewsWithIds.put(R.id.light, 4);
        sViewsWithIds.put(R.id.dark, 5);
    }

    public ThemeSettingsBinding(DataBindingComponent bindingComponent, View view) {
        this(bindingComponent, view, ViewDataBinding.mapBindings(bindingComponent, view, 6, null, sViewsWithIds));
    }

    private ThemeSettingsBinding(DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // The base receives slots 5, 1, 3, 4, 0, 2 in that order, which must line up with its
        // parameters.
        super(bindingComponent, root, 1, (RadioButton) bindings[5], (RadioGroup) bindings[1], (RadioButton) bindings[3], (RadioButton) bindings[4], (ConstraintLayout) bindings[0], (TextView) bindings[2]);
        // The listener passes the checked button's id unchanged as the theme choice, and does
        // nothing while no model is set.
        this.mThemeCallback = new InverseBindingListener() {
            @Override
            public void onChange() {
                int selectedRadioButton = ThemeSettingsBinding.this.radioGroup.getCheckedRadioButtonId();
                ThemeViewModel themeViewModel = ThemeSettingsBinding.this.viewModel;
                boolean z = themeViewModel != null;
                if (z) {
                    themeViewModel.selectTheme(selectedRadioButton);
                }
            }
        };
        this.radioGroup.setTag(null);
        this.container.setTag(null);
        root.setTag(R.id.dataBinding, this);
        invalidateAll();
    }

    @Override
    public void executeBindings() {
        long dirtyFlags;
        synchronized (this) {
            dirtyFlags = mDirtyFlags;
            mDirtyFlags = 0;
        }
        ThemeViewModel themeViewModel = viewModel;
        int selectedTheme = 0;
        long j = 7 & dirtyFlags;
        // Mask 7 covers bit 1 (model replaced), bit 2 (field 39 changed) and bit 4
        // (invalidateAll). Any of them causes the selected theme to be read again.
        if (!(j == 0 || themeViewModel == null)) {
            selectedTheme = themeViewModel.getSelectedTheme();
        }
        // The group is re-checked only when the model's id differs from the current one. This
        // keeps a selection the user just made, and already sent to selectTheme, from being
        // applied a second time.
        if (j != 0 && selectedTheme != this.radioGroup.getCheckedRadioButtonId()) {
            this.radioGroup.check(selectedTheme);
        }
        // Bit 4 is set only by invalidateAll, so the change listener is attached once rather than
        // on every model update.
        if ((dirtyFlags & 4) != 0) {
            RadioGroup radioGroup = this.radioGroup;
            InverseBindingListener listener = this.mThemeCallback;
            if (listener == null) {
                radioGroup.setOnCheckedChangeListener(null);
            } else {
                RadioGroupBindingAdapter.setListeners(radioGroup, null, listener);
            }
        }
    }

    @Override
    public void setViewModel(ThemeViewModel viewModel) {
        updateRegistration(0, viewModel);
        this.viewModel = viewModel;
        synchronized (this) {
            this.mDirtyFlags |= 1;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        if (localFieldId != 0) {
            return false;
        }
        ThemeViewModel themeViewModel = (ThemeViewModel) object;
        if (fieldId == 0) {
            synchronized (this) {
                mDirtyFlags |= 1;
            }
        } else if (fieldId != 39) {
            return false;
        } else {
            synchronized (this) {
                mDirtyFlags |= 2;
            }
        }
        return true;
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (mDirtyFlags != 0) {
                return true;
            }
            return false;
        }
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            mDirtyFlags = 4;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int i, Object obj) {
        if (231 != i) {
            return false;
        }
        setViewModel((ThemeViewModel) obj);
        return true;
    }
}
