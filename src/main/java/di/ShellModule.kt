package di

import android.app.Application
import android.content.SharedPreferences
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import app.network.NetworkMonitor
import app.profile2.ProfileRepository
import app.security.tamper.FeatureFlags
import app.security.tamper.TamperDetector
import app.evaluation2.NotSupportedAppCallback
import app.evaluation2.NotSupportedAppFragment
import app.splash.flow.EvaluationItemModel
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import di.network.ViewModelFactory
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.splash.SplashViewModelImpl
import javax.inject.Provider

/**
 * View models of the app's shell (start, main screen, more menu and the screens around them): each
 * is kept in its screen's view-model store, so it outlives configuration changes, and is built by
 * the component's provider the first time the screen asks for it.
 */
object ShellModule {

    @JvmStatic
    fun provideSplashViewModel(activity: FragmentActivity, factory: Provider<ViewModel>): EvaluationItemModel =
        ViewModelProvider(activity, ViewModelFactory(factory)).get(SplashViewModelImpl::class.java)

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

    @JvmStatic
    fun provideNotSupportedAppViewModel(activity: FragmentActivity, factory: Provider<ViewModel>): NotSupportedAppCallback =
        ViewModelProvider(activity, ViewModelFactory(factory)).get(NotSupportedAppFragment::class.java)

    @JvmStatic
    fun createNotSupportedAppViewModel(
        authenticationService: AuthenticationService,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NotSupportedAppFragment =
        NotSupportedAppFragment(BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable)
            .also { it.appStoreServiceContainer = serviceContainer }
}
