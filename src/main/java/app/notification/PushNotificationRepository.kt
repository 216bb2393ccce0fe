/*
 * Keeps push-notification registrations on the remote API in step with the subscription rows
 * stored through NotificationDao, one profile at a time. Registering stores the server's
 * registration id together with the profile's role, the token and the message type. Updating sends
 * the stored registration id with new or stored values, then saves a copy locally. An update that
 * fails with a 404 falls back to registering again. Device tokens come from the service container,
 * and several operations read a profile's rows but use only the first.
 */
package app.notification

import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single
import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.local.notification.NotificationDao
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.remote.notificationapi.NotificationApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.util.exception.KretaException
import app.api.error.hasHttpStatus
import app.api.error.isKretaErrorWithCode
import app.lazy.toNotificationRole
import app.lazy.toNotificationStudentId

class PushNotificationRepository(
    val api: NotificationApiV3,
    val notificationDao: NotificationDao,
    val serviceContainer: AppStoreServiceContainer,
    val appId: String,
    val enabled: Boolean,
) : PushSubscriptionRepository {
    /**
     * Created on first access.
     */
    val logger: org.slf4j.Logger by lazy { org.slf4j.LoggerFactory.getLogger("PushNotificationRepository") }

    /**
     * Emits only the first stored row for the profile and completes empty when there is none.
     */
    override fun fetchSubscription(profile: Profile): Maybe<SubscriptionForPushNotification> =
        notificationDao.getAllByProfileId(profile.id).flatMapMaybe { list -> list.firstOrNull()?.let { Maybe.just(it) } ?: Maybe.empty() }

    /**
     * Only profiles with no stored row are registered, always with the ALL message type; a profile
     * that already has rows completes without any remote call.
     */
    override fun subscribe(profile: Profile): Completable = notificationDao.getAllByProfileId(profile.id).filter { it.isEmpty() }.flattenAsObservable {
        listOf(NotificationMessageType.ALL.value)
    }
        .flatMapCompletable { type -> serviceContainer.getToken().flatMapCompletable { addRegistration(profile, it, type) } }

    /**
     * Each stored row of the profile is passed to ViewModelFunction with selector 4, and the
     * resulting completables run merged; with no rows it completes at once.
     */
    override fun unsubscribe(profile: Profile): Completable = notificationDao.getAllByProfileId(profile.id).flattenAsObservable { it }
        .flatMapCompletable(app.cases2.ViewModelFunction(this, profile, 4) as Function<SubscriptionForPushNotification, Completable>)

    override fun updateSubscription(profile: Profile, notification: SubscriptionForPushNotification, token: String): Completable {
        // A null type keeps the stored message type in both the request and the saved copy. A 404,
        // whether reported as a parsed API error code or as an HTTP status, is answered by
        // registering anew with the stored message type; any other error is passed on.
        return updateRegistration(
            profile = profile,
            subscriptionForPushNotification = notification,
            token = token,
            notificationMessageType = null,
        )
            .onErrorResumeNext(Function { error -> if (error.isKretaErrorWithCode(404) || error.hasHttpStatus(404)) addRegistration(profile, token, notification.notificationMessageType) else Completable.error(error) })
    }

    /**
     * When push is disabled this fails at once, without reading the service token. Null types
     * keep the stored ones; a profile with no registration is registered.
     */
    override fun updateNotificationTypes(profile: Profile, notificationMessageTypes: List<NotificationMessageType>?): Completable = if (!enabled) {
        Completable.error(KretaException(15))
    } else {
        // The token is fetched first, then the profile's rows, and PushSyncLambda kind 0 decides
        // between no call, an update or a new registration.
        serviceContainer.getToken().flatMapCompletable { token -> notificationDao.getAllByProfileId(profile.id).flatMapCompletable { PushSyncLambda(this, profile, token, notificationMessageTypes, 0).apply(it) as Completable } }
    }

    override fun getSubscriptions(): Single<List<SubscriptionForPushNotification>> = notificationDao.getAll()

    /**
     * The registration id from the API response is what gets saved, and updateRegistration later
     * sends that stored id. Because doFinally sits upstream of doOnComplete, on success the info
     * line is logged before the debug line; the debug line is also logged on error or disposal.
     */
    fun addRegistration(profile: Profile, token: String, notificationMessageType: Int): Completable {
        return api.addPushNotificationRegistration(
            token,
            profile.toNotificationRole().value,
            profile.toNotificationStudentId(),
            appId,
            notificationMessageType,
        )
            .flatMapCompletable { notificationDao.save(listOf(SubscriptionForPushNotification(profile.id, profile.toNotificationRole(), it.registrationID, token, notificationMessageType))) }
            .doFinally { logger.debug("registration finished for {}", profile.id) }
            .doOnComplete { logger.info("registered {}", profile.id) }
    }

    /**
     * A null token or message type falls back to the stored row. The role is read from the row,
     * while the student id is derived from the profile again.
     */
    fun updateRegistration(
        profile: Profile,
        subscriptionForPushNotification: SubscriptionForPushNotification,
        token: String?,
        notificationMessageType: Int?,
    ): Completable =
        api.updatePushNotificationRegistration(
            subscriptionForPushNotification.registrationId,
            token ?: subscriptionForPushNotification.token,
            subscriptionForPushNotification.notificationRole.value,
            profile.toNotificationStudentId(),
            notificationMessageType ?: subscriptionForPushNotification.notificationMessageType,
        )
            .flatMapCompletable(AttachmentLambda(this, subscriptionForPushNotification, notificationMessageType, token, 0) as io.reactivex.functions.Function<Any, Completable>)
            .doFinally { logger.debug("registration update finished for {}", profile.id) }
            .doOnComplete { logger.info("updated registration of {}", profile.id) }
}
