/*
 * Builds the dashboard view model in a single function. Each item repository is created once and
 * passed both directly to the view model and into DashboardRepositoryImpl, so the dashboard
 * aggregate and the screen read through the same instances. The omission repository arrives
 * ready-made from the caller.
 */
package di

import android.app.Application
import android.content.SharedPreferences
import app.banner.StoreStringSource
import app.evaluation.EvaluationRepositoryImpl
import app.home.DashboardRepositoryImpl
import app.notes.NoteRepositoryImpl
import app.omission.OmissionRepository
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import evaluationsync.EvaluationMapperImpl
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationDaoImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import hu.obroria.ellenorzo.data.local.notes.NoteDaoImpl
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDaoImpl
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import io.realm.r0_2
import noticeboard.repository.NoticeBoardRepositoryImpl
import time.Clock

/**
 * The dashboard's bindings: its view model, with the repositories of every kind of item it lists.
 */
object HomeModule {

    /**
     * Unlike the detail screens, the container and its configuration are constructor arguments
     * rather than a later assignment, so they are available during construction. The evaluation
     * mapper here is evaluationsync.EvaluationMapperImpl, which also takes the mobile API.
     */
    @JvmStatic
    fun createHomeViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        omissionRepository: OmissionRepository,
        mobileApi: MobileApiV3,
        dktApi: DktApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): HomeViewModelImpl {
        val configuration = serviceContainer.configuration
        val evaluations = EvaluationRepositoryImpl(mobileApi, EvaluationDaoImpl(configBuilder))
        val notes = NoteRepositoryImpl(mobileApi, NoteDaoImpl(configBuilder))
        val announcedTests = ScreenModule.announcedTestRepository(mobileApi, configBuilder, clock)
        val homeworks = ScreenModule.homeworkRepository(mobileApi, dktApi, configBuilder, clock)
        val notices = NoticeBoardRepositoryImpl(mobileApi, NoticeBoardItemDaoImpl(configBuilder))
        // The six item repositories are first listed one by one, then again inside
        // DashboardRepositoryImpl with profileRepository in front. Reordering either list breaks
        // the match with the constructors.
        return HomeViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            evaluations, notes, omissionRepository, announcedTests, homeworks, notices,
            DashboardRepositoryImpl(profileRepository, evaluations, notes, omissionRepository, announcedTests, homeworks, notices),
            EvaluationMapperImpl(mobileApi, GroupDaoImpl(configBuilder)),
            StoreStringSource(profileRepository, serviceContainer), configuration, serviceContainer,
            ScreenModule.ratingTrigger(application, preferences, profileRepository, serviceContainer)
        )
    }
}
