/*
 * Builds the home dashboard for one profile and turns the user's actions on its entries into
 * repository updates. showWithDefaults is given two functions in init. observeLocalData merges six
 * repository streams into one date-sorted list and combines it with the feature-flag string
 * stream, which also drives topBannerVisible. updateLocalData runs the six remote refreshes side
 * by side. openItem may ask for a rating, then flips the entry's read state through the matching
 * repository. While that update runs, the observable state in binding is false.
 */
package hu.obroria.ellenorzo.ui.home

import android.app.Application
import app.accesscontrol.ProfileActionFunction
import androidx.databinding.ObservableBoolean
import app.zaldano.ZaldaNoRepository
import auth.AuthenticationService
import app.banner.StringSupplier
import app.evaluation.CertificateRepository
import evaluationsync.EvaluationMapper
import app.home.DashboardDateComparator
import app.home.HomeView
import app.home.IntentProvider
import app.homework.repository.HomeworkRepository2
import hu.obroria.ellenorzo.data.model.HomeListItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.ZaldaNoItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.EvaluationItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.HomeworkItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.NoteItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.NoticeBoardItem
import hu.obroria.ellenorzo.data.model.HomeListItem.DashboardItem.OmissionItem
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.guardian.R
import app.home.DashboardRepository
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.BiFunction
import io.reactivex.functions.Function
import io.reactivex.rxkotlin.subscribeBy
import noticeboard.repository.NoticeBoardRepository
import app.notes.NoteRepository
import app.omission.OmissionRepository
import app.rating.RatingTrigger
import scheduling.SchedulerProvider
import app.ui.actions.BindingCallbackRegistry
import viewmodel.DialogActionResult
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.sync.ActionLambda

