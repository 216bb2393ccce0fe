package app.notification

import app.cases2.ProfileActionFunction
import io.reactivex.Completable
import io.reactivex.Maybe
import io.reactivex.Single as v_2
import io.reactivex.functions.Function
import app.quamevo.NotificationTypesUpdateFunction
import hu.obroria.ellenorzo.data.local.notification.NotificationDao
import hu.obroria.ellenorzo.data.local.timetable.MultiFunction
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.model.notification.SubscriptionForPushNotification
import hu.obroria.ellenorzo.data.remote.notificationapi.NotificationApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.util.exception.KretaException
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
     * The logger is created only on first use.
     */
    val logger: jh.b_2 by lazy(PushLoggerSupplier)

    override fun fetchSubscription(profile: Profile): Maybe<SubscriptionForPushNotification> =
        notificationDao.getAllByProfileId(profile.id).flatMapMaybe(MultiFunction.firstSubscription as Function<Any, Maybe<SubscriptionForPushNotification>>)

    override fun subscribe(profile: Profile): Completable = notificationDao.getAllByProfileId(profile.id).filter(SubscriptionListPredicate.INSTANCE).flattenAsObservable(
        SubscriptionListMapper.INSTANCE,
    )
        .flatMapCompletable(ProfileActionFunction(this, profile, 4))

    /**
     * A null message type keeps the stored type. A registration the server no longer knows is
     * added again by the error handler.
     */
    override fun updateSubscription(profile: Profile, notification: SubscriptionForPushNotification, token: String): Completable {
        return updateRegistration(
            profile = profile,
            subscriptionForPushNotification = notification,
            token = token,
            notificationMessageType = null,
        )
            .onErrorResumeNext(RegistrationErrorHandler2(this, profile, token, notification) as Function<Throwable, Completable>)
    }

    /**
     * When push is disabled this fails at once, without reading the service token.
     */
    override fun updateNotificationTypes(profile: Profile, notificationMessageTypes: List<NotificationMessageType>): Completable = if (!enabled) {
        Completable.error(KretaException(15, null, 2))
    } else {
        serviceContainer.token.flatMapCompletable(NotificationTypesUpdateFunction(this, profile, notificationMessageTypes))
    }

    override fun getSubscriptions(): v_2<List<SubscriptionForPushNotification>> = notificationDao.getAll()

    /**
     * Registers on the server, then runs the follow-up handler and listeners chained to the
     * result.
     */
    fun addRegistration(profile: Profile, token: String, notificationMessageType: Int): Completable {
        return api.addPushNotificationRegistration(
            token,
            profile.toNotificationRole().value,
            profile.toNotificationStudentId(),
            appId,
            notificationMessageType,
        )
            .flatMapCompletable(AddRegistrationHandler(this, profile, token, notificationMessageType))
            .doFinally(AddRegistrationListener(this, profile))
            .doOnComplete(RegistrationCompletionListener(this, profile, 0))
    }

    /**
     * A null token or message type falls back to the stored subscription values, both in the
     * request and in the saved copy.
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
            .flatMapCompletable(AttachmentLambda(this, subscriptionForPushNotification, token, notificationMessageType, 0) as Function<Any, Completable>)
            .doFinally(UpdateRegistrationListener(this, profile))
            .doOnComplete(UpdateRegistrationCompletionListener(this, profile))
}
