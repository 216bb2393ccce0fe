/*
 * Backs the push notification settings screen: it mirrors the server-side subscription into
 * per-type toggles, checks the system's notification and channel state, and writes the toggles
 * back. The constructor loads the selected profile's subscription once when isActive is true.
 * onResume re-reads the system switches and picks the warning text. saveSettings turns the toggles
 * into a list of message types through getEnabledMessageTypes and sends it for the selected
 * profile. hasAccessControlFeature is shared by load and save: access control events are shown as
 * on, and sent, only when the profile has that system.
 */
package hu.obroria.ellenorzo.ui.profile.notifications

import android.app.Application
import android.content.Intent
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.core.app.NotificationManagerCompat
import androidx.lifecycle.LifecycleOwner
import auth.AuthenticationService
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import io.reactivex.schedulers.Schedulers
import app.api.error.isNetworkError
import hu.obroria.ellenorzo.data.model.notification.NotificationChannelId
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.guardian.R
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.rxkotlin.subscribeBy
import app.profile2.ProfileRepository
import app.notification.PushSubscriptionRepository
import app.settings.NotificationSettingsViewModel

/**
 * Implementation of [NotificationSettingsViewModel].
 *
 * The push notification settings are loaded once, the system notification and channel states are
 * refreshed on every resume, and the selected message types are sent back on save.
 *
 * @param updateItems necessary to save the subscription
 * @param items necessary to load profile
 * @param application needed to build strings
 * @param notificationManagerCompat necessary to check notification and channel status
 * @param isActive tells if notification is active or not based on remote config
 */
