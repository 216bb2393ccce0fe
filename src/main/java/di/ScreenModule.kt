/*
 * Builds the view models for the main screen's tabs and lists, together with the repositories and
 * reminder sources they are made from. Every factory makes a new BindingCallbackRegistry and
 * UiCommandDispatcher for its view model. It builds the repositories and DAOs it needs over the
 * given configBuilder, then sets appStoreServiceContainer on the result after construction.
 * provideViewModel makes a factory run only when the owner's store holds no instance of that class
 * yet. Each call to an internal helper returns new repository and DAO instances, so two screens
 * built separately never share them.
 */
package di

import android.app.Application
import android.content.SharedPreferences
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.ViewModelStoreOwner
import app.notes.NoteRepositoryImpl
import app.profile2.ProfileRepository
import app.extras.DefaultPresenterFactory
import files.FileCache
import app.extras.DefaultFileFactory
import app.files.MediaStoreFileRepository
import attachment.AttachmentRepository
import app.rating.GooglePlayRatingManager
import app.rating.PlayRatingStore
import app.rating.ReviewRatingTrigger
import com.google.android.play.core.review.ReviewManagerFactory
import app.messages.MessageRepository
import app.theme.NightModePreferences
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import di.network.ViewModelFactory
import hu.obroria.ellenorzo.data.local.notes.NoteDaoImpl
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.notes.list.NotesViewModelImpl
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl
import io.realm.r0_2
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import data.subject.SubjectRepositoryImpl
import hu.obroria.ellenorzo.data.local.subject.SubjectDaoImpl
import hu.obroria.ellenorzo.ui.averages.AveragesViewModelImpl
import hu.obroria.ellenorzo.ui.subject.list.SubjectsViewModelImpl
import javax.inject.Provider
import app.omission.OmissionRepository
import hu.obroria.ellenorzo.ui.omission.list.OmissionsViewModelImpl
import hu.obroria.ellenorzo.ui.omission.perDay.OmissionsPerDayViewModelImpl
import hu.obroria.ellenorzo.ui.omission.perSubject.OmissionsPerSubjectViewModelImpl
import app.accesscontrol.AccessControlSystemRepositoryImpl
import app.cases2.CaseRepositoryImpl
import app.cases4.CaseMapperImpl
import hu.obroria.ellenorzo.data.local.accessControlSystem.AccessControlSystemDaoImpl
import hu.obroria.ellenorzo.data.local.cases.CaseDaoImpl
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.ui.accessControlSystem.AccessControlSystemViewModelImpl
import hu.obroria.ellenorzo.ui.cases.list.CasesViewModelImpl
import app.homework.repository.HomeworkRepository
import app.lep.LepEventRepositoryImpl
import app.zaldano.ZaldaNoRepositoryImpl
import hu.obroria.ellenorzo.data.local.homework.HomeworkDaoImpl
import hu.obroria.ellenorzo.data.local.homework.HomeworkSolutionAttachmentDaoImpl
import hu.obroria.ellenorzo.data.local.lep.LepEventDaoImpl
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDaoImpl
import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoDaoImpl
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import hu.obroria.ellenorzo.ui.noticeboard.list.NoticeBoardViewModelImpl
import hu.obroria.ellenorzo.ui.reminder.RemindersViewModelImpl
import hu.obroria.guardian.R
import noticeboard.repository.NoticeBoardRepositoryImpl
import ta.ReminderItemProvider
import ta.ReminderSourceItemProvider
import time.Clock

/**
 * The view models of the screens the main screen shows in its fragment container, each kept by
 * its fragment (or, for a screen of its own, by its activity).
 */
object ScreenModule {

    /**
     * ViewModelProvider keys the store by the class. For the same owner and type it returns the
     * instance already kept, and it asks the factory only when none is stored; a configuration
     * change therefore reuses the instance. The Provider is wrapped in ViewModelFactory so that
     * the factory call goes through it.
     */
    @JvmStatic
    fun <T : ViewModel> provideViewModel(owner: ViewModelStoreOwner, type: Class<T>, factory: Provider<ViewModel>): T =
        ViewModelProvider(owner, ViewModelFactory(factory)).get(type)

