/*
 * Implements the two push entry points on top of the profile and subscription repositories. For a
 * new token, it pairs every stored profile with its subscription by profile id, drops profiles
 * that have none, and moves each remaining registration to the token; one failure does not stop
 * the rest. For a message, it finds the subscription by registration id and then its profile, and
 * posts a notification on the message type's channel; the notification's tap intent comes from
 * navigationEvent. The companion's static helpers do the mapping steps of the token chain and the
 * per-profile error logging.
 */
package hu.obroria.ellenorzo.data.service.notification

import android.app.Application
import androidx.core.app.NotificationChannelCompat
import androidx.core.app.NotificationCompat
import androidx.core.app.NotificationManagerCompat
import app.main.callbacks.MainNavigationEvent
import app.main.callbacks.ShowAccessControlSystemEvents
import app.main.callbacks.ShowDKT
import app.main.callbacks.ShowDashboard
import app.main.callbacks.ShowErrorPopupForExistOnlyInDkt
import app.main.callbacks.ShowHomework
import app.main.callbacks.ShowMessages
import app.main.callbacks.ShowTimetable
import app.notification.PushSubscriptionRepository
import app.notification.RegistrationErrorHandler
import app.profile2.ProfileRepository
import app.security.tamper.TamperDetector
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.model.notification.TaskTypeId
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.guardian.R
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import org.threeten.bp.Instant
import time.Clock

/**
 * Keeps the push registrations on the current token and turns push messages into notifications.
 * A message names the registration it was sent to ("registrationId"), its type ("type", the
 * NotificationMessageType value), "title" and "text", and for the screen to open "itemId",
 * "taskTypeId" (tasks) or "lessonStart" (lessons, an ISO instant).
 */