internal class NotificationSettingsViewModelImpl(
    uiCommandDispatcher: BindingCallbackRegistry,
    dialogFactory: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    @JvmField val updateItems: PushSubscriptionRepository,
    private val items: ProfileRepository,
    private val application: Application,
    private val notificationManagerCompat: NotificationManagerCompat,
    parent: ViewAttachable,
    private val isActive: Boolean
) : BaseFragmentDelegate(uiCommandDispatcher, dialogFactory, authenticationService, parent),
    NotificationSettingsViewModel {

    /**
     * User toggles, one per message type; filled from the loaded subscription and read back by
     * getEnabledMessageTypes when saving.
     */
    override var evaluationEnabled: Boolean by bindBoolean(71)
    override var omissionsEnabled: Boolean by bindBoolean(135)
    override var notesEnabled: Boolean by bindBoolean(129)
    override var messagesEnabled: Boolean by bindBoolean(115)
    override var tasksEnabled: Boolean by bindBoolean(203)
    override var announcedTestsEnabled: Boolean by bindBoolean(22)
    override var timetableChangesEnabled: Boolean by bindBoolean(213)
    override var accessControlEventsEnabled: Boolean by bindBoolean(2)
    /**
     * System-side state for each channel, written only by onResume; the private setters keep
     * outside callers from changing them.
     */
    override var evaluationChannelEnabledBySystem: Boolean by bindBoolean(69)
        private set
    override var omissionsChannelEnabledBySystem: Boolean by bindBoolean(134)
        private set
    override var notesChannelEnabledBySystem: Boolean by bindBoolean(128)
        private set
    override var messagesChannelEnabledBySystem: Boolean by bindBoolean(114)
        private set
    override var tasksChannelEnabledBySystem: Boolean by bindBoolean(202)
        private set
    override var announcedChannelTestsEnabledBySystem: Boolean by bindBoolean(21)
        private set
    override var timetableChangesChannelEnabledBySystem: Boolean by bindBoolean(212)
        private set
    override var accessControlEventsChannelEnabledBySystem: Boolean by bindBoolean(1)
        private set
    /**
     * Set from the profile during the initial load and used to gate the access control toggle in
     * both load and save.
     */
    override var hasAccessControlFeature: Boolean by bindBoolean(83)
        private set
    override var progressVisible: Boolean by bindBoolean(151)
    override var notificationEnabledBySystem: Boolean by bindBoolean(133)
        private set
    /**
     * Copied from isActive at construction and not changed anywhere else in this class.
     */
    override var notificationEnabledByConfig: Boolean by bindBoolean(132)
        private set
    /**
     * Warning text chosen in onResume from the system state.
     */
    override var notificationDisabledMessage: String by bindString(131)
        private set

    // The profile step of the settings load, for the shared profile functions.
    fun setAccessControlFeature(value: Boolean) {
        hasAccessControlFeature = value
    }
    /**
     * Delegates straight to updateItems without touching progressVisible or the toggles, unlike
     * the load in init.
     */
    fun fetchSubscription(profile: hu.obroria.ellenorzo.data.model.Profile) = updateItems.fetchSubscription(profile)

    init {
        notificationEnabledByConfig = isActive
        if (isActive) {
            // firstElement takes only the first selected profile, so later profile emissions do
            // not reload the settings. A subscription with no enabled types is filtered out; the
            // Maybe then completes, doOnComplete hides the progress and every toggle keeps its
            // current value.
            disposables += items.getSelectedProfile().firstElement()
                .flatMap { profile ->
                    hasAccessControlFeature = profile.hasAccessControlSystem
                    // hasAccessControlFeature is assigned before the subscription arrives, so
                    // onSuccess below can read it.
                    updateItems.fetchSubscription(profile)
                }
                .filter { subscription -> subscription.enabledMessageTypes.isNotEmpty() }
                .doOnComplete { progressVisible = false }
                .doOnSubscribe { progressVisible = true }
                .doOnSuccess { progressVisible = false }
                .subscribeBy(
                    onError = {
                        progressVisible = false
                        showError(it)
                    },
                    onSuccess = { subscription: SubscriptionForPushNotification ->
                        val types = subscription.enabledMessageTypes
                        evaluationEnabled = types.contains(NotificationMessageType.EVALUATION)
                        omissionsEnabled = types.contains(NotificationMessageType.OMISSION)
                        notesEnabled = types.contains(NotificationMessageType.NOTE)
                        messagesEnabled = types.contains(NotificationMessageType.MESSAGE)
                        tasksEnabled = types.contains(NotificationMessageType.TASK)
                        announcedTestsEnabled = types.contains(NotificationMessageType.EXAM)
                        timetableChangesEnabled = types.contains(NotificationMessageType.LESSONS)
                        accessControlEventsEnabled =
                            hasAccessControlFeature && types.contains(NotificationMessageType.ACCESS_CONTROL_SYSTEM)
                    }
                )
            // Runs right after the load is subscribed, not after it finishes; onResume later
            // replaces this text.
            notificationDisabledMessage = ""
        }
    }

    override fun onStart(owner: LifecycleOwner) {
        // NOP
    }

    override fun onCreate(owner: LifecycleOwner) {
        // NOP
    }

    /**
     * Runs on every resume, so changes made in system settings, for example after openAppSettings,
     * show up when the user returns.
     */
    override fun onResume(owner: LifecycleOwner) {
        if (isActive) {
            // Read first because the pre-O branch copies it into every channel flag and the
            // message below depends on it.
            notificationEnabledBySystem = notificationManagerCompat.areNotificationsEnabled()
            // Notification channels exist only from API 26, so per-channel checks run only on
            // those versions.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                evaluationChannelEnabledBySystem =
                    notificationManagerCompat.isChannelEnabled(NotificationChannelId.EVALUATION)
                omissionsChannelEnabledBySystem =
                    notificationManagerCompat.isChannelEnabled(NotificationChannelId.OMISSION)
                notesChannelEnabledBySystem = notificationManagerCompat.isChannelEnabled(NotificationChannelId.NOTE)
                messagesChannelEnabledBySystem = notificationManagerCompat.isChannelEnabled(NotificationChannelId.MESSAGE)
                tasksChannelEnabledBySystem = notificationManagerCompat.isChannelEnabled(NotificationChannelId.TASK)
                announcedChannelTestsEnabledBySystem = notificationManagerCompat.isChannelEnabled(NotificationChannelId.EXAM)
                timetableChangesChannelEnabledBySystem =
                    notificationManagerCompat.isChannelEnabled(NotificationChannelId.LESSONS)
                accessControlEventsChannelEnabledBySystem =
                    notificationManagerCompat.isChannelEnabled(NotificationChannelId.ACCESS_CONTROL_SYSTEM)
            } else {
                // Before channels existed only the global switch counts
                evaluationChannelEnabledBySystem = notificationEnabledBySystem
                omissionsChannelEnabledBySystem = notificationEnabledBySystem
                notesChannelEnabledBySystem = notificationEnabledBySystem
                messagesChannelEnabledBySystem = notificationEnabledBySystem
                tasksChannelEnabledBySystem = notificationEnabledBySystem
                announcedChannelTestsEnabledBySystem = notificationEnabledBySystem
                timetableChangesChannelEnabledBySystem = notificationEnabledBySystem
                accessControlEventsChannelEnabledBySystem = notificationEnabledBySystem
            }
            // True if any of the eight channels is off, including the access control channel
            // whatever hasAccessControlFeature says.
            val settingsDisabledBySystem =
                !(evaluationChannelEnabledBySystem
                        && omissionsChannelEnabledBySystem
                        && notesChannelEnabledBySystem
                        && messagesChannelEnabledBySystem
                        && tasksChannelEnabledBySystem
                        && announcedChannelTestsEnabledBySystem
                        && timetableChangesChannelEnabledBySystem
                        && accessControlEventsChannelEnabledBySystem)
            // Example: notifications allowed but the NOTE channel blocked gives the
            // channel-disabled text; all channels on gives no text; notifications off globally
            // makes every channel flag false, yet the first branch fails and the else gives the
            // notifications-disabled text. Before API 26 the first branch can never match, since
            // every channel flag equals the global switch.
            notificationDisabledMessage = when {
                settingsDisabledBySystem && notificationEnabledBySystem -> application.getString(R.string.profile_notification_settings_someNotificationChannelDisabled)
                notificationEnabledBySystem -> ""
                else -> application.getString(R.string.profile_notification_settings_notificationDisabled)
            }
        }
    }

    override fun onPause(owner: LifecycleOwner) {
        // NOP
    }

    override fun onStop(owner: LifecycleOwner) {
        // NOP
    }

    override fun onDestroy(owner: LifecycleOwner) {
        // NOP
    }

    /**
     * Checks whether the channel with the given [id] is not blocked and notifications are allowed at all.
     */
    fun NotificationManagerCompat.isChannelEnabled(id: NotificationChannelId): Boolean {
        // A channel for which getNotificationChannel returns null yields a null importance, which
        // is not IMPORTANCE_NONE, so it counts as enabled as long as notifications are allowed
        // globally.
        return getNotificationChannel(id.id)?.importance != NotificationManagerCompat.IMPORTANCE_NONE
                && notificationManagerCompat.areNotificationsEnabled()
    }

    fun getEnabledMessageTypes(): List<NotificationMessageType> {
        // Builds the list in a fixed order; for example evaluationEnabled and notesEnabled alone
        // give [EVALUATION, NOTE], and all toggles off give an empty list.
        val enabledMessageTypes = mutableListOf<NotificationMessageType>()
        if (evaluationEnabled) enabledMessageTypes.add(NotificationMessageType.EVALUATION)
        if (omissionsEnabled) enabledMessageTypes.add(NotificationMessageType.OMISSION)
        if (notesEnabled) enabledMessageTypes.add(NotificationMessageType.NOTE)
        if (messagesEnabled) enabledMessageTypes.add(NotificationMessageType.MESSAGE)
        if (tasksEnabled) enabledMessageTypes.add(NotificationMessageType.TASK)
        if (announcedTestsEnabled) enabledMessageTypes.add(NotificationMessageType.EXAM)
        if (timetableChangesEnabled) enabledMessageTypes.add(NotificationMessageType.LESSONS)
        // Access control events are sent only when the profile has the feature, even if the toggle
        // is on.
        if (hasAccessControlFeature && accessControlEventsEnabled) enabledMessageTypes.add(
            NotificationMessageType.ACCESS_CONTROL_SYSTEM
        )
        return enabledMessageTypes
    }

    override fun openAppSettings() {
        appStoreServiceContainer.logSelectItem("SubjectDetail", "openSettings", "AverageCalculatorActivity")
        // The intent is built from the packageName of the value passed to the lambda and opens
        // that package's details page in system settings as a new task.
        startActivityForIntent {
            Intent(Settings.ACTION_APPLICATION_DETAILS_SETTINGS)
                .setData(Uri.parse("package:${it.packageName}"))
                .setFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
        }
    }

    override fun saveSettings() {
        // firstOrError uses only the first selected profile and fails the save with an error if
        // the profile stream ends without emitting.
        val subscribeCompletable = items.getSelectedProfile().firstOrError()
            .flatMapCompletable { profile ->
                updateItems.updateNotificationTypes(profile, getEnabledMessageTypes())
            }
            .subscribeOn(Schedulers.io())
        // On error the failure dialog is always shown, and a network error additionally goes
        // through showError; both paths set progressVisible back to false.
        disposables += subscribeCompletable.subscribeBy(
            onError = {
                progressVisible = false
                showMessageDialog(R.string.profile_notification_settings_errorText)
                if (it.isNetworkError()) showError(it)
            },
            onComplete = {
                progressVisible = false
                runTransaction(SettingsSavedToast)
            }
        )
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            NotificationSettingsViewModelImpl::progressVisible
        )
    }
}
