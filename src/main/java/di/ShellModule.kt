/*
 * Builds the view models for the screens around the main content: splash, login and institute
 * picker, the rooted-device and unsupported-app notices, settings, profiles, bank account input,
 * notification settings and the main screen. Each factory pairs a new BindingCallbackRegistry and
 * UiCommandDispatcher with the services it is given, then sets appStoreServiceContainer on the
 * result after construction. Pieces derived from the remote configuration, such as bank providers,
 * token sources and the announcement presenter, are read from serviceContainer.configuration when
 * the view model is built. Each factory makes its own, so no two view models share them.
 */
package di

import app.remoteconfig.BankProviderImpl
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl
import android.app.Application
import android.content.SharedPreferences
import app.network.NetworkMonitor
import app.profile2.ProfileRepository
import app.security.tamper.FeatureFlags
import app.security.tamper.TamperDetector
import app.evaluation2.NotSupportedAppFragment
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import announcement.AnnouncementPresenter
import app.auth2.ForceWebConfig
import app.auth2.IdTokenViewIntentBuilder
import app.auth2.IdTokenViewIntentFactory
import app.auth2.LanguageRepositoryImpl
import app.auth2.TokenIntentSourceImpl
import androidx.core.app.NotificationManagerCompat
import app.messages.MessageRepository
import bankaccount.BankAccountValidator
import app.profile.StudentRemoteSource
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
import app.notification.PushSubscriptionRepository
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl
import app.settings.NotificationSettingsViewModel
import app.omission.OmissionRepository
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import time.Clock
import hu.obroria.ellenorzo.ui.rootedDeviceDetected.RootedDeviceDetectedViewModelImpl
import zd.SettingsViewModel
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
import app.institute.InstituteRepository
import institute.InstituteListViewModel
import io.reactivex.schedulers.Schedulers
import hu.obroria.ellenorzo.ui.profile.ProfileListViewModelImpl

/**
 * View models of the app's shell (start, main screen, more menu and the screens around them): each
 * is kept in its screen's view-model store (ScreenModule.provideViewModel), so it outlives
 * configuration changes, and is built here the first time the screen asks for it.
 */
object ShellModule {

    /**
     * Everything the start-up checks need is passed through unchanged, including skipRootCheck,
     * the tamper detector and the feature flags. The container goes in both as the second-to-last
     * constructor argument and through the property.
     */
    @JvmStatic
    fun createSplashViewModel(
        authenticationService: AuthenticationService,
        profileRepository: ProfileRepository,
        tamperDetector: TamperDetector,
        skipRootCheck: Boolean,
        networkMonitor: NetworkMonitor,
        preferences: SharedPreferences,
        featureFlags: FeatureFlags,
        application: Application,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): SplashViewModelImpl =
        SplashViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, profileRepository,
            tamperDetector, skipRootCheck, networkMonitor, preferences, featureFlags, application,
            serviceContainer, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Built from only the common pieces: registry, dispatcher, authentication service and view
     * attachable. No repository or preferences are involved.
     */
    @JvmStatic
    fun createNotSupportedAppViewModel(
        authenticationService: AuthenticationService,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NotSupportedAppFragment =
        NotSupportedAppFragment(BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable)
            .also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Login gets the institute repository, the profile repository and the shared preferences. The
     * view attachable comes last in this constructor.
     */
    @JvmStatic
    fun createLoginViewModel(
        authenticationService: AuthenticationService,
        instituteRepository: InstituteRepository,
        profileRepository: ProfileRepository,
        application: Application,
        preferences: SharedPreferences,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): LoginViewModelImpl =
        LoginViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, instituteRepository,
            profileRepository, application, preferences, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The search is sampled on the computation scheduler.
     */
    @JvmStatic
    fun createInstitutePickerViewModel(
        authenticationService: AuthenticationService,
        instituteRepository: InstituteRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): InstituteListViewModel =
        InstituteListViewModel(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, instituteRepository,
            Schedulers.computation(), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Takes the shared preferences and no repository. Its constructor puts the preferences just
     * before the view attachable.
     */
    @JvmStatic
    fun createRootedDeviceViewModel(
        authenticationService: AuthenticationService,
        preferences: SharedPreferences,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RootedDeviceDetectedViewModelImpl =
        RootedDeviceDetectedViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, preferences, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * versionName is the last constructor argument, after the view attachable. It is the only
     * value here that is not a service.
     */
    @JvmStatic
    fun createSettingsViewModel(
        authenticationService: AuthenticationService,
        versionName: String,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): SettingsViewModel =
        SettingsViewModel(BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, versionName)
            .also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The profile list gets the application before the profile repository. No
     * configuration-derived piece is built for it.
     */
    @JvmStatic
    fun createProfileListViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ProfileListViewModelImpl =
        ProfileListViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application, profileRepository
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Adds a BankProviderImpl built from the current configuration. The profile list factory does
     * not.
     */
    @JvmStatic
    fun createProfileDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ProfileDetailViewModelImpl =
        ProfileDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application, profileRepository,
            BankProviderImpl(serviceContainer.configuration)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * authenticationService is passed at two constructor positions. A new BankAccountValidator and
     * BankProviderImpl are built here; this provider is separate from the one the profile detail
     * holds.
     */
    @JvmStatic
    fun createBankAccountInputViewModel(
        authenticationService: AuthenticationService,
        studentRemoteSource: StudentRemoteSource,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): BankAccountInputViewModelImpl =
        BankAccountInputViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, BankAccountValidator(), studentRemoteSource,
            application, profileRepository, authenticationService, BankProviderImpl(serviceContainer.configuration), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Push is offered on every build (the push repository is built with it enabled too).
     */
    @JvmStatic
    fun createNotificationSettingsViewModel(
        authenticationService: AuthenticationService,
        pushSubscriptionRepository: PushSubscriptionRepository,
        profileRepository: ProfileRepository,
        application: Application,
        notificationManager: NotificationManagerCompat,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NotificationSettingsViewModel =
        NotificationSettingsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, pushSubscriptionRepository, profileRepository,
            application, notificationManager, viewAttachable, true
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The web pages of the main screen's menu open with the user's id token, read fresh enough
     * from the session.
     */
    @JvmStatic
    fun createMainViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        omissionRepository: OmissionRepository,
        messageRepository: MessageRepository,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable,
        versionName: String
    ): MainViewModelImpl {
        // Read once, then shared by the token source, the announcement presenter and the view
        // model itself, so all three work on the same configuration object.
        val configuration = serviceContainer.configuration
        // One token source serves all three web-page entries below. Each opens with an id token
        // drawn through the same authentication service, configuration and clock.
        val tokens = TokenIntentSourceImpl(authenticationService, configuration, clock)
        // application and authenticationService each appear twice because the constructor takes
        // them at two positions. ForceWebConfig gets the language page URL with its flag set to
        // true. Questionnaires use a builder and catering a factory, both over the same tokens.
        return MainViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application, preferences,
            application, LanguageRepositoryImpl(tokens, ForceWebConfig(ApiBaseUrls.languageLearningPage, true)),
            IdTokenViewIntentBuilder(ApiBaseUrls.questionnairesPage, tokens),
            IdTokenViewIntentFactory(ApiBaseUrls.cateringPage, tokens), profileRepository, omissionRepository,
            messageRepository, AnnouncementPresenter(configuration, preferences, clock), clock, configuration,
            authenticationService, viewAttachable, versionName
        ).also { it.appStoreServiceContainer = serviceContainer }
    }
}