class NotificationStrategyImpl(
    private val profileRepository: ProfileRepository,
    private val notificationRepository: PushSubscriptionRepository,
    private val context: Application,
    private val notificationManager: NotificationManagerCompat,
    private val appStoreServiceContainer: AppStoreServiceContainer,
    private val dateTimeFactory: Clock,
    private val tamperingProtection: TamperDetector,
) : NotificationStrategy {

    private val logger by lazy { org.slf4j.LoggerFactory.getLogger("Push") }

    /**
     * A build that fails the tamper checks keeps its registrations as they are.
     */
    @Suppress("UNCHECKED_CAST")
    override fun onNewToken(token: String): Completable {
        // This check comes before any repository read, so in that case nothing is subscribed and
        // no registration is touched.
        if (tamperingProtection.isTampered) {
            logger.warn("Push token not registered: the tamper checks failed")
            return Completable.complete()
        }
        // zip waits for both reads. For example, profiles A and B with only A subscribed give the
        // single entry A to A's subscription. If two subscriptions share a profile id, associateBy
        // keeps the later one. flatMapCompletable runs the per-entry Completables concurrently,
        // and the result completes once all of them have.
        return Single.zip(
            profileRepository.getAll(),
            notificationRepository.getSubscriptions().map { relayNotificationsToList(it) },
            BiFunction { profiles: List<Profile>, subscriptions: Map<String, SubscriptionForPushNotification> ->
                mapEntries(profiles.associateWith { subscriptions[it.id] }.entries)
            },
        )
            .flattenAsObservable { it as List<Map.Entry<Profile, SubscriptionForPushNotification>> }
            .flatMapCompletable(app.sync.DispatchFunction(this, token, 3) as io.reactivex.functions.Function<Map.Entry<Profile, SubscriptionForPushNotification>, Completable>)
    }

    /**
     * The subscriptions are scanned for the message's registration id. An unknown or missing id
     * leaves subscription null, so no profile matches. The Maybe then completes empty, which logs
     * the warning and shows nothing.
     */
    override fun onMessageReceived(data: Map<String, String>): Completable =
        notificationRepository.getSubscriptions()
            .flatMapMaybe { subscriptions ->
                val subscription = subscriptions.firstOrNull { it.registrationId == data[KEY_REGISTRATION_ID] }
                // The first profile with the subscription's profile id wins; fromCallable turns a
                // null match into an empty Maybe.
                profileRepository.getAll().flatMapMaybe { profiles ->
                    Maybe.fromCallable<Profile> { profiles.firstOrNull { it.id == subscription?.profileId } }
                }
            }
            .doOnSuccess { show(it, data) }
            .doOnComplete { logger.warn("Push message for an unknown registration: {}", data[KEY_REGISTRATION_ID]) }
            .ignoreElement()

    private fun show(profile: Profile, data: Map<String, String>) {
        // A missing, non-numeric or unknown type falls back to ALL; for example, "x" fails
        // toIntOrNull and gives ALL.
        val type = data[KEY_TYPE]?.toIntOrNull()?.let { NotificationMessageType.getByValue(it) } ?: NotificationMessageType.ALL
        val channel = type.channel
        // This runs on every message, and the channel's visible name is its id. On Android,
        // re-creating an existing channel leaves its importance as the user set it.
        notificationManager.createNotificationChannel(
            NotificationChannelCompat.Builder(channel.id, NotificationManagerCompat.IMPORTANCE_DEFAULT).setName(channel.id).build()
        )
        // The notification shows the message's title and text with the profile's full name as
        // subtext. It closes itself when tapped.
        val notification = NotificationCompat.Builder(context, channel.id)
            .setSmallIcon(R.drawable.ic_message)
            .setContentTitle(data[KEY_TITLE])
            .setContentText(data[KEY_TEXT])
            .setSubText(profile.fullName)
            .setAutoCancel(true)
            .setContentIntent(navigationEvent(profile.id, type, data).createPendingIntent(context))
            .build()
        // The id is the clock's epoch milliseconds cut down to an Int, so each notification
        // normally gets a fresh id and does not replace earlier ones. Two notifications posted in
        // the same millisecond share an id.
        notificationManager.notify(dateTimeFactory.now().toEpochMilli().toInt(), notification)
        // This is logged only after notify succeeds, keyed by the type's enum name.
        appStoreServiceContainer.logEvent("push_notificationShown", "type", type.name)
    }

    /**
     * This builds the screen a tap opens. Types not handled below, ALL included, open the
     * dashboard.
     */
    private fun navigationEvent(profileId: String, type: NotificationMessageType, data: Map<String, String>): MainNavigationEvent =
        when (type) {
            NotificationMessageType.MESSAGE -> ShowMessages(profileId)
            NotificationMessageType.ACCESS_CONTROL_SYSTEM -> ShowAccessControlSystemEvents(profileId)
            // Without lessonStart, the dashboard opens. A lessonStart that Instant.parse cannot
            // read throws before notify, which fails the Completable, so nothing is shown and the
            // service logs the error.
            NotificationMessageType.LESSONS ->
                data[KEY_LESSON_START]?.let { ShowTimetable(profileId, Instant.parse(it)) } ?: ShowDashboard(profileId)
            // A missing or non-numeric taskTypeId is looked up as -1.
            NotificationMessageType.TASK -> when (TaskTypeId.getByTypeId(data[KEY_TASK_TYPE]?.toIntOrNull() ?: -1)) {
                // Homework needs a numeric itemId to open that item; without one, the dashboard
                // opens.
                TaskTypeId.HOMEWORK_TASK -> data[KEY_ITEM_ID]?.toIntOrNull()?.let { ShowHomework(profileId, it) } ?: ShowDashboard(profileId)
                TaskTypeId.CLASSWORK_TASK, TaskTypeId.LANGUAGE_LEARNING_TASK -> ShowDKT(profileId)
                else -> ShowErrorPopupForExistOnlyInDkt(profileId)
            }
            else -> ShowDashboard(profileId)
        }

    companion object {
        /**
         * These are the data map keys the push server fills; they are read by onMessageReceived,
         * show and navigationEvent.
         */
        const val KEY_REGISTRATION_ID = "registrationId"
        const val KEY_TYPE = "type"
        const val KEY_TITLE = "title"
        const val KEY_TEXT = "text"
        const val KEY_ITEM_ID = "itemId"
        const val KEY_TASK_TYPE = "taskTypeId"
        const val KEY_LESSON_START = "lessonStart"

        /**
         * The stored subscriptions by profile id.
         */
        @JvmStatic
        fun relayNotificationsToList(subscriptions: List<*>): Map<String, SubscriptionForPushNotification> =
            subscriptions.filterIsInstance<SubscriptionForPushNotification>().associateBy { it.profileId }

        /**
         * The subscriptions among a response's items (case 6 of app.cases2.ResultMapper, which no
         * job runs).
         */
        @JvmStatic
        fun mapNotifications(response: List<*>): List<SubscriptionForPushNotification> =
            response.filterIsInstance<SubscriptionForPushNotification>()

        /**
         * The profiles that have a registration, each with it.
         */
        @JvmStatic
        fun mapEntries(entries: Iterable<*>): List<Map.Entry<*, *>> =
            entries.filterIsInstance<Map.Entry<*, *>>().filter { it.value != null }

        /**
         * Moves one profile's registration to the token; a failure is logged and the others go on.
         */
        @JvmStatic
        fun processEntry(strategy: NotificationStrategyImpl, token: String, entry: Map.Entry<Profile, SubscriptionForPushNotification>): Completable =
            strategy.notificationRepository.updateSubscription(entry.key, entry.value, token)
                .doOnError(RegistrationErrorHandler(strategy, entry.key, 1))
                .onErrorComplete()

        /**
         * The failure is recorded twice: as an analytics event that carries only the profile id,
         * and in the app log with the profile and the error.
         */
        @JvmStatic
        fun onProfileError(strategy: NotificationStrategyImpl, profile: Profile, error: Throwable) {
            strategy.appStoreServiceContainer.logEvent("push_appFailedToUpdateProfileReg", "profile", profile.id)
            strategy.logger.error("Failed to move the registration of $profile to the new token", error)
        }
    }
}
