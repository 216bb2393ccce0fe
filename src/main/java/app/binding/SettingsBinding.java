/*
 * Gives typed access to a settings screen's views: a set of SwitchMaterial toggles, description
 * and version texts, logout and delete buttons, a progress container and the toolbar. The
 * NotificationSettingsViewModel arrives through setSettings, which concrete subclasses implement.
 * This class itself only stores the view references passed to its constructor.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.appcompat.widget.Toolbar;
import androidx.core.widget.NestedScrollView;
import androidx.databinding.ViewDataBinding;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.button.MaterialButton;
import com.google.android.material.switchmaterial.SwitchMaterial;

import app.settings.NotificationSettingsViewModel;

public abstract class SettingsBinding extends ViewDataBinding {

    /**
     * TextView
     */
    public final TextView description;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial notificationsSwitch;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial soundSwitch;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial vibrationSwitch;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial darkModeSwitch;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial biometricSwitch;
    /**
     * TextView
     */
    public final TextView versionText;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial privacySwitch;
    /**
     * MaterialButton
     */
    public final MaterialButton logoutButton;
    /**
     * FrameLayout
     */
    public final FrameLayout progressContainer;
    /**
     * MaterialButton
     */
    public final MaterialButton deleteButton;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial pinSwitch;
    /**
     * SwitchMaterial
     */
    public final SwitchMaterial locationSwitch;
    /**
     * Toolbar
     */
    public final Toolbar toolbar;
    /**
     * Last view model given to setSettings; null until that is called.
     */
    public NotificationSettingsViewModel mSettings;

    /**
     * Arguments are positional and interleave switches with labels and sections, so swapping two
     * arguments of the same type would still compile but put the wrong view behind a field.
     */
    public SettingsBinding(Object component, View root, int localFieldCount, TextView description,
        SwitchMaterial notificationsSwitch, TextView notificationsLabel, SwitchMaterial soundSwitch,
        AppBarLayout appBarLayout, TextView channelsTitle, TextView soundSection,
        SwitchMaterial vibrationSwitch, TextView soundSectionDescription,
        SwitchMaterial darkModeSwitch, NestedScrollView nestedScrollView,
        TextView securityDescription, SwitchMaterial biometricSwitch, TextView versionText,
        TextView securitySection, SwitchMaterial privacySwitch, MaterialButton logoutButton,
        FrameLayout progressContainer, MaterialButton deleteButton, TextView aboutDescription,
        SwitchMaterial pinSwitch, TextView aboutSection, SwitchMaterial locationSwitch,
        Toolbar toolbar) {
        // localFieldCount goes straight to ViewDataBinding, which sizes its table of observed
        // local fields with it.
        super(component, root, localFieldCount);
        this.description = description;
        this.notificationsSwitch = notificationsSwitch;
        this.soundSwitch = soundSwitch;
        this.vibrationSwitch = vibrationSwitch;
        this.darkModeSwitch = darkModeSwitch;
        this.biometricSwitch = biometricSwitch;
        this.versionText = versionText;
        this.privacySwitch = privacySwitch;
        this.logoutButton = logoutButton;
        this.progressContainer = progressContainer;
        this.deleteButton = deleteButton;
        this.pinSwitch = pinSwitch;
        this.locationSwitch = locationSwitch;
        this.toolbar = toolbar;
    }

    public abstract void setSettings(NotificationSettingsViewModel settings);
}
