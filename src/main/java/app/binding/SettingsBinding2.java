/*
 * Binds a NotificationSettingsViewModel to a settings screen in both directions; the screen has
 * eight switches, two buttons, a version label and two loading containers. When the model reports
 * a change, onFieldChange sets one bit per property in dirtyFlags. executeBindings later takes and
 * clears those bits, re-reads only the matching getters and pushes the values into the views. The
 * reverse path runs through the eight InverseBindingListener fields, which copy a switch's checked
 * state back into the model, and through onClick, which forwards logout and delete clicks. A model
 * must be attached through setSettings so that it is registered for change events and a rebind is
 * requested.
 */
package app.binding;

import android.util.SparseIntArray;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.appcompat.widget.Toolbar;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.InverseBindingListener;
import androidx.databinding.ViewDataBinding;
import androidx.databinding.adapters.CompoundButtonBindingAdapter;
import androidx.databinding.adapters.TextViewBindingAdapter;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import callback.ClickHandler2;
import app.settings.NotificationSettingsViewModel;
import app.ui.binding.ViewBindingsKt;
import app.ui.binding.VisibilityUtils;
import hu.obroria.guardian.R;

public class SettingsBinding2 extends SettingsBinding implements ClickHandler2.ClickCallback {

    /**
     * Maps the ids of views that carry no binding expression to their slot in the 27-slot array
     * built by mapBindings. Slots 16 to 26 are listed here; the slots below 16 are not in this
     * map.
     */
    public static final SparseIntArray viewIdMap;

    static {
        viewIdMap = new SparseIntArray();
        viewIdMap.put(R.id.app_bar_layout, 16);
        viewIdMap.put(R.id.toolbar, 17);
        viewIdMap.put(R.id.nested_scroll_view, 18);
        viewIdMap.put(R.id.evaluationLabel, 19);
        viewIdMap.put(R.id.omissionsLabel, 20);
        viewIdMap.put(R.id.notesLabel, 21);
        viewIdMap.put(R.id.messagesLabel, 22);
        viewIdMap.put(R.id.tasksLabel, 23);
        viewIdMap.put(R.id.announcedTestsLabel, 24);
        viewIdMap.put(R.id.timetableChangesLabel, 25);
        viewIdMap.put(R.id.errorView, 26);
    }

