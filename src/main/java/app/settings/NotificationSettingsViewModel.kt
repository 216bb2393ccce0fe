/*
 * Exposes notification settings to the settings layout: per-category switches the user toggles,
 * plus whether the system allows each category's channel. The default members forward the
 * binding's names to these. Each Checked property reads and writes one switch, and each Enabled
 * property reads one channel flag. The two click handlers call openAppSettings and saveSettings.
 */
package app.settings

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 *
 * NotificationSettingsViewModelImpl gives the settings under their own names (first block); the
 * binding (SettingsBinding2) reads them under the names of the second block, matched by their data
 * binding field ids.
 */
interface NotificationSettingsViewModel : androidx.databinding.Observable,
    app.ui.actions.FragmentTransactionHost, androidx.lifecycle.DefaultLifecycleObserver {
    /**
     * Two-way switch values; toggles from the layout reach them through the Checked aliases below.
     */
    var evaluationEnabled: Boolean
    var omissionsEnabled: Boolean
    var notesEnabled: Boolean
    var messagesEnabled: Boolean
    var tasksEnabled: Boolean
    var announcedTestsEnabled: Boolean
    var timetableChangesEnabled: Boolean
    var accessControlEventsEnabled: Boolean
    /**
     * Read-only per-channel flags, read by the layout through the Enabled aliases below.
     */
    val evaluationChannelEnabledBySystem: Boolean
    val omissionsChannelEnabledBySystem: Boolean
    val notesChannelEnabledBySystem: Boolean
    val messagesChannelEnabledBySystem: Boolean
    val tasksChannelEnabledBySystem: Boolean
    val announcedChannelTestsEnabledBySystem: Boolean
    val timetableChangesChannelEnabledBySystem: Boolean
    val accessControlEventsChannelEnabledBySystem: Boolean
    /**
     * Decides whether the access-control row appears at all, through isNotificationsVisible.
     */
    val hasAccessControlFeature: Boolean
    /**
     * The only writable source of isLoading.
     */
    var progressVisible: Boolean
    val notificationEnabledBySystem: Boolean
    val notificationEnabledByConfig: Boolean
    val notificationDisabledMessage: String
    fun openAppSettings()
    fun saveSettings()

    /**
     * Setting isVibrationChecked writes evaluationEnabled, so both names always hold the same
     * value; every Checked alias below pairs with one switch the same way.
     */
    var isVibrationChecked: Boolean
        get() = evaluationEnabled
        set(value) {
            evaluationEnabled = value
        }
    /**
     * A getter only, so the binding can read a channel flag but never change it; the same holds
     * for every Enabled alias.
     */
    val isVibrationEnabled: Boolean
        get() = evaluationChannelEnabledBySystem
    var isExtraChecked: Boolean
        get() = omissionsEnabled
        set(value) {
            omissionsEnabled = value
        }
    val isExtraEnabled: Boolean
        get() = omissionsChannelEnabledBySystem
    var isBiometricChecked: Boolean
        get() = notesEnabled
        set(value) {
            notesEnabled = value
        }
    val isBiometricEnabled: Boolean
        get() = notesChannelEnabledBySystem
    var isDarkModeChecked: Boolean
        get() = messagesEnabled
        set(value) {
            messagesEnabled = value
        }
    val isDarkModeEnabled: Boolean
        get() = messagesChannelEnabledBySystem
    var isPinChecked: Boolean
        get() = tasksEnabled
        set(value) {
            tasksEnabled = value
        }
    val isPinEnabled: Boolean
        get() = tasksChannelEnabledBySystem
    /**
     * isSoundChecked and isSoundEnabled pair with the announced-tests switch and channel flag.
     */
    var isSoundChecked: Boolean
        get() = announcedTestsEnabled
        set(value) {
            announcedTestsEnabled = value
        }
    val isSoundEnabled: Boolean
        get() = announcedChannelTestsEnabledBySystem
    var isLocationChecked: Boolean
        get() = timetableChangesEnabled
        set(value) {
            timetableChangesEnabled = value
        }
    val isLocationEnabled: Boolean
        get() = timetableChangesChannelEnabledBySystem
    var isNotificationsChecked: Boolean
        get() = accessControlEventsEnabled
        set(value) {
            accessControlEventsEnabled = value
        }
    val isNotificationsEnabled: Boolean
        get() = accessControlEventsChannelEnabledBySystem
    /**
     * The access-control row shows only while hasAccessControlFeature is true.
     */
    val isNotificationsVisible: Boolean
        get() = hasAccessControlFeature
    /**
     * Content visibility follows the configuration flag, while the save button follows the system
     * flag below.
     */
    val isContentVisible: Boolean
        get() = notificationEnabledByConfig
    /**
     * Enables the save button only while the system allows notifications.
     */
    val isDeleteEnabled: Boolean
        get() = notificationEnabledBySystem
    val isLoading: Boolean
        get() = progressVisible
    /**
     * Never null here, even though the type is nullable, because notificationDisabledMessage is a
     * non-null String.
     */
    val versionText: String?
        get() = notificationDisabledMessage

    /**
     * The first button opens the app's system settings, where notifications are allowed.
     */
    fun onLogoutClicked() = openAppSettings()

    /**
     * The second button, enabled while the system allows notifications, saves the choices.
     */
    fun onDeleteClicked() = saveSettings()
}