    /**
     * Builds the night-mode holder over the given SharedPreferences. Like every factory here, it
     * gets its own callback registry and dispatcher, so these are never the objects another view
     * model holds.
     */
    @JvmStatic
    fun createThemeViewModel(
        authenticationService: AuthenticationService,
        preferences: SharedPreferences,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NightModePreferences =
        NightModePreferences(BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, preferences, viewAttachable)
            .also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The notes repository pairs the remote API with a NoteDaoImpl over configBuilder; both are
     * new on each call. This constructor takes the dispatcher first, the view attachable second
     * and the registry fourth. The arguments are positional and the order varies between
     * constructors here, so check each signature before reordering.
     */
    @JvmStatic
    fun createNotesViewModel(
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NotesViewModelImpl =
        NotesViewModelImpl(
            UiCommandDispatcher(), viewAttachable, authenticationService, BindingCallbackRegistry(),
            NoteRepositoryImpl(mobileApi, NoteDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The message and profile repositories are passed in ready-made, not built here. This view
     * model therefore works on whatever instances the caller holds, unlike the notes list, which
     * builds its own.
     */
    @JvmStatic
    fun createMessagesViewModel(
        authenticationService: AuthenticationService,
        profileRepository: ProfileRepository,
        messageRepository: MessageRepository,
        application: Application,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): MessagesViewModelImpl =
        MessagesViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            profileRepository, messageRepository, application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * A list with one source: homework reminders only. This is why it needs DktApiV1, which only
     * the homework repository takes.
     */
    @JvmStatic
    fun createHomeworkReminders(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        dktApi: DktApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RemindersViewModelImpl {
        // Builds a new HomeworkRepository with its DAOs for this view model alone.
        val source = homeworkReminders(application, mobileApi, dktApi, configBuilder, clock)
        // arrayListOf wraps the single source because the reminders view model always takes a list
        // of sources.
        return reminders(authenticationService, application, arrayListOf(source), clock, serviceContainer, viewAttachable)
    }

    /**
     * Same shape as the homework reminders, but the only source is announced tests. No DktApiV1 is
     * needed because the announced-test repository does not take one.
     */
    @JvmStatic
    fun createAnnouncedTestReminders(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RemindersViewModelImpl {
        // Builds a new ZaldaNoRepositoryImpl, with its DAO over configBuilder, for this view model
        // alone.
        val source = announcedTestReminders(application, mobileApi, configBuilder, clock)
        // A list with one source, passed through the same reminders builder as the other two
        // factories.
        return reminders(authenticationService, application, arrayListOf(source), clock, serviceContainer, viewAttachable)
    }

    /**
     * The lessons tab's reminders: homework and announced tests in one list.
     */
    @JvmStatic
    fun createLessonReminders(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        dktApi: DktApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RemindersViewModelImpl {
        // Homework comes first in the list and announced tests second. Each helper builds its own
        // repository, so these are not the instances any other view model holds.
        val sources = arrayListOf(
            homeworkReminders(application, mobileApi, dktApi, configBuilder, clock),
            announcedTestReminders(application, mobileApi, configBuilder, clock)
        )
        // Shares the same tail as the single-source factories; only the length of the list
        // differs.
        return reminders(authenticationService, application, sources, clock, serviceContainer, viewAttachable)
    }

    /** The homework repository over the local store, shared by the dashboard and the reminder lists. */
    internal fun homeworkRepository(mobileApi: MobileApiV3, dktApi: DktApiV1, configBuilder: r0_2.a_2, clock: Clock) =
        HomeworkRepository(mobileApi, dktApi, HomeworkDaoImpl(configBuilder), HomeworkSolutionAttachmentDaoImpl(configBuilder), clock)

    /** The attachment repository over the file cache, shared by the detail screens that show attachments. */
    internal fun attachmentRepository(application: Application, eAdminApi: EAdminApiV1, mobileApi: MobileApiV3) =
        fileRepository(application).let { files ->
            AttachmentRepository(eAdminApi, mobileApi, FileCache(application, files), DefaultPresenterFactory(), files)
        }

    /** The file repository over the MediaStore: what the screens read, name and share files through. */
    internal fun fileRepository(application: Application) =
        MediaStoreFileRepository(application.contentResolver, application, DefaultFileFactory())

    /** The in-app rating prompt's trigger, on the stored prompt state and the remote configuration. */
    internal fun ratingTrigger(
        application: Application, preferences: SharedPreferences, profileRepository: ProfileRepository, serviceContainer: AppStoreServiceContainer
    ): ReviewRatingTrigger {
        // One rating store is built and handed to both the manager and the trigger, so both work
        // on the same stored prompt state in the given preferences.
        val ratingStore = PlayRatingStore(preferences)
        // ReviewManagerFactory.create returns Play's in-app review manager for the application
        // context. The manager also gets the container and the application.
        val ratingManager = GooglePlayRatingManager(ReviewManagerFactory.create(application), ratingStore, serviceContainer, application)
        // The configuration object is taken from the container once, here, and passed to the
        // trigger as a value.
        return ReviewRatingTrigger(profileRepository, ratingManager, ratingStore, serviceContainer.configuration)
    }

    /** The announced-test repository over the local store, shared by the dashboard, the reminders and the detail. */
    internal fun announcedTestRepository(mobileApi: MobileApiV3, configBuilder: r0_2.a_2, clock: Clock) =
        ZaldaNoRepositoryImpl(mobileApi, ZaldaNoDaoImpl(configBuilder), clock)

    /**
     * Wraps a new homework repository as a reminder source. observeReminders supplies the items
     * and refreshHomeworks reloads them. The homework menu title is resolved from resources once,
     * when the source is built.
     */
    private fun homeworkReminders(
        application: Application, mobileApi: MobileApiV3, dktApi: DktApiV1, configBuilder: r0_2.a_2, clock: Clock
    ): ReminderItemProvider {
        // The repository is built through the same helper used elsewhere, but this call creates a
        // fresh instance.
        val homeworks = homeworkRepository(mobileApi, dktApi, configBuilder, clock)
        return ReminderSourceItemProvider(
            homeworks::observeReminders, application.getString(R.string.MenuItem_Homeworks_Title),
            application.resources, homeworks::refreshHomeworks
        )
    }

    /**
     * Wraps a new announced-test repository as a reminder source. getReminders supplies the items,
     * refreshAnnouncedTests reloads them, and the tests menu title becomes the source's label.
     */
    private fun announcedTestReminders(
        application: Application, mobileApi: MobileApiV3, configBuilder: r0_2.a_2, clock: Clock
    ): ReminderItemProvider {
        // The repository is built through the same helper used elsewhere, but this call creates a
        // fresh instance.
        val announcedTests = announcedTestRepository(mobileApi, configBuilder, clock)
        return ReminderSourceItemProvider(
            announcedTests::getReminders, application.getString(R.string.MenuItem_Tests_Title),
            application.resources, announcedTests::refreshAnnouncedTests
        )
    }

    /**
     * Shared tail of the three reminder factories. The clock goes both to the view model and to
     * each source's repository. The container is passed twice: once as a constructor argument and
     * once through the appStoreServiceContainer property, as on every other view model here.
     */
    private fun reminders(
        authenticationService: AuthenticationService,
        application: Application,
        sources: ArrayList<ReminderItemProvider>,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RemindersViewModelImpl =
        RemindersViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            sources, clock, application, serviceContainer
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The averages tab: the stored subjects with their averages; a refresh stores the subjects of
     * the profile's groups again.
     */
    @JvmStatic
    fun createAveragesViewModel(
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): AveragesViewModelImpl {
        // One subject repository goes both to the view model and to the evaluation mapper, so both
        // read the same subjects. The mapper also reads groups through a GroupDaoImpl on the same
        // configBuilder.
        val subjects = SubjectRepositoryImpl(mobileApi, SubjectDaoImpl(configBuilder))
        return AveragesViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            subjects, evaluations.EvaluationMapperImpl(GroupDaoImpl(configBuilder), subjects)
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * The grades tab, its pages following the stored evaluations; one for the activity's fragments.
     */
    @JvmStatic
    fun createSubjectsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): SubjectsViewModelImpl =
        SubjectsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            SubjectRepositoryImpl(mobileApi, SubjectDaoImpl(configBuilder)),
            app.evaluation.EvaluationRepositoryImpl(mobileApi, hu.obroria.ellenorzo.data.local.evaluation.EvaluationDaoImpl(configBuilder)),
            ratingTrigger(application, preferences, profileRepository, serviceContainer)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The clock goes to the view model itself, not to the repository. This constructor starts with
     * the dispatcher and the view attachable, then the authentication service, then the registry.
     */
    @JvmStatic
    fun createNoticeBoardViewModel(
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NoticeBoardViewModelImpl =
        NoticeBoardViewModelImpl(
            UiCommandDispatcher(), viewAttachable, authenticationService, BindingCallbackRegistry(), clock,
            NoticeBoardRepositoryImpl(mobileApi, NoticeBoardItemDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * LepEventsViewModelImpl takes the dispatcher before the registry, the reverse of most
     * factories here. It also takes the profile repository and the application alongside a new
     * LepEventRepositoryImpl.
     */
    @JvmStatic
    fun createLepEventsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): LepEventsViewModelImpl =
        LepEventsViewModelImpl(
            UiCommandDispatcher(), BindingCallbackRegistry(), authenticationService, viewAttachable, profileRepository,
            LepEventRepositoryImpl(mobileApi, LepEventDaoImpl(configBuilder)), application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Case items come from EAdminApiV1, stored through CaseDaoImpl and converted by
     * CaseMapperImpl; all three are new for this view model. The application is passed before the
     * repository.
     */
    @JvmStatic
    fun createCasesViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): CasesViewModelImpl =
        CasesViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            CaseRepositoryImpl(eAdminApi, CaseDaoImpl(configBuilder), CaseMapperImpl())
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Uses EAdminApiV1 like the cases list, with its own DAO over configBuilder. The dispatcher
     * comes first in this constructor and the registry fourth.
     */
    @JvmStatic
    fun createAccessControlSystemViewModel(
        authenticationService: AuthenticationService,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): AccessControlSystemViewModelImpl =
        AccessControlSystemViewModelImpl(
            UiCommandDispatcher(), viewAttachable, authenticationService, BindingCallbackRegistry(),
            AccessControlSystemRepositoryImpl(eAdminApi, AccessControlSystemDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The three omission view models take the caller's OmissionRepository instead of building one,
     * so the list, per-day and per-subject views can work on a single instance. The list also gets
     * the profile repository and the application.
     */
    @JvmStatic
    fun createOmissionsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        omissionRepository: OmissionRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionsViewModelImpl =
        OmissionsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, profileRepository,
            omissionRepository, application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Needs no profile repository or application, unlike the omission list. It gets only the given
     * repository and the common pieces.
     */
    @JvmStatic
    fun createOmissionsPerDayViewModel(
        authenticationService: AuthenticationService,
        omissionRepository: OmissionRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionsPerDayViewModelImpl =
        OmissionsPerDayViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, omissionRepository
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Same constructor order as the per-day view model: registry, dispatcher, authentication, view
     * attachable, then the repository.
     */
    @JvmStatic
    fun createOmissionsPerSubjectViewModel(
        authenticationService: AuthenticationService,
        omissionRepository: OmissionRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionsPerSubjectViewModelImpl =
        OmissionsPerSubjectViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, omissionRepository
        ).also { it.appStoreServiceContainer = serviceContainer }
}
