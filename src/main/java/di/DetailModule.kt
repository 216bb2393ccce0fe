/*
 * Every function builds one detail or form screen's view model in the same way. Each gets a fresh
 * BindingCallbackRegistry and UiCommandDispatcher, the AuthenticationService and ViewAttachable it
 * is passed, and repositories assembled on the spot from the API interfaces and from DAOs over
 * configBuilder. After the constructor returns, also assigns appStoreServiceContainer, so the
 * container is visible only to code that runs after construction. Several repositories come from
 * ScreenModule helpers or from the private classworkRepository function, which the classwork and
 * language task screens share.
 */
package di

import android.app.Application
import app.covid.CovidFormRepositoryImpl
import cb.CovidRepositoryImpl
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl
import app.auth2.ForceWebConfig
import app.auth2.LanguageRepositoryImpl
import app.auth2.TokenIntentSourceImpl
import app.guardian.GuardianRepository2
import app.sync.ClassworkRepositoryImpl
import attachment.AttachmentActionsImpl
import hu.obroria.ellenorzo.data.local.classwork.ClassworkDaoImpl
import hu.obroria.ellenorzo.data.local.classwork.ClassworkSolutionAttachmentDaoImpl
import hu.obroria.ellenorzo.data.local.classwork.ClassworkTeachingMaterialDaoImpl
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaDaoImpl
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionDaoImpl
import hu.obroria.ellenorzo.data.local.guardian.GuardianDao
import hu.obroria.ellenorzo.data.remote.ApiBaseUrls
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl
import mb.RegistrationRepositoryImpl
import android.content.SharedPreferences
import app.cases2.CaseRepositoryImpl
import app.cases2.TmgiCaseRepositoryImpl
import app.cases4.CaseMapperImpl
import hu.obroria.ellenorzo.data.local.cases.CaseDaoImpl
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormViewModelImpl
import hu.obroria.ellenorzo.data.remote.dktapi.DktApiV1
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemDaoImpl
import noticeboard.detail.NoticeBoardDetailViewModel
import noticeboard.repository.NoticeBoardRepositoryImpl
import api.SubjectEvaluationSourceImpl
import app.evaluation.EvaluationRepositoryImpl
import app.messages.AddresseeRepository
import app.messages.MessageRepository
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import data.subject.SubjectAverageSourceImpl
import data.subject.SubjectRepositoryImpl
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationDaoImpl
import hu.obroria.ellenorzo.data.local.subject.SubjectDaoImpl
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorViewModelImpl
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputViewModelImpl
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailViewModelImpl
import app.profile2.ProfileRepository
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.evaluation.EvaluationDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayViewModelImpl
import hu.obroria.ellenorzo.ui.omission.detail.OmissionDetailViewModelImpl
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectViewModelImpl
import hu.obroria.ellenorzo.data.local.group.GroupDaoImpl
import mapper.EvaluationMapperImpl
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailViewModelImpl
import io.realm.r0_2
import time.Clock

/**
 * The view models of the detail screens that lists open; ScreenModule.provideViewModel keeps each by
 * its activity.
 */
object DetailModule {

