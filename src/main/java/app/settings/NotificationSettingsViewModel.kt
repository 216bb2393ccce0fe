package app.settings

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 */
interface NotificationSettingsViewModel : androidx.databinding.Observable {
    var isBiometricChecked: Boolean
    val isBiometricEnabled: Boolean
    val isContentVisible: Boolean
    var isDarkModeChecked: Boolean
    val isDarkModeEnabled: Boolean
    val isDeleteEnabled: Boolean
    var isExtraChecked: Boolean
    val isExtraEnabled: Boolean
    val isLoading: Boolean
    var isLocationChecked: Boolean
    val isLocationEnabled: Boolean
    var isNotificationsChecked: Boolean
    val isNotificationsEnabled: Boolean
    val isNotificationsVisible: Boolean
    var isPinChecked: Boolean
    val isPinEnabled: Boolean
    var isSoundChecked: Boolean
    val isSoundEnabled: Boolean
    val versionText: String?
    var isVibrationChecked: Boolean
    val isVibrationEnabled: Boolean
    fun onDeleteClicked()
    fun onLogoutClicked()
}
