package app.notification

import app.cases2.ProfileActionFunction
import cf.v_2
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

    override fun fetchSubscription(profile: Profile): cf.k_2<SubscriptionForPushNotification> =
        pf.k_2(notificationDao.getAllByProfileId(profile.id), MultiFunction.firstSubscription)

    override fun subscribe(profile: Profile): cf.a_2 = mf.j_2(
        notificationDao.getAllByProfileId(profile.id).c(SubscriptionListPredicate.INSTANCE),
        SubscriptionListMapper.INSTANCE,
    )
        .u(ProfileActionFunction(this, profile, 4))

    /**
     * A null message type keeps the stored type. A registration the server no longer knows is
     * added again by the error handler.
     */
    override fun updateSubscription(profile: Profile, notification: SubscriptionForPushNotification, token: String): cf.a_2 {
        return updateRegistration(
            profile = profile,
            subscriptionForPushNotification = notification,
            token = token,
            notificationMessageType = null,
        )
            .s(RegistrationErrorHandler2(this, profile, token, notification))
    }

    /**
     * When push is disabled this fails at once, without reading the service token.
     */
    override fun updateNotificationTypes(profile: Profile, notificationMessageTypes: List<NotificationMessageType>): cf.a_2 = if (!enabled) {
        kf.f_2(KretaException(15, null, 2))
    } else {
        pf.i_2(serviceContainer.token, NotificationTypesUpdateFunction(this, profile, notificationMessageTypes))
    }

    override fun getSubscriptions(): v_2<List<SubscriptionForPushNotification>> = notificationDao.getAll()

    /**
     * Registers on the server, then runs the follow-up handler and listeners chained to the
     * result.
     */
    fun addRegistration(profile: Profile, token: String, notificationMessageType: Int): cf.a_2 {
        return api.addPushNotificationRegistration(
            token,
            profile.toNotificationRole().value,
            profile.toNotificationStudentId(),
            appId,
            notificationMessageType,
        )
            .u(AddRegistrationHandler(this, profile, token, notificationMessageType))
            .j(AddRegistrationListener(this, profile))
            .k(RegistrationCompletionListener(this, profile, 0))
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
    ): cf.a_2 =
        api.updatePushNotificationRegistration(
            subscriptionForPushNotification.registrationId,
            token ?: subscriptionForPushNotification.token,
            subscriptionForPushNotification.notificationRole.value,
            profile.toNotificationStudentId(),
            notificationMessageType ?: subscriptionForPushNotification.notificationMessageType,
        )
            .u(AttachmentLambda(this, subscriptionForPushNotification, token, notificationMessageType, 0))
            .j(UpdateRegistrationListener(this, profile))
            .k(UpdateRegistrationCompletionListener(this, profile))
}
