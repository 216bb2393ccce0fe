/*
 * Builds the view models of the more-menu screens. Each gets fresh registry and dispatcher
 * instances and receives the container through also after construction. The DKT and language
 * screens first build a TokenIntentSourceImpl from the authentication service, the container's
 * configuration and the clock, then hand it to a launcher or repository tied to a page from
 * ApiBaseUrls. Those two also receive an AboutViewModel navigator.
 */
package di

import android.app.Application
import android.content.SharedPreferences
import app.auth2.ForceWebConfig
import app.auth2.IdTokenViewIntentLauncher
import app.auth2.LanguageRepositoryImpl
import app.auth2.TokenIntentSourceImpl
import app.ellavan.EllaVanRepository
import app.main.callbacks.AboutViewModel
import app.profile2.ProfileRepository
import app.quamevo.QuameVoRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanDaoImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import hu.obroria.ellenorzo.data.local.quamevo.QuameVoDaoImpl
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl
import hu.obroria.ellenorzo.ui.elrira.menu.LanguageViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.quamevo.list.PelvaRixViewModelImpl
import hu.obroria.ellenorzo.ui.teszek.TeszekViewModelImpl
import io.reactivex.schedulers.Schedulers
import io.realm.r0_2
import mb.RegistrationRepositoryImpl
import time.Clock

/**
 * The screens of the more menu beyond the tabs: consulting hours, class masters, DKT, the TESZEK
 * programme and language learning. The web pages open with the user's id token.
 */
object MenuModule {

    /**
     * EllaVanRepository is given Schedulers.io(), RxJava's scheduler backed by a pool of
     * background threads for blocking work. The rating trigger comes from the same ScreenModule
     * helper that the average calculator and the dashboard use.
     */
    @JvmStatic
    fun createConsultingHoursViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ConsultingHoursViewModelImpl =
        ConsultingHoursViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, profileRepository,
            EllaVanRepository(mobileApi, EllaVanDaoImpl(configBuilder), Schedulers.io()), clock,
            ScreenModule.ratingTrigger(application, preferences, profileRepository, serviceContainer), application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * QuameVoRepository takes its two DAOs, both over configBuilder, before the mobile API, unlike
     * the API-first repositories elsewhere.
     */
    @JvmStatic
    fun createClassMastersViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): PelvaRixViewModelImpl =
        PelvaRixViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            QuameVoRepository(QuameVoDaoImpl(configBuilder), GroupDaoImpl(configBuilder), mobileApi), application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The launcher pairs ApiBaseUrls.dktPage with a token source that is created anew for each
     * view model. The navigator is passed between the launcher and the ViewAttachable.
     */
    @JvmStatic
    fun createDktViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable,
        navigator: AboutViewModel
    ): DktViewModelImpl {
        val tokens = TokenIntentSourceImpl(authenticationService, serviceContainer.configuration, clock)
        return DktViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, profileRepository, application,
            IdTokenViewIntentLauncher(ApiBaseUrls.dktPage, tokens), navigator, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * Needs only the mobile API, for the same kind of registration repository that the TESZEK form
     * screen builds.
     */
    @JvmStatic
    fun createTeszekViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TeszekViewModelImpl =
        TeszekViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application,
            RegistrationRepositoryImpl(mobileApi), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Here the dispatcher comes before the registry. The language repository uses the same
     * ForceWebConfig arguments as DetailModule.createElriRaDetailViewModel, so both should change
     * together.
     */
    @JvmStatic
    fun createLanguageViewModel(
        authenticationService: AuthenticationService,
        profileRepository: ProfileRepository,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable,
        navigator: AboutViewModel
    ): LanguageViewModelImpl {
        val tokens = TokenIntentSourceImpl(authenticationService, serviceContainer.configuration, clock)
        return LanguageViewModelImpl(
            UiCommandDispatcher(), BindingCallbackRegistry(), authenticationService, profileRepository,
            LanguageRepositoryImpl(tokens, ForceWebConfig(ApiBaseUrls.languageLearningPage, true)), navigator, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }
    }
}
