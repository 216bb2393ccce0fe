/*
 * Builds the data-layer graph from plain factory functions. Each provider takes its collaborators
 * as parameters and returns a new implementation, so a caller has to resolve them in the order
 * their parameter lists imply. Every local DAO opens over the same configBuilder value, and the
 * remote sources come from the API interfaces; the repositories are layered on top of both. The
 * push subscription repository, the profile deleter and the profile loader all feed into
 * AuthenticationServiceImpl, which sits at the end of the chain and needs nearly every other
 * binding here.
 */
package di

import android.app.Application
import android.content.SharedPreferences
import androidx.core.app.NotificationManagerCompat
import api.ApiClientFactory
import api.ApiClientFactoryImpl
import app.evaluation.EvaluationMapper
import app.evaluation.EvaluationMapperImpl
import app.messages.MessageRepository
import app.messages.MessageRepositoryImpl
import app.omission.OmissionRepository
import app.omission.OmissionRepositoryImpl
import hu.obroria.ellenorzo.data.local.message.MessageDaoImpl
import hu.obroria.ellenorzo.data.local.omission.OmissionDaoImpl
import app.institute.InstituteRepository
import app.institute.InstituteRepositoryImpl
import app.notification.PushNotificationRepository
import app.notification.PushSubscriptionRepository
import app.profile.ProfileDeleter
import app.profile.ProfileDeleterImpl
import app.profile.ProfileLoader
import app.profile.ProfileLoaderImpl
import app.profile.StudentRemoteSource
import app.profile.StudentRemoteSourceImpl
import app.profile2.ProfileRepository
import app.profile2.ProfileRepositoryImpl
import auth.AuthenticationService
import auth.AuthenticationServiceImpl
import auth.Signer
import db.UserRepository
import db.UserRepositoryImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import hu.obroria.ellenorzo.data.local.guardian.GuardianDao
import hu.obroria.ellenorzo.data.local.guardian.GuardianDaoImpl
import hu.obroria.ellenorzo.data.local.institute.InstituteDao
import hu.obroria.ellenorzo.data.local.institute.InstituteDaoImpl
import hu.obroria.ellenorzo.data.local.notification.NotificationDao
import hu.obroria.ellenorzo.data.local.profile.ProfileDao
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarDao
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.data.remote.globalapi.GlobalApiV1
import hu.obroria.ellenorzo.data.remote.idp.IdpApiV1
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.remote.notificationapi.NotificationApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import io.realm.r0_2
import time.Clock
import javax.inject.Provider

/**
 * Bindings of the data layer (the singleton component's module): DAOs over the shared local store
 * configuration, repositories and the signed-in session.
 */
object DataModule {

    /**
     * Each call wraps the given configBuilder in a new GuardianDaoImpl. The GuardianDao it returns
     * is also a parameter of provideProfileRepository.
     */
    @JvmStatic
    fun provideGuardianDao(configBuilder: r0_2.a_2): GuardianDao = GuardianDaoImpl(configBuilder)

    @JvmStatic
    fun provideInstituteDao(configBuilder: r0_2.a_2): InstituteDao = InstituteDaoImpl(configBuilder)

    /**
     * Combines the global API, the institute DAO and the clock. The result is a parameter of
     * provideProfileRepository, so it must be resolvable before any profile repository is built.
     */
    @JvmStatic
    fun provideInstituteRepository(api: GlobalApiV1, dao: InstituteDao, clock: Clock): InstituteRepository =
        InstituteRepositoryImpl(api, dao, clock)

    /**
     * The deleter arrives as a javax.inject Provider, so a ProfileDeleter is obtained only when
     * the repository calls get(), not when the repository is built. The same SharedPreferences
     * type is also a parameter of provideProfileDeleter.
     */
    @JvmStatic
    fun provideProfileRepository(
        profileDao: ProfileDao,
        guardianDao: GuardianDao,
        instituteRepository: InstituteRepository,
        profileDeleter: Provider<ProfileDeleter>,
        remoteSource: StudentRemoteSource,
        preferences: SharedPreferences
    ): ProfileRepository =
        ProfileRepositoryImpl(profileDao, guardianDao, instituteRepository, profileDeleter, remoteSource, preferences)

    /**
     * Pairs the mobile API with the e-admin API. The resulting source is a parameter of both
     * provideProfileRepository and provideAuthenticationService.
     */
    @JvmStatic
    fun provideStudentRemoteSource(mobileApi: MobileApiV3, eAdminApi: EAdminApiV1): StudentRemoteSource =
        StudentRemoteSourceImpl(mobileApi, eAdminApi)