    /**
     * Both click fields are built in the constructor with source ids 2 and 1. onClick sends id 1
     * to logout and id 2 to delete, and executeBindings attaches this one to deleteButton.
     */
    public final View.OnClickListener secondClickListener;
    public final View.OnClickListener firstClickListener;
    /**
     * Inverse half of the two-way binding for notificationsSwitch: reads the current checked state
     * and writes it into the model. With no model attached, the toggle changes only the view and
     * the value is dropped. The seven listeners below follow the same pattern for the other
     * switches.
     */
    public InverseBindingListener firstSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = notificationsSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setNotificationsChecked(checked);
            }
        }
    };
    public InverseBindingListener secondSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = soundSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setSoundChecked(checked);
            }
        }
    };
    public InverseBindingListener thirdSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = vibrationSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setVibrationChecked(checked);
            }
        }
    };
    public InverseBindingListener fourthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = darkModeSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setDarkModeChecked(checked);
            }
        }
    };
    public InverseBindingListener fifthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = biometricSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setBiometricChecked(checked);
            }
        }
    };
    /**
     * privacySwitch is stored in the model's extra flag, the same property that executeBindings
     * reads back through isExtraChecked.
     */
    public InverseBindingListener sixthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = privacySwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setExtraChecked(checked);
            }
        }
    };
    public InverseBindingListener seventhSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = pinSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setPinChecked(checked);
            }
        }
    };
    public InverseBindingListener eighthSwitchListener = new InverseBindingListener() {
        @Override
        public void onChange() {
            boolean checked = locationSwitch.isChecked();
            NotificationSettingsViewModel settings = SettingsBinding2.this.mSettings;
            if (settings != null) {
                settings.setLocationChecked(checked);
            }
        }
    };
    /**
     * Taken from slot 14 of the bindings array; it always receives the opposite visibility flag to
     * constraintRoot.
     */
    public final FrameLayout progressContainer2;

    /**
     * Slot 1; follows the model's content-visible flag.
     */
    public final ConstraintLayout constraintRoot;
    /**
     * Holds one bit per bindable property, plus 0x400000 for a full rebind. Starting at -1 sets
     * every bit, so hasPendingBindings reports true from construction until the first
     * executeBindings clears the flags.
     */
    public long dirtyFlags = -1L;

    public SettingsBinding2(DataBindingComponent bindingComponent,
                            View root) {
        // Fills a 27-slot array with the views under root in one pass and hands it to the private
        // constructor.
        this(bindingComponent, root, ViewDataBinding.mapBindings(bindingComponent, root, 27, null, viewIdMap));
    }

    private SettingsBinding2(DataBindingComponent bindingComponent,
                             View root, Object[] bindings) {
        // Casts each slot to its view type in the order the superclass constructor expects. A
        // wrong index would surface as a ClassCastException or as a view wired to the wrong field.
        // The 1 is the count of observable locals, which here is only the settings model.
        super(bindingComponent, root, 1, (TextView) bindings[9],
                (SwitchMaterial) bindings[10],
                (TextView) bindings[24],
                (SwitchMaterial) bindings[7],
                (AppBarLayout) bindings[16],
                (TextView) bindings[26],
                (TextView) bindings[19],
                (SwitchMaterial) bindings[2],
                (TextView) bindings[22],
                (SwitchMaterial) bindings[5],
                (NestedScrollView) bindings[18],
                (TextView) bindings[21],
                (SwitchMaterial) bindings[4],
                (TextView) bindings[11],
                (TextView) bindings[20],
                (SwitchMaterial) bindings[3],
                (MaterialButton) bindings[12],
                (FrameLayout) bindings[15],
                (MaterialButton) bindings[13],
                (TextView) bindings[23],
                (SwitchMaterial) bindings[6],
                (TextView) bindings[25],
                (SwitchMaterial) bindings[8],
                (Toolbar) bindings[17]);
        // Drops the view tags that mapBindings used to find these views; the views stay reachable
        // through the fields.
        this.description.setTag(null);
        this.notificationsSwitch.setTag(null);
        this.soundSwitch.setTag(null);
        this.vibrationSwitch.setTag(null);
        ((CoordinatorLayout) bindings[0]).setTag(null);
        this.constraintRoot =
                (ConstraintLayout) bindings[1];
        this.constraintRoot.setTag(null);
        this.progressContainer2 = (FrameLayout) bindings[14];
        this.progressContainer2.setTag(null);
        this.darkModeSwitch.setTag(null);
        this.biometricSwitch.setTag(null);
        this.versionText.setTag(null);
        this.privacySwitch.setTag(null);
        this.logoutButton.setTag(null);
        this.progressContainer.setTag(null);
        this.deleteButton.setTag(null);
        this.pinSwitch.setTag(null);
        this.locationSwitch.setTag(null);
        // Stores this binding on the root view under R.id.dataBinding, which is where the data
        // binding library looks it up for that root.
        root.setTag(R.id.dataBinding, this);
        // Each handler carries a source id that comes back as the first argument of onClick.
        this.secondClickListener = new ClickHandler2(this, 2);
        this.firstClickListener = new ClickHandler2(this, 1);
        // Sets the full-rebind bit and schedules the first executeBindings, which also installs
        // every listener.
        invalidateAll();
    }

    @Override
    public boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        switch (localFieldId) {
            case 0:
                return onChangeSettings((NotificationSettingsViewModel) object, fieldId);
        }
        return false;
    }

    /**
     * Turns a property id from the model into one dirty bit. Id 0 means the whole object changed
     * and sets 0x1, which every mask in executeBindings includes, so all values are re-read. Any
     * other known id sets a single bit; for example, 132 sets 0x2, which only the content-visible
     * masks test. Unknown ids return false and request nothing.
     */
    private boolean onChangeSettings(NotificationSettingsViewModel settings, int fieldId) {
        if (fieldId == 0) {
            synchronized (this) {
                dirtyFlags |= 0x1L;
            }
            return true;
        } else if (fieldId == 132) {
            synchronized (this) {
                dirtyFlags |= 0x2L;
            }
            return true;
        } else if (fieldId == 71) {
            synchronized (this) {
                dirtyFlags |= 0x4L;
            }
            return true;
        } else if (fieldId == 69) {
            synchronized (this) {
                dirtyFlags |= 0x8L;
            }
            return true;
        } else if (fieldId == 135) {
            synchronized (this) {
                dirtyFlags |= 0x10L;
            }
            return true;
        } else if (fieldId == 134) {
            synchronized (this) {
                dirtyFlags |= 0x20L;
            }
            return true;
        } else if (fieldId == 129) {
            synchronized (this) {
                dirtyFlags |= 0x40L;
            }
            return true;
        } else if (fieldId == 128) {
            synchronized (this) {
                dirtyFlags |= 0x80L;
            }
            return true;
        } else if (fieldId == 115) {
            synchronized (this) {
                dirtyFlags |= 0x100L;
            }
            return true;
        } else if (fieldId == 114) {
            synchronized (this) {
                dirtyFlags |= 0x200L;
            }
            return true;
        } else if (fieldId == 203) {
            synchronized (this) {
                dirtyFlags |= 0x400L;
            }
            return true;
        } else if (fieldId == 202) {
            synchronized (this) {
                dirtyFlags |= 0x800L;
            }
            return true;
        } else if (fieldId == 22) {
            synchronized (this) {
                dirtyFlags |= 0x1000L;
            }
            return true;
        } else if (fieldId == 21) {
            synchronized (this) {
                dirtyFlags |= 0x2000L;
            }
            return true;
        } else if (fieldId == 213) {
            synchronized (this) {
                dirtyFlags |= 0x4000L;
            }
            return true;
        } else if (fieldId == 212) {
            synchronized (this) {
                dirtyFlags |= 0x8000L;
            }
            return true;
        } else if (fieldId == 83) {
            synchronized (this) {
                dirtyFlags |= 0x10000L;
            }
            return true;
        } else if (fieldId == 2) {
            synchronized (this) {
                dirtyFlags |= 0x20000L;
            }
            return true;
        } else if (fieldId == 1) {
            synchronized (this) {
                dirtyFlags |= 0x40000L;
            }
            return true;
        } else if (fieldId == 131) {
            synchronized (this) {
                dirtyFlags |= 0x80000L;
            }
            return true;
        } else if (fieldId == 133) {
            synchronized (this) {
                dirtyFlags |= 0x100000L;
            }
            return true;
        } else if (fieldId == 151) {
            synchronized (this) {
                dirtyFlags |= 0x200000L;
            }
            return true;
        }
        return false;
    }

    @Override
    public void executeBindings() {
        long dirtyFlags = 0;
        synchronized (this) {
            // Snapshots the bits and clears them under the lock. A property change that arrives
            // mid-pass then sets bits for the next pass instead of being lost.
            dirtyFlags = this.dirtyFlags;
            this.dirtyFlags = 0;
        }
        // These defaults apply when no model is attached: every switch is unchecked and disabled,
        // the version text is null and every flag is false.
        boolean settingsIsContentVisible = false;
        boolean settingsIsLocationChecked = false;
        boolean settingsIsPinChecked = false;
        boolean settingsIsBiometricEnabled = false;
        boolean settingsIsSoundEnabled = false;
        boolean settingsIsDarkModeChecked = false;
        boolean settingsIsContentHidden = false;
        boolean settingsIsBiometricChecked = false;
        String settingsVersionText = null;
        boolean settingsIsExtraChecked = false;
        boolean settingsIsLocationEnabled = false;
        boolean settingsIsNotificationsEnabled = false;
        boolean settingsIsDarkModeEnabled = false;
        boolean settingsIsPinEnabled = false;
        boolean settingsIsSoundChecked = false;
        boolean settingsIsVibrationEnabled = false;
        boolean settingsIsDeleteEnabled = false;
        boolean settingsIsExtraEnabled = false;
        boolean settingsIsProgressVisible = false;
        boolean settingsIsNotificationsChecked = false;
        boolean settingsIsVibrationChecked = false;
        boolean settingsIsNotificationsVisible = false;
        NotificationSettingsViewModel settings = this.mSettings;
        // 0x7fffff covers all 23 bits in use. Each mask below ORs one property bit with 0x1 and
        // 0x400000, so a value is re-read when that property changes, when the whole model
        // changes, or on invalidateAll. For example, 0x402001 fires for a soundEnabled change
        // (0x2000), a new model (0x1) or invalidateAll (0x400000).
        if ((dirtyFlags & 0x7fffffL) != 0) {


            if ((dirtyFlags & 0x400003L) != 0) {
                if (settings != null) {
                    settingsIsContentVisible = settings.isContentVisible();
                }

                // Derived rather than read from the model. With no model, visible stays false and
                // hidden becomes true, so constraintRoot and progressContainer2 always get
                // opposite flags.
                settingsIsContentHidden = !settingsIsContentVisible;
            }
            if ((dirtyFlags & 0x400401L) != 0) {

                if (settings != null) {
                    settingsIsPinChecked = settings.isPinChecked();
                }
            }
            if ((dirtyFlags & 0x400081L) != 0) {

                if (settings != null) {
                    settingsIsBiometricEnabled = settings.isBiometricEnabled();
                }
            }
            if ((dirtyFlags & 0x402001L) != 0) {

                if (settings != null) {
                    settingsIsSoundEnabled = settings.isSoundEnabled();
                }
            }
            if ((dirtyFlags & 0x400101L) != 0) {

                if (settings != null) {
                    settingsIsDarkModeChecked = settings.isDarkModeChecked();
                }
            }
            if ((dirtyFlags & 0x400041L) != 0) {

                if (settings != null) {
                    settingsIsBiometricChecked = settings.isBiometricChecked();
                }
            }
            if ((dirtyFlags & 0x480001L) != 0) {

                if (settings != null) {
                    settingsVersionText = settings.getVersionText();
                }
            }
            if ((dirtyFlags & 0x400011L) != 0) {

                if (settings != null) {
                    settingsIsExtraChecked = settings.isExtraChecked();
                }
            }
            if ((dirtyFlags & 0x408001L) != 0) {

                if (settings != null) {
                    settingsIsLocationEnabled = settings.isLocationEnabled();
                }
            }
            if ((dirtyFlags & 0x440001L) != 0) {

                if (settings != null) {
                    settingsIsNotificationsEnabled = settings.isNotificationsEnabled();
                }
            }
            if ((dirtyFlags & 0x400201L) != 0) {

                if (settings != null) {
                    settingsIsDarkModeEnabled = settings.isDarkModeEnabled();
                }
            }
            if ((dirtyFlags & 0x400801L) != 0) {

                if (settings != null) {
                    settingsIsPinEnabled = settings.isPinEnabled();
                }
            }
            if ((dirtyFlags & 0x401001L) != 0) {

                if (settings != null) {
                    settingsIsSoundChecked = settings.isSoundChecked();
                }
            }
            if ((dirtyFlags & 0x400009L) != 0) {

                if (settings != null) {
                    settingsIsVibrationEnabled = settings.isVibrationEnabled();
                }
            }
            if ((dirtyFlags & 0x500001L) != 0) {

                if (settings != null) {
                    settingsIsDeleteEnabled = settings.isDeleteEnabled();
                }
            }
            if ((dirtyFlags & 0x400021L) != 0) {

                if (settings != null) {
                    settingsIsExtraEnabled = settings.isExtraEnabled();
                }
            }
            if ((dirtyFlags & 0x600001L) != 0) {

                if (settings != null) {
                    // Bit 0x200000 (field id 151) carries isLoading; this flag drives
                    // progressContainer, not progressContainer2.
                    settingsIsProgressVisible = settings.isLoading();
                }
            }
            if ((dirtyFlags & 0x420001L) != 0) {

                if (settings != null) {
                    settingsIsNotificationsChecked = settings.isNotificationsChecked();
                }
            }
            if ((dirtyFlags & 0x400005L) != 0) {

                if (settings != null) {
                    settingsIsVibrationChecked = settings.isVibrationChecked();
                }
            }
            if ((dirtyFlags & 0x410001L) != 0) {

                if (settings != null) {
                    settingsIsNotificationsVisible = settings.isNotificationsVisible();
                }
            }
            if ((dirtyFlags & 0x404001L) != 0) {

                if (settings != null) {
                    settingsIsLocationChecked = settings.isLocationChecked();
                }
            }
        }
        // The view writes use the same masks as the reads above. A view is therefore touched only
        // when its value was re-read in this pass, and never set from an untouched default.
        if ((dirtyFlags & 0x410001L) != 0) {
            // description and notificationsSwitch share one visibility flag.
            this.description.setVisibility(VisibilityUtils.toVisibility(settingsIsNotificationsVisible));
            this.notificationsSwitch.setVisibility(VisibilityUtils.toVisibility(settingsIsNotificationsVisible));
        }
        if ((dirtyFlags & 0x420001L) != 0) {

            // The library adapter calls setChecked only when the state differs. Echoing back a
            // value that an inverse listener has just written therefore does not fire that
            // listener again.
            CompoundButtonBindingAdapter.setChecked(this.notificationsSwitch, settingsIsNotificationsChecked);
        }
        if ((dirtyFlags & 0x440001L) != 0) {

            this.notificationsSwitch.setEnabled(settingsIsNotificationsEnabled);
        }
        // listeners are installed only on a full rebind
        if ((dirtyFlags & 0x400000L) != 0) {

            // The listener objects are fields assigned once at construction, so installing them
            // when 0x400000 is set keeps them attached; a plain property change leaves them
            // untouched.
            CompoundButtonBindingAdapter.setListeners(this.notificationsSwitch, null, this.firstSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.soundSwitch, null, this.secondSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.vibrationSwitch, null, this.thirdSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.darkModeSwitch, null, this.fourthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.biometricSwitch, null, this.fifthSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.privacySwitch, null, this.sixthSwitchListener);
            // Logout gets the handler with id 1 and delete the one with id 2, matching the cases
            // in onClick.
            ViewBindingsKt.setClickListenerDebounced(this.logoutButton, this.firstClickListener);
            ViewBindingsKt.setClickListenerDebounced(this.deleteButton, this.secondClickListener);
            CompoundButtonBindingAdapter.setListeners(this.pinSwitch, null, this.seventhSwitchListener);
            CompoundButtonBindingAdapter.setListeners(this.locationSwitch, null, this.eighthSwitchListener);
        }
        if ((dirtyFlags & 0x401001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.soundSwitch, settingsIsSoundChecked);
        }
        if ((dirtyFlags & 0x402001L) != 0) {

            this.soundSwitch.setEnabled(settingsIsSoundEnabled);
        }
        if ((dirtyFlags & 0x400005L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.vibrationSwitch, settingsIsVibrationChecked);
        }
        if ((dirtyFlags & 0x400009L) != 0) {

            this.vibrationSwitch.setEnabled(settingsIsVibrationEnabled);
        }
        if ((dirtyFlags & 0x400003L) != 0) {

            this.constraintRoot.setVisibility(VisibilityUtils.toVisibility(settingsIsContentVisible));
            this.progressContainer2.setVisibility(VisibilityUtils.toVisibility(settingsIsContentHidden));
        }
        if ((dirtyFlags & 0x400101L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.darkModeSwitch, settingsIsDarkModeChecked);
        }
        if ((dirtyFlags & 0x400201L) != 0) {

            this.darkModeSwitch.setEnabled(settingsIsDarkModeEnabled);
        }
        if ((dirtyFlags & 0x400041L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.biometricSwitch, settingsIsBiometricChecked);
        }
        if ((dirtyFlags & 0x400081L) != 0) {

            this.biometricSwitch.setEnabled(settingsIsBiometricEnabled);
        }
        if ((dirtyFlags & 0x480001L) != 0) {

            // One string sets the label text and also the visibility of both versionText and
            // logoutButton, so the label and the button appear or hide together.
            TextViewBindingAdapter.setText(this.versionText, settingsVersionText);
            this.versionText.setVisibility(VisibilityUtils.toVisibility(settingsVersionText));
            this.logoutButton.setVisibility(VisibilityUtils.toVisibility(settingsVersionText));
        }
        if ((dirtyFlags & 0x400011L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.privacySwitch, settingsIsExtraChecked);
        }
        if ((dirtyFlags & 0x400021L) != 0) {

            this.privacySwitch.setEnabled(settingsIsExtraEnabled);
        }
        if ((dirtyFlags & 0x600001L) != 0) {

            // progressContainer follows isLoading, independently of the content-visible pair
            // above.
            this.progressContainer.setVisibility(VisibilityUtils.toVisibility(settingsIsProgressVisible));
        }
        if ((dirtyFlags & 0x500001L) != 0) {

            // deleteButton is enabled from isDeleteEnabled, bit 0x100000.
            this.deleteButton.setEnabled(settingsIsDeleteEnabled);
        }
        if ((dirtyFlags & 0x400401L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.pinSwitch, settingsIsPinChecked);
        }
        if ((dirtyFlags & 0x400801L) != 0) {

            this.pinSwitch.setEnabled(settingsIsPinEnabled);
        }
        if ((dirtyFlags & 0x404001L) != 0) {

            CompoundButtonBindingAdapter.setChecked(this.locationSwitch, settingsIsLocationChecked);
        }
        if ((dirtyFlags & 0x408001L) != 0) {

            this.locationSwitch.setEnabled(settingsIsLocationEnabled);
        }
    }

    @Override
    public boolean hasPendingBindings() {
        synchronized (this) {
            if (dirtyFlags != 0) {
                return true;
            }
        }
        return false;
    }

    @Override
    public void invalidateAll() {
        synchronized (this) {
            // Assigns rather than ORs, so any pending property bits are replaced. Nothing is lost,
            // because 0x400000 is in every mask: every value is re-read and every view written.
            dirtyFlags = 0x400000L;
        }
        requestRebind();
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object value) {
        boolean variableSet = true;
        if (231 == variableId) {
            setSettings((NotificationSettingsViewModel) value);
        } else {
            variableSet = false;
        }
        return variableSet;
    }

    @Override
    public final void onClick(int sourceId, View callbackArg_0) {
        switch (sourceId) {
            case 1:
                NotificationSettingsViewModel settings = this.mSettings;
                boolean b = settings != null;
                if (b) {
                    settings.onLogoutClicked();
                }
                return;
            case 2:
                settings = this.mSettings;
                b = settings != null;
                if (b) {
                    settings.onDeleteClicked();
                }
        }
    }

    @Override
    public void setSettings(@Nullable NotificationSettingsViewModel settings) {
        updateRegistration(0, settings);
        this.mSettings = settings;
        synchronized (this) {
            dirtyFlags |= 0x1L;
        }
        notifyPropertyChanged(231);
        requestRebind();
    }

}
