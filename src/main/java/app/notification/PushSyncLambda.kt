/*
 * Packs three RxJava mapping steps into one Function whose branch is picked by kind. One branch
 * reconciles a profile's push registration with a fresh token and the requested message types.
 * Another turns received time-table days into an observed range of stored items. The last runs a
 * per-profile completable with a sync-completion action attached. Two constructors fill the
 * untyped slots and apply casts them back, so each caller must match the types its branch expects.
 */
package app.notification

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.TimeTableDay
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.model.notification.getValue
import org.threeten.bp.ZonedDateTime
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.functions.Function
import io.reactivex.schedulers.Timed
import refresh.ProfileSyncAction
import refresh.ProfileSyncManager
import app.timetable.TimeTableRepository
import app.timetable.TimeTableRepositoryImpl
import app.timetable.TimeTableState
import app.timetable.toState

/**
 * Shared function object; [kind] selects the work:
 * 0 = push subscription registration, 1 = time table range loading, else = profile completable.
 */
class PushSyncLambda : Function<Any?, Any?> {
    val kind: Int
    val target: Any?
    val subject: Any?
    val argument: Any?
    val extra: Any?

    constructor(target: Any?, subject: Any?, argument: String?, extra: Any?, kind: Int) {
        this.kind = kind
        this.target = target
        this.subject = subject
        this.argument = argument
        this.extra = extra
    }

    /**
     * Fixes kind 1. The repository is stored in argument and must be a TimeTableRepositoryImpl,
     * since apply casts it to read itemDao.
     */
    constructor(from: ZonedDateTime, repository: TimeTableRepository, to: ZonedDateTime, profile: Profile) {
        kind = 1
        target = from
        argument = repository
        extra = to
        subject = profile
    }

    override fun apply(o: Any): Any? {
        return when (kind) {
            0 -> {
                val repository = target as PushNotificationRepository
                val profile = subject as Profile
                val token = argument as String
                val messageTypes = extra as List<NotificationMessageType>?
                val notification = (o as List<SubscriptionForPushNotification>).firstOrNull()
                if (notification != null) {
                    // nothing to do when the token and the requested message types are unchanged
                    if (notification.token == token &&
                        (messageTypes == null || messageTypes.getValue() == notification.notificationMessageType)
                    ) {
                        return Completable.complete()
                    }
                    // A null messageTypes keeps the stored type, so with null types this update is
                    // reached only because the token differs.
                    repository.updateRegistration(
                        profile,
                        notification,
                        token,
                        messageTypes?.getValue() ?: notification.notificationMessageType,
                    )
                } else {
                    // With no stored row, a null messageTypes registers for ALL.
                    repository.addRegistration(
                        profile,
                        token,
                        messageTypes?.getValue() ?: NotificationMessageType.ALL.value,
                    )
                }
            }
            1 -> {
                val from = target as ZonedDateTime
                val repository = argument as TimeTableRepositoryImpl
                val to = extra as ZonedDateTime
                val profile = subject as Profile
                val days = o as List<TimeTableDay>
                // loads only when the range start lies within the received days
                if (days.isNotEmpty() &&
                    from.toInstant() >= days.minOf { it.startOfDay } &&
                    from.toInstant() <= days.maxOf { it.startOfDay }
                ) {
                    // Both bounds are inclusive, so a from equal to the earliest or the latest day
                    // start is observed. A from outside that span, or an empty day list, yields a
                    // single Empty state instead.
                    val observable = repository.itemDao.observeAllBetween(from, to, profile.id)
                    return observable.map { toState(it) }
                }
                Observable.just(TimeTableState.Empty)
            }
            else -> {
                // o must be the profile. ProfileSyncAction runs through doFinally, so it fires
                // after completion, error or disposal alike.
                val profileCompletable = target as (Profile) -> Completable
                val syncManager = subject as ProfileSyncManager
                val name = argument as String?
                val syncSubject = extra as Timed<*>
                profileCompletable(o as Profile).doFinally(ProfileSyncAction(syncManager, name, syncSubject))
            }
        }
    }
}