    /**
     * Push registrations are made for this app (its package) and are on by default.
     */
    @JvmStatic
    fun providePushSubscriptionRepository(
        api: NotificationApiV3,
        notificationDao: NotificationDao,
        serviceContainer: AppStoreServiceContainer,
        application: Application
    ): PushSubscriptionRepository =
        PushNotificationRepository(api, notificationDao, serviceContainer, application.packageName, true)

    /**
     * Needs a PushSubscriptionRepository, so providePushSubscriptionRepository has to resolve
     * before any deleter can be built.
     */
    @JvmStatic
    fun provideProfileDeleter(
        pushSubscriptionRepository: PushSubscriptionRepository,
        profileDao: ProfileDao,
        preferences: SharedPreferences
    ): ProfileDeleter = ProfileDeleterImpl(pushSubscriptionRepository, profileDao, preferences)

    /**
     * Wraps the application context with NotificationManagerCompat.from; the result is a parameter
     * of provideProfileLoader.
     */
    @JvmStatic
    fun provideNotificationManager(application: Application): NotificationManagerCompat =
        NotificationManagerCompat.from(application)

    /**
     * The group DAO is built inline, so it is not a binding of its own. This mapper is the
     * app.evaluation implementation, not the same-named mapper classes that the screen modules
     * construct.
     */
    @JvmStatic
    fun provideEvaluationMapper(configBuilder: r0_2.a_2): EvaluationMapper = EvaluationMapperImpl(GroupDaoImpl(configBuilder))

    /**
     * The omission DAO is created here over configBuilder and reaches nothing else; other modules
     * receive only the finished repository.
     */
    @JvmStatic
    fun provideOmissionRepository(mobileApi: MobileApiV3, configBuilder: r0_2.a_2): OmissionRepository =
        OmissionRepositoryImpl(mobileApi, OmissionDaoImpl(configBuilder))

    /**
     * Follows the same inline-DAO pattern as the omission repository, with the e-admin API as the
     * remote side.
     */
    @JvmStatic
    fun provideMessageRepository(eAdminApi: EAdminApiV1, configBuilder: r0_2.a_2): MessageRepository =
        MessageRepositoryImpl(eAdminApi, MessageDaoImpl(configBuilder))

    /**
     * Gathers profile data, evaluation mapping, push subscriptions, deletion and notifications.
     * Here the deleter is taken directly, unlike the Provider that provideProfileRepository
     * receives.
     */
    @JvmStatic
    fun provideProfileLoader(
        profileRepository: ProfileRepository,
        evaluationMapper: EvaluationMapper,
        pushSubscriptionRepository: PushSubscriptionRepository,
        profileDeleter: ProfileDeleter,
        notificationManager: NotificationManagerCompat
    ): ProfileLoader =
        ProfileLoaderImpl(profileRepository, evaluationMapper, pushSubscriptionRepository, profileDeleter, notificationManager)

    /**
     * Combines the mobile API with the school year calendar DAO; no provider in this module
     * creates that DAO.
     */
    @JvmStatic
    fun provideApiClientFactory(mobileApi: MobileApiV3, schoolYearCalendarDao: SchoolYearCalendarDao): ApiClientFactory =
        ApiClientFactoryImpl(mobileApi, schoolYearCalendarDao)

    @JvmStatic
    fun provideUserRepository(eAdminApi: EAdminApiV1): UserRepository = UserRepositoryImpl(eAdminApi)

    /**
     * The roles the app serves: students and guardians sign in.
     */
    @JvmStatic
    fun provideSupportedRoles(): List<SupportedRole> = listOf(SupportedRole.Student, SupportedRole.Guardian)

    /**
     * The String argument is passed unchanged to the Signer constructor as its user agent.
     */
    @JvmStatic
    fun provideSigner(userAgent: String): Signer = Signer(userAgent)

    /**
     * The nine collaborators go to AuthenticationServiceImpl in exactly this order. supportedRoles
     * is a List<SupportedRole>, such as the student-and-guardian list that provideSupportedRoles
     * returns.
     */
    @JvmStatic
    fun provideAuthenticationService(
        idpApi: IdpApiV1,
        profileRepository: ProfileRepository,
        apiClientFactory: ApiClientFactory,
        studentRemoteSource: StudentRemoteSource,
        profileLoader: ProfileLoader,
        clock: Clock,
        userRepository: UserRepository,
        supportedRoles: List<SupportedRole>,
        signer: Signer
    ): AuthenticationService =
        AuthenticationServiceImpl(
            idpApi, profileRepository, apiClientFactory, studentRemoteSource, profileLoader, clock,
            userRepository, supportedRoles, signer
        )
}
