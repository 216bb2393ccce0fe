/*
 * Loads one subject's evaluations, averages and class average for the detail screen. Setting
 * subjectDetailParameters wires three streams driven by profileSubject: the class average goes
 * into averageRelay, the stored subject goes into subjectRelay, and the evaluation list loads
 * through show. Once both relays hold a value, SubjectLoadedHandler runs on the main thread. It
 * fills the banner text, the averages pages in detailItems, and the figures later handed to the
 * average calculator. Each new profile starts another class-average lookup and switches the
 * subject stream to that profile.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import android.app.Application
import android.content.Intent
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import api.SubjectEvaluationSource
import lanrovex.AverageCalculatorParameters
import app.evaluation.CertificateRepository
import time.Clock
import evaluations.EvaluationMapper
import app.extras.averageCalculatorParameters
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.EvaluationItem
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.Subject
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity
import hu.obroria.guardian.R
import io.reactivex.Observable
import io.reactivex.rxkotlin.Observables
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.BehaviorSubject
import io.reactivex.subjects.PublishSubject
import app.profile2.ProfileRepository
import app.ui.subject.AveragesItem
import app.ui.subject.EvaluationDetailsIntent
import app.ui.subject.EvaluationListItem
import app.ui.subject.SubjectDetailParameters
import app.ui.subject.SubjectDetailViewModel
import app.classwork.detail.UploadStepFunction
import data.subject.SubjectAverageSource

class SubjectDetailViewModelImpl(
    uiCommandDispatcher: UiCommandDispatcher,
    callbacks: BindingCallbackRegistry,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    val evaluationDataSource: EvaluationMapper,
    val application: Application,
    val profileDataSource: ProfileRepository,
    val subjectDataSource: SubjectAverageSource,
    val profileRepository: Clock,
    val evaluationRepository: CertificateRepository,
    val apiClientFactory: SubjectEvaluationSource
) : AuthenticatedListViewModelImpl<EvaluationListItem>(
    callbacks,
    uiCommandDispatcher,
    authenticationService,
    viewAttachable
), SubjectDetailViewModel {

    /**
     * A PublishSubject keeps no value, so a profile pushed before the setter subscribes is lost.
     * Both reference classes and onProfileLoaded push into it.
     */
    val profileSubject: PublishSubject<Profile> = PublishSubject.create()
    /**
     * SubjectLoadedHandler overwrites both bindable strings once a subject loads.
     */
    var subjectText: String? by bindableString(193)
    var subjectCategoryUid: String? by bindableString(190)
    /**
     * These weight sums are only passed on to the average calculator.
     */
    var sumOfWeights: Int = 0
    var sumOfWeightedEvaluations: Int = 0
    /**
     * Feeds both the chart page and the average calculator.
     */
    var sortedAverages: List<Float> = listOf()
    /**
     * A BehaviorSubject keeps the latest subject, so combineLatest still gets one that arrived
     * before it subscribed.
     */
    internal val subjectRelay: BehaviorSubject<Subject> = BehaviorSubject.create()
    /**
     * Holds the latest class average text. It is compared with the not-available string before
     * showing a dialog and when opening the calculator.
     */
    private val averageRelay: BehaviorSubject<String> = BehaviorSubject.create()
    /**
     * Holds the pager pages: the summary first, then the chart when averages exist. It is only set
     * on the main thread.
     */
    val detailItems = MutableLiveData<List<AveragesItem>>()

    // Keeps the evaluations of the shown subject
    fun handleEvaluations(
        parameters: SubjectDetailParameters,
        evaluations: List<Evaluation>
    ) =
        evaluations.filter { it.subjectCategoryUid == parameters.subjectCategoryUid }.map<Evaluation, EvaluationListItem> { EvaluationItem(it) }

    /**
     * Called after FetchDataReference's observation completes, so every profile-driven stream
     * receives the profile a second time.
     */
    fun onProfileLoaded(profile: Profile) {
        profileSubject.onNext(profile)
    }

    /**
     * Holds the empty-evaluation placeholder until a subject with a non-empty average arrives.
     */
    var averageText: String = application.getString(R.string.EmptyEvaluationIconText)

    /**
     * Only evaluation rows open a details screen, after logging the selection. Headers and empty
     * rows are ignored.
     */
    override fun onSelect(item: EvaluationListItem) {
        if (item is EvaluationItem) {
            appStoreServiceContainer.logSelectItem("SubjectDetail", item.evaluation.educationTypeDisplayName, "EvaluationDetailsActivity")
            startActivityForIntent(EvaluationDetailsIntent(item))
        }
    }

    // Setting the parameters starts loading the data of the subject
    var subjectDetailParameters: SubjectDetailParameters by SetOnceProperty<SubjectDetailParameters> { parameters ->
        detailItems.value = emptyList()
        // Shown until the subject arrives, when SubjectLoadedHandler overwrites it.
        subjectCategoryUid = parameters.subjectCategoryUid
        // Nothing is emitted until both the subject and the class average exist. After that, a
        // change in either one re-emits. The handler sets LiveData, so it runs on the main thread.
        disposables.add(
            Observables.combineLatest(subjectRelay, averageRelay)
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy(onNext = SubjectLoadedHandler(this))
        )
        // Each profile yields one class-average string. flatMapSingle does not cancel an earlier
        // lookup when a new profile arrives.
        disposables.add(
            profileSubject.flatMapSingle(app.sync.DispatchFunction(this, parameters, 9) as io.reactivex.functions.Function<Profile, io.reactivex.Single<String>>)
                .subscribeOn(Schedulers.io())
                .subscribe(averageRelay::onNext)
        )
        // The subject step (app.classwork.detail.UploadStepFunction, then app.cases2.ViewModelFunction 10) hands the
        // stored subject, with each change, to subjectRelay.
        disposables.add(
            profileSubject.switchMap { UploadStepFunction(this, parameters, it, 2).apply(profileRepository.now()) as Observable<*> }
                .subscribeOn(Schedulers.io())
                .subscribe()
        )
        // Both references passed to show push profiles into profileSubject. The streams above are
        // subscribed first, so they see those profiles.
        @Suppress("UNCHECKED_CAST")
        show({ ObserveLocalDataReference(this)(it) as Observable<List<EvaluationListItem>> }, FetchDataReference(this), false, true)
    }

    /**
     * Supplies the LiveData that the activity feeds to the averages pager.
     */
    override fun getEvaluations(): LiveData<List<AveragesItem>> = detailItems
    /**
     * Starts false, so the calculator item stays hidden until a subject with an average loads.
     */
    val hasAverage: BehaviorSubject<Boolean> = BehaviorSubject.createDefault(false)
    /**
     * A dialog explains a missing class average only when averageRelay holds exactly the
     * not-available text.
     */
    override fun refreshEvaluations() {
        if (averageRelay.value == application.getString(R.string.class_average_notavailable)) {
            showMessageDialog(R.string.class_average_notavailable_explanation)
        }
    }

    override fun bindTab(parameters: SubjectDetailParameters) {
        subjectDetailParameters = parameters
    }

    /**
     * The subject name returns the category uid, while the room name and the sticker return
     * subjectText.
     */
    override fun getSubjectName(): String? = subjectCategoryUid
    override fun getRoomName(): String? = subjectText
    override fun getRefreshingState(): BehaviorSubject<Boolean> = hasAverage

    override fun isLoading(): Boolean = progressVisible

    // The banner shows the subject's name.
    override fun getSticker(): String? = subjectText
    /**
     * Opens the average calculator with a snapshot of the current values. For example, if
     * averageRelay is still empty, the class average passes as "" and the availability flag is
     * true, because null differs from the not-available text.
     */
    override fun onSwipeRefresh() {
        appStoreServiceContainer.logSelectItem("SubjectDetail", "select Calculate Average Menu", "AverageCalculatorActivity")

        startActivityForIntent {
            Intent(it, AverageCalculatorActivity::class.java).also { intent ->
                intent.averageCalculatorParameters = AverageCalculatorParameters(
                    subjectText.orEmpty(),
                    averageText,
                    averageRelay.value.orEmpty(),
                    averageRelay.value != application.getString(R.string.class_average_notavailable),
                    sortedAverages,
                    sumOfWeights,
                    sumOfWeightedEvaluations
                )
            }
        }
    }
}