class HomeViewModelImpl(
    bindingProviderImpl: BindingCallbackRegistry,
    uiCommandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,

    @JvmField val application: Application,

    @JvmField val evaluationRepository: CertificateRepository,
    private val noteRepository: NoteRepository,
    private val omissionRepository: OmissionRepository,
    private val zaldaNoRepository: ZaldaNoRepository,
    private val homeworkRepository: HomeworkRepository2,
    private val noticeBoardRepository: NoticeBoardRepository,
    private val dashboardRepository: DashboardRepository,
    private val evaluationMapper: EvaluationMapper,

    private val featureFlags: StringSupplier,
    @JvmField val configuration: Configuration,

    private var serviceContainer: AppStoreServiceContainer,
    private val reviewRequester: RatingTrigger
) : AuthenticatedListViewModelImpl<HomeListItem>(
    bindingProviderImpl,
    uiCommandDispatcher,
    authenticationService,
    viewAttachable
), HomeView {

    /**
     * Bound through bindBoolean and listed in the companion's properties array. observeLocalData
     * sets it each time the feature-flag stream emits.
     */
    var topBannerVisible: Boolean by bindBoolean(219)
        public set

    override fun isTopBannerVisible() = topBannerVisible

    val serviceContainerValue: AppStoreServiceContainer get() = serviceContainer

    /**
     * Starts false. It becomes true only after an openItem update finishes, whether that update
     * succeeds or fails.
     */
    val binding: ObservableBoolean = ObservableBoolean(false)

    override fun getObservableState() = binding

    init {
        showWithDefaults(
            load = ::observeLocalData,
            loadRemote = ::updateLocalData
        )
    }

    override fun onItemClick(item: Any) {
        (item as HomeListItem).let {
            if(it is HomeListItem.DashboardItem) {
                val detailIntent = it.detailIntent
                serviceContainer.logSelectItem("Home", it.title, it.detailsActivityName)
                startActivityForIntent(IntentProvider(detailIntent))
            }
        }
    }

    /**
     * Sets all dashboard items read after the user confirms it
     */
    override fun markAllItemsReaded() {
        // Only a positive dialog result reaches setAllRead. onErrorComplete shows the error and
        // returns true, so the chain completes instead of failing.
        disposables.add(
            showConfirmDialog(
                null, R.string.homeViewModel_setAllToReaded_dialog_message,
                R.string.Confirm_Ok_Text,
                R.string.cancel
            )
                .filter(DialogActionResult::isPositiveResult)
                .flatMapCompletable { dashboardRepository.setAllRead() }
                .subscribeOn(SchedulerProvider.io)
                .observeOn(SchedulerProvider.io)
                .onErrorComplete {
                    showError(it)
                    true
                }
                .subscribe()
        )
    }

    /**
     * The item argument is not read. Each value emitted by the feature-flag stream logs one
     * banner-open event.
     */
    override fun openUrl(item: String) {
        disposables.add(
            featureFlags.stringFlow()
                .subscribeBy(
                    onError = {
                        logger.error("Failed to log the click event. URL: $it")
                    },
                    onNext = {
                        serviceContainer.logEvent("android_informationBannerOpen")
                    }
                )
        )
    }

    override fun openItem(item: HomeListItem) {
        // Throws for anything that is not a DashboardItem, and smart-casts item for the rest of
        // the method.
        item as HomeListItem.DashboardItem
        // A null readByUser counts as unread here, so a rating can be requested for it as well.
        if (item.readByUser != true) {
            // On good evaluation or compliment a review is requested
            val shouldRequestReview: Boolean = (item is NoteItem && item.model.isCompliment) ||
                    (item is EvaluationItem && item.model.numberValue == 5)
            if (shouldRequestReview) {
                reviewRequester.requestRating(this)
            }
        }
        // Marks the state busy until the repository update below terminates.
        binding.set(false)
        // The current read state decides the new one. If readByUser is true, the result is false.
        // If it is false, the result is true. If it is null, obsolete is used instead: obsolete
        // true gives false, obsolete false gives true.
        val shouldReadBeChanged = !(item.readByUser ?: item.obsolete)
        // This when has no else branch. A new DashboardItem subtype therefore needs a branch here
        // before the code compiles.
        val source = when (item){
            is EvaluationItem -> evaluationRepository.updateEvaluation(item.model, shouldReadBeChanged)
            is OmissionItem-> omissionRepository.updateReadStatus(item.model, shouldReadBeChanged)
            is NoteItem -> noteRepository.updateReadStatus(item.model, shouldReadBeChanged)
            is ZaldaNoItem-> zaldaNoRepository.updateReadStatus(item.model, shouldReadBeChanged)
            is HomeworkItem -> homeworkRepository.updateReadStatus(item.model, shouldReadBeChanged)
            is NoticeBoardItem -> noticeBoardRepository.updateReadStatus(item.model, shouldReadBeChanged)
        }
        // Results are observed on the main thread, because both callbacks set the binding and show
        // UI feedback.
        disposables.add(
            source
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(
                    onError = {
                        val captor = it
                        binding.set(true)
                        showError(captor)
                        logger.debug("updateDashboardItemReadStateInRepository finished with error: ${captor?.localizedMessage}")
                    },
                    onComplete = {
                        binding.set(true)
                        logger.debug("updateDashboardItemReadStateInRepository finished successfully")
                    }
                )
        )
    }

    /**
     * Each repository stream is mapped to its own dashboard item type, tied to this profile and
     * the application.
     */
    private fun observeLocalData(profile: Profile): Observable<List<HomeListItem>> {
        val evaluationItems = evaluationRepository.observeEvaluations(profile)
            .map { evaluations -> evaluations.map { EvaluationItem(it, profile, application) } }
        val noteItems = noteRepository.observeNotes(profile)
            .map { notes -> notes.map { NoteItem(it, profile, application) } }
        val omissionItems = omissionRepository.getOmissions(profile)
            .map { omissions -> omissions.map { OmissionItem(it, profile, application) } }
        val zaldaNoItems = zaldaNoRepository.observeAllForProfile(profile)
            .map { announcedTests -> announcedTests.map { ZaldaNoItem(it, profile, application) } }
        val homeworkItems = homeworkRepository.observeHomeworks(profile)
            .map { homeworks -> ProfileActionFunction(this, profile, 12).apply(homeworks) as List<HomeListItem> }
        val noticeBoardItems = noticeBoardRepository.observeNoticeBoardItems(profile)
            .map(ActionLambda(this, profile, 12) as Function<Any, List<HomeListItem>>)

        // combineLatest emits only after every inner stream and the flag stream have emitted at
        // least once. After that, any new emission rebuilds the sorted list.
        return Observable.combineLatest(
            Observable.combineLatest(
                listOf(
                    evaluationItems,
                    noteItems,
                    omissionItems,
                    zaldaNoItems,
                    homeworkItems,
                    noticeBoardItems
                ),
                Function<Array<Any>, List<HomeListItem>> { lists ->
                    @Suppress("UNCHECKED_CAST")
                    lists.flatMap { it as List<HomeListItem> }
                }
            ).map { items -> items.sortedWith(DashboardDateComparator<HomeListItem>()) },
            featureFlags.stringFlow(),
            BiFunction<List<HomeListItem>, String, List<HomeListItem>> { items, bannerText ->
                topBannerVisible = bannerText.isNotEmpty()
                // The banner text is used only for visibility. The sorted list passes through
                // unchanged.
                items
            }
        )
    }

    /**
     * All six refreshes subscribe at once. The merged Completable completes when all of them do
     * and fails on the first error. Fetched evaluations are handed to the evaluation repository
     * through DispatchFunction.
     */
    private fun updateLocalData(profile: Profile): Completable {
        return Completable.mergeArray(
            evaluationMapper.refreshEvaluations(profile)
                .flatMapCompletable(app.sync.DispatchFunction(evaluationRepository, profile, 10) as Function<List<hu.obroria.ellenorzo.data.model.Evaluation>, Completable>),
            noteRepository.syncNotes(profile),
            omissionRepository.getProfileData(profile),
            zaldaNoRepository.refreshAnnouncedTests(profile),
            homeworkRepository.refreshHomeworks(profile),
            noticeBoardRepository.refreshNoticeBoardItems(profile)
        )
    }

    companion object {
        /**
         * Holds topBannerVisible as a reflected property reference, exposed as a static field to
         * Java.
         */
        @JvmField
        val properties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(HomeViewModelImpl::topBannerVisible)
    }
}