    /**
     * Here the registry comes before the dispatcher, then authentication, ViewAttachable and
     * application. Constructor argument orders differ between these view models, so each call must
     * follow its own class's signature rather than a common pattern.
     */
    @JvmStatic
    fun createEvaluationDetailsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): EvaluationDetailsViewModelImpl =
        EvaluationDetailsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Unlike most view models here, the dispatcher is the first argument and the ViewAttachable
     * the second, both ahead of the authentication service. The registry comes fourth and
     * profileRepository last.
     */
    @JvmStatic
    fun createOmissionsByDayViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionsByDayViewModelImpl =
        OmissionsByDayViewModelImpl(
            UiCommandDispatcher(), viewAttachable, authenticationService, BindingCallbackRegistry(), application, profileRepository
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Takes the same inputs as the by-day omission view model, but in the usual
     * registry-then-dispatcher order, with the ViewAttachable before the application and
     * profileRepository last.
     */
    @JvmStatic
    fun createOmissionsBySubjectViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionsBySubjectViewModelImpl =
        OmissionsBySubjectViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application, profileRepository
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * No profile repository here; the view model gets only the five common arguments, and the
     * container is assigned afterwards.
     */
    @JvmStatic
    fun createOmissionDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): OmissionDetailViewModelImpl =
        OmissionDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Uses the imported mapper.EvaluationMapperImpl over a new group DAO. The announced test
     * repository comes from ScreenModule, built from the same mobile API, configBuilder and clock
     * this function receives.
     */
    @JvmStatic
    fun createZaldaNoDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ZaldaNoDetailViewModelImpl =
        ZaldaNoDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application, EvaluationMapperImpl(GroupDaoImpl(configBuilder)),
            ScreenModule.announcedTestRepository(mobileApi, configBuilder, clock), profileRepository, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * ScreenModule's attachment repository is wrapped in AttachmentActionsImpl and never passed on
     * by itself, while the file repository is a separate argument. The application serves only to
     * build those two and is not a constructor argument.
     */
    @JvmStatic
    fun createNewMessageViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        messageRepository: MessageRepository,
        eAdminApi: EAdminApiV1,
        mobileApi: MobileApiV3,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NewMessageViewModelImpl =
        NewMessageViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, messageRepository,
            AttachmentActionsImpl(ScreenModule.attachmentRepository(application, eAdminApi, mobileApi)), ScreenModule.fileRepository(application)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * A new AddresseeRepository over the e-admin API is created for each view model, and it is the
     * last constructor argument.
     */
    @JvmStatic
    fun createRensaToViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        eAdminApi: EAdminApiV1,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): RensaToViewModelImpl =
        RensaToViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            AddresseeRepository(eAdminApi)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The application precedes profileRepository, and the ViewAttachable goes last, unlike the
     * evaluation and omission detail view models.
     */
    @JvmStatic
    fun createPersonalDataInputViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): PersonalDataInputViewModelImpl =
        PersonalDataInputViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application, profileRepository, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The rating trigger comes from ScreenModule, built from the same four values that the
     * dashboard and consulting hours screens pass to that helper.
     */
    @JvmStatic
    fun createAverageCalculatorViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        preferences: SharedPreferences,
        profileRepository: ProfileRepository,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): AverageCalculatorViewModelImpl =
        AverageCalculatorViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application,
            ScreenModule.ratingTrigger(application, preferences, profileRepository, serviceContainer), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * evaluationRepository is built once and handed both to the view model and to
     * SubjectEvaluationSourceImpl, so both read through one instance. The subject repository goes
     * only into the mapper. The dispatcher comes before the registry here.
     */
    @JvmStatic
    fun createSubjectDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): SubjectDetailViewModelImpl {
        val evaluationRepository = EvaluationRepositoryImpl(mobileApi, EvaluationDaoImpl(configBuilder))
        val subjects = SubjectRepositoryImpl(mobileApi, SubjectDaoImpl(configBuilder))
        // evaluations.EvaluationMapperImpl is written with its package because the simple name
        // EvaluationMapperImpl is imported from mapper. This variant also takes the subject
        // repository. SubjectDaoImpl and GroupDaoImpl are each created twice in this call, all
        // over the same configBuilder.
        return SubjectDetailViewModelImpl(
            UiCommandDispatcher(), BindingCallbackRegistry(), authenticationService, viewAttachable,
            evaluations.EvaluationMapperImpl(GroupDaoImpl(configBuilder), subjects), application, profileRepository,
            SubjectAverageSourceImpl(SubjectDaoImpl(configBuilder)), clock, evaluationRepository,
            SubjectEvaluationSourceImpl(evaluationRepository, GroupDaoImpl(configBuilder))
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * The notice board repository pairs the mobile API with a new item DAO. No application is
     * passed to this view model.
     */
    @JvmStatic
    fun createNoticeBoardDetailViewModel(
        authenticationService: AuthenticationService,
        mobileApi: MobileApiV3,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): NoticeBoardDetailViewModel =
        NoticeBoardDetailViewModel(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService,
            NoticeBoardRepositoryImpl(mobileApi, NoticeBoardItemDaoImpl(configBuilder)), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Both the message and the profile repository come from the caller. ScreenModule's attachment
     * repository is the last argument and is passed unwrapped, unlike on the new message screen.
     */
    @JvmStatic
    fun createMessageDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        messageRepository: MessageRepository,
        profileRepository: ProfileRepository,
        eAdminApi: EAdminApiV1,
        mobileApi: MobileApiV3,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): MessageDetailViewModelImpl =
        MessageDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            messageRepository, profileRepository, ScreenModule.attachmentRepository(application, eAdminApi, mobileApi)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Needs both the DKT and the mobile API for ScreenModule's homework repository, plus the
     * mapper and the attachment and file repositories. The application sits between the attachment
     * and file repository arguments.
     */
    @JvmStatic
    fun createHomeworkDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        dktApi: DktApiV1,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): HomeworkDetailViewModelImpl =
        HomeworkDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            ScreenModule.homeworkRepository(mobileApi, dktApi, configBuilder, clock), profileRepository,
            EvaluationMapperImpl(GroupDaoImpl(configBuilder)),
            ScreenModule.attachmentRepository(application, eAdminApi, mobileApi), application,
            ScreenModule.fileRepository(application)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Builds the general case repository (e-admin API, case DAO, case mapper) alongside the TMGI
     * case repository, and also hands the raw e-admin API to the view model.
     */
    @JvmStatic
    fun createTmgiFormViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TmgiFormViewModelImpl =
        TmgiFormViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable,
            CaseRepositoryImpl(eAdminApi, CaseDaoImpl(configBuilder), CaseMapperImpl()), TmgiCaseRepositoryImpl(eAdminApi),
            eAdminApi, application, ScreenModule.fileRepository(application)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /** The task repository of the lesson's classwork and language tasks, over the task API and the local store. */
    private fun classworkRepository(dktApi: DktApiV1, configBuilder: r0_2.a_2) =
        ClassworkRepositoryImpl(
            dktApi, ClassworkDaoImpl(configBuilder), ClassworkTeachingMaterialDaoImpl(configBuilder),
            ClassworkSolutionAttachmentDaoImpl(configBuilder), ElriRaDaoImpl(configBuilder), ElriRaSubmissionDaoImpl(configBuilder)
        )

    /**
     * attachments is built once and used twice: inside AttachmentActionsImpl and as a direct
     * argument, so the actions and the view model work on one repository. Each call to
     * classworkRepository yields a new repository with its own five DAOs.
     */
    @JvmStatic
    fun createClassworkDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        dktApi: DktApiV1,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ClassworkDetailViewModelImpl {
        val attachments = ScreenModule.attachmentRepository(application, eAdminApi, mobileApi)
        return ClassworkDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, AttachmentActionsImpl(attachments),
            application, classworkRepository(dktApi, configBuilder), profileRepository,
            EvaluationMapperImpl(GroupDaoImpl(configBuilder)), attachments, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * The token source combines the authentication service, the container's configuration and the
     * clock. The language repository built from it uses the same ForceWebConfig arguments as
     * MenuModule.createLanguageViewModel, so a change to one should be made to both. The container
     * is read here before the also assignment.
     */
    @JvmStatic
    fun createElriRaDetailViewModel(
        authenticationService: AuthenticationService,
        profileRepository: ProfileRepository,
        dktApi: DktApiV1,
        configBuilder: r0_2.a_2,
        clock: Clock,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): ElriRaDetailViewModelImpl {
        val tokens = TokenIntentSourceImpl(authenticationService, serviceContainer.configuration, clock)
        return ElriRaDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, profileRepository,
            classworkRepository(dktApi, configBuilder),
            LanguageRepositoryImpl(tokens, ForceWebConfig(ApiBaseUrls.languageLearningPage, true)), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }
    }

    /**
     * GuardianRepository2 takes the GuardianDao supplied by the caller rather than creating one
     * over configBuilder. The registration repository needs only the mobile API, as on the TESZEK
     * menu screen.
     */
    @JvmStatic
    fun createTeszekFormViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        clock: Clock,
        profileRepository: ProfileRepository,
        guardianDao: GuardianDao,
        mobileApi: MobileApiV3,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): TeszekFormViewModelImpl =
        TeszekFormViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application, clock, profileRepository,
            GuardianRepository2(mobileApi, guardianDao), RegistrationRepositoryImpl(mobileApi), viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Builds the case repository the same way as the TMGI form and decision screens, with
     * ScreenModule's attachment repository added as the last argument.
     */
    @JvmStatic
    fun createCaseDetailsViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): CaseDetailsViewModelImpl =
        CaseDetailsViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            CaseRepositoryImpl(eAdminApi, CaseDaoImpl(configBuilder), CaseMapperImpl()),
            ScreenModule.attachmentRepository(application, eAdminApi, mobileApi)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * Wired identically to the case details view model, except for the extra file repository at
     * the end.
     */
    @JvmStatic
    fun createDecisionDetailViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        mobileApi: MobileApiV3,
        eAdminApi: EAdminApiV1,
        configBuilder: r0_2.a_2,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): DecisionDetailViewModelImpl =
        DecisionDetailViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, viewAttachable, application,
            CaseRepositoryImpl(eAdminApi, CaseDaoImpl(configBuilder), CaseMapperImpl()),
            ScreenModule.attachmentRepository(application, eAdminApi, mobileApi), ScreenModule.fileRepository(application)
        ).also { it.appStoreServiceContainer = serviceContainer }

    /**
     * The COVID repository wraps a form repository over the mobile API, and both layers are built
     * together for each view model.
     */
    @JvmStatic
    fun createCovidFormViewModel(
        authenticationService: AuthenticationService,
        application: Application,
        profileRepository: ProfileRepository,
        mobileApi: MobileApiV3,
        serviceContainer: AppStoreServiceContainer,
        viewAttachable: ViewAttachable
    ): CovidFormViewModelImpl =
        CovidFormViewModelImpl(
            BindingCallbackRegistry(), UiCommandDispatcher(), authenticationService, application,
            CovidRepositoryImpl(CovidFormRepositoryImpl(mobileApi)), profileRepository, viewAttachable
        ).also { it.appStoreServiceContainer = serviceContainer }
}
