/*
 * Builds the timetable screens' view models from dependencies that the injection components pass
 * in: the lesson list, a single day, one lesson's detail and the week view. Each factory starts
 * from the private helper, which makes a new timetable repository from three local DAOs, mobileApi
 * and clock. The DAOs share configBuilder. Each factory then adds the parts its screen needs, such
 * as orientation watching, a timer, or attachment and lesson repositories. Every view model gets a
 * new binding registry and command dispatcher. The service container is set on it only after its
 * constructor has run.
 */
package di

import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewModelImpl
import sensor.TimetableDelegateImpl
import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import app.sync.LessonRepositoryImpl
import attachment.AttachmentActionsImpl
import hu.obroria.ellenorzo.data.local.classwork.ClassworkDaoImpl
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaDaoImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailViewModelImpl
import mapper.EvaluationMapperImpl
import android.hardware.SensorManager
import app.extras.DefaultPresenterFactory
import app.orientation.OrientationWatcherImpl
import app.profile2.ProfileRepository
import app.timetable.TimeTableRepositoryImpl
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayDaoImpl
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemDaoImpl
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekDaoImpl
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.timetable.day.TimetableDayViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl
import hu.obroria.ellenorzo.ui.utils.orientation.OrientationListenerImpl
import io.realm.r0_2
import time.Clock
import timer.TimerHolderImpl

/**
 * The lessons tab's timetable: its week pager and each day's page, over one timetable repository.
 */
object TimetableModule {

    /**
     * Every factory below calls this once, so each view model owns its own repository and its own
     * three DAOs. Only the configBuilder, mobileApi and clock objects passed in are common to
     * them.
     */
    private fun timetableRepository(mobileApi: MobileApiV3, configBuilder: r0_2.a_2, clock: Clock) =
        TimeTableRepositoryImpl(
            TimeTableItemDaoImpl(configBuilder), TimeTableDayDaoImpl(configBuilder), TimeTableWeekDaoImpl(configBuilder),
            mobileApi, clock
        )

    @JvmStatic
    fun createTimeTableViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TimeTableViewModelImpl {
        // The sensor service feeds the orientation listener below. getSystemService is nullable,
        // so a device without this service fails this cast before any view model is built.
        val sensors = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // The container is assigned inside also, after the constructor has returned. The
        // constructor therefore cannot use it, but the caller only ever receives a view model that
        // already has it set.
        return TimeTableViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, profileRepository,
            timetableRepository(mobileApi, configBuilder, clock), DefaultPresenterFactory(), application,
            OrientationWatcherImpl(OrientationListenerImpl(application, sensors))
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * Takes the same inputs as the lesson list but builds no orientation watcher and no presenter
     * factory. Instead it gets a TimerHolderImpl of its own.
     */
    @JvmStatic
    fun createTimetableDayViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TimetableDayViewModelImpl =
        TimetableDayViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, profileRepository,
            timetableRepository(mobileApi, configBuilder, clock), application, TimerHolderImpl()
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * This is the only timetable factory that also needs preferences, eAdminApi and dktApi. They
     * serve attachments, lesson data and the rating trigger.
     */
    @JvmStatic
    fun createTimeTableItemDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        eAdminApi: EAdminApiV1,
        dktApi: DktApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TimeTableItemDetailViewModelImpl {
        // One attachment repository goes both into AttachmentActionsImpl and straight to the view
        // model, so the actions and the screen work on the same instance.
        val attachments = ScreenModule.attachmentRepository(application, eAdminApi, mobileApi)
        // The lesson repository combines dktApi with the classwork and ElriRa DAOs, and the
        // evaluation mapper reads groups through a GroupDaoImpl of its own. All of these DAOs
        // share configBuilder with the timetable DAOs.
        return TimeTableItemDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            AttachmentActionsImpl(attachments), application, timetableRepository(mobileApi, configBuilder, clock),
            EvaluationMapperImpl(GroupDaoImpl(configBuilder)),
            LessonRepositoryImpl(dktApi, ClassworkDaoImpl(configBuilder), ElriRaDaoImpl(configBuilder)),
            attachments, ScreenModule.ratingTrigger(application, preferences, profileRepository, serviceContainer)
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * Unlike the other three timetable factories, the week view takes no profile repository.
     */
    @JvmStatic
    fun createTimetableWeekViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TimetableWeekViewModelImpl {
        val sensors = application.getSystemService(Context.SENSOR_SERVICE) as SensorManager
        // Orientation reaches this view model only through TimetableDelegateImpl, which wraps a
        // watcher built over the sensor service fetched above.
        return TimetableWeekViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            timetableRepository(mobileApi, configBuilder, clock), application,
            TimetableDelegateImpl(OrientationWatcherImpl(OrientationListenerImpl(application, sensors)))
        ).also { it.appStoreServiceContainer = serviceContainer }
    }
}
