/*
 * Holds one callback object that serves as a Firebase task continuation, a Realm error callback, a
 * tab-title strategy and an RxJava mapping function, with each method casting the held target to
 * the type it needs. apply and onConfigureTab branch on kind, while then and onError ignore it.
 * The same kind number can mean different things in the two branching methods: kind 4 builds the
 * token-refresh stream in apply but titles homework tabs in onConfigureTab. The caller must pair
 * each kind with a target of the matching class, or the cast throws ClassCastException.
 */
package app.dispatch

import rensato.callbacks.AddresseeHideLoadingAction
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.ObservableEmitter
import io.reactivex.Single
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.functions.Function
import rensato.callbacks.ShowLoadingConsumer
import android.net.Uri
import auth.TokenExtendedLogger
import auth.ExtendingTokenState
import auth.AuthenticationServiceImpl
import auth.RefreshErrorHandler
import app.cases.ViewModelStateConsumer
import com.google.android.material.tabs.TabLayout
import com.google.android.gms.tasks.OnSuccessListener
import com.google.android.gms.tasks.SuccessContinuation
import com.google.android.gms.tasks.Task
import com.google.firebase.messaging.FirebaseMessaging
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import app.extras.toOptional
import app.banner.StoreStringSource
import app.banner.BannerUrlLoader
import app.api.error.isNetworkError
import auth.AuthenticationState
import homework.detail.HomeworkDetailView
import hu.obroria.ellenorzo.data.model.CertificationListItem
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.SchoolYearCalendarEntry
import hu.obroria.ellenorzo.data.remote.idp.v1.AuthenticationDto
import hu.obroria.ellenorzo.data.realm.Realm
import com.auth0.android.jwt.JWT
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsViewModelImpl
import hu.obroria.ellenorzo.ui.certificate.quarterly.QuarterlyViewModelImpl
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity
import hu.obroria.ellenorzo.util.exception.KretaException
import hu.obroria.guardian.R
import java.io.File
import java.util.NoSuchElementException
import debug.logEach
import ui.tabs.OmissionFragment
import app.profile2.ProfileRepository
import app.profile2.ProfileRepositoryImpl
import result.IntentResult
import sorting.EducationTypeComparator
import sorting.EvaluationComparator
import sorting.QuarterComparator
import com.google.android.material.tabs.TabLayoutMediator

/**
 * Shared callback for several listener interfaces; [kind] selects which behaviour [d] and [h] run on [target].
 */
class CallbackDispatcher(val target: Any?, val kind: Int) : SuccessContinuation<Any?, Any?>,
    io.realm.j0_2.b_2.a_2, TabLayoutMediator.TabConfigurationStrategy, Function<Any?, Any?> {
    /**
     * The incoming result t is ignored; the continuation only starts activation of the held remote
     * config and returns that task.
     */
    override fun then(t: Any?): Task<Any?> {
        val v = target as FirebaseRemoteConfig
        return v.activate() as Task<Any?>
    }

    /**
     * The error and the held emitter are passed to Realm.d unchanged.
     */
    override fun onError(error: Throwable) {
        Realm.d(target as ObservableEmitter<*>, error)
    }

    /**
     * Each branch recasts both target and t, so the input value must also match what the chosen
     * kind expects.
     */
    override fun apply(t: Any): Any? {
        when(kind) {
            0 -> {
                val target = target as ProfileRepositoryImpl
                val v = t as String
                return target.getProfileById(v)
            }
            // Finds the first calendar entry whose type matches the one for the held evaluation
            // type; with an empty list or no match, the date is null before toOptional wraps it.
            1 -> {
                val target = target as Evaluation.Type
                val v = t as List<*>
                return (
                    (v.firstOrNull(
                            tester@ { val v = it as SchoolYearCalendarEntry
                                return@tester v.type == SchoolYearCalendarEntry.Type.getByEvaluationType(target)
                            }
                    ) as SchoolYearCalendarEntry?)?.date
                ).toOptional()
            }
            2 -> {
                val target = target as Single<*>
                val v = t as Boolean
                // A false input becomes a failed Single carrying KretaException(1), so callers get
                // an error rather than an empty result.
                return if(v) target else Single.error<Any>(KretaException(1))
            }
            3 -> {
                val target = target as File
                val v = t as IntentResult
                return if (v.isOk()) {
                    // The intent's data URI is preferred; when the intent or its data is null, the
                    // URI of the held file is used instead.
                    val output = v.intent?.data ?: Uri.fromFile(target)
                    Single.just(output)
                } else {
                    Single.error<Uri>(NoSuchElementException())
                }
            }
            // The refresh token is signed and a signature version is fetched, then both are sent
            // with the extend request. Each response is flatMapped through onToken with unbounded
            // concurrency and mapped to authentication states. Failures go to RefreshErrorHandler,
            // and ExtendingTokenState(profile) is always emitted first through startWith.
            4 -> {
                val target = target as AuthenticationServiceImpl
                val v = t as AuthenticationServiceImpl.ExtendTokenRequest
                val profile = v.profile
                val profileAuthToken = v.token
                val forceRefresh = v.refreshUserData
                val encryptedToken = target.signer.sign(profileAuthToken.refreshToken, "YOUR_TOKEN_KEY")
                val hmac = target.signer.signatureVersion()

                return target.toAuthenticationStates(target.idpApi.extendToken(profileAuthToken.refreshToken, profile.instituteCode, forceRefresh = forceRefresh, encryptedToken = encryptedToken, hmacToken = hmac).logEach(1020, message = TokenExtendedLogger).flatMap(Function<AuthenticationDto, Observable<Pair<String, JWT>>> { target.onToken(it) }, false, Int.MAX_VALUE)).onErrorResumeNext(RefreshErrorHandler(forceRefresh, target, profile, profileAuthToken) as Function<Throwable, Observable<AuthenticationState>>).startWith(ExtendingTokenState(profile))
            }
            5 -> {
                val target = target as ProfileRepository
                val v = t as String

                return target.loadAccessToken(v)
            }
            6 -> {
                val target = target as StoreStringSource
                // With Single.defer, the banner loader is built only at subscription, after the
                // config reload has completed.
                val reload = target.serviceContainer.reloadRemoteConfig(0L)
                return reload.andThen(Single.defer { BannerUrlLoader(target)() as Single<Any> })
            }
            7 -> {
                val target = target as RensaToViewModelImpl
                // The loading indicator turns on at subscription and off on completion or error,
                // though not on disposal; results are delivered on the main thread.
                return target.dataSource.fetchAddresseeTypes().doOnSubscribe(ShowLoadingConsumer(target, 1)).doOnTerminate(AddresseeHideLoadingAction(target, 1)).observeOn(AndroidSchedulers.mainThread())
            }
            8 -> {
                val target = target as CaseDetailsViewModelImpl
                // caseDetails must be non-null here, or the !! throws NullPointerException. Any
                // slash in the built file name becomes an underscore.
                return target.attachmentRepository.downloadByUrl(
                        "dokumentumok/kerelmek/${target.caseDetails!!.filedDocumentId}",
                        "kerelem_${target.caseDetails!!.filedDocumentId}.pdf".replace("/", "_")
                ).doOnNext(ViewModelStateConsumer(target, 1))
            }
            // Kotlin's groupBy keeps first-seen key order, so sections follow QuarterComparator
            // order. Example: two first-quarter grades of education A and one of B give header A,
            // two items, header B, one item.
            9 -> {
                val target = target as QuarterlyViewModelImpl
                val v = t as List<Evaluation>

                return v.filter { it.type.quarterly }
                        .sortedWith(QuarterComparator())
                        .groupBy { it.type }
                        .flatMap { (type, evaluations) ->
                            evaluations.sortedWith(EducationTypeComparator())
                                .groupBy { it.educationTypeDisplayName }
                                .flatMap { (educationTypeDisplayName, evaluations) ->
                                    listOf(
                                            CertificationListItem.SectionHeader(
                                                    when (type) {
                                                        // A header reads as the quarter title, a space and
                                                        // the education type name; any type outside the four
                                                        // quarters gets an empty header.
                                                        Evaluation.Type.FirstQuarter -> "${target.firstQuarterTitle} $educationTypeDisplayName"
                                                        Evaluation.Type.SecondQuarter -> "${target.secondQuarterTitle} $educationTypeDisplayName"
                                                        Evaluation.Type.ThirdQuarter -> "${target.thirdQuarterTitle} $educationTypeDisplayName"
                                                        Evaluation.Type.FourthQuarter -> "${target.fourthQuarterTitle} $educationTypeDisplayName"
                                                        else -> ""
                                                    }
                                            )
                                    ) + evaluations.sortedWith(EvaluationComparator()).map { CertificationListItem.CertificationItem(it) }
                                }
                        }
            }
            else -> {
                // For any other kind, a failed place reservation is turned back into a failed
                // Completable.
                val target = target as ConsultingHoursViewModelImpl
                val v = t as Throwable
                // A RuntimeException whose message matches "BUTTON_NEGATIVE pressed", ignoring
                // case, is passed on through Completable.error without an alert or handleError.
                return if(v is RuntimeException && "BUTTON_NEGATIVE pressed".equals(v.message, false)) {
                    Completable.error(v)
                } else {
                    // Network failures show an extra message dialog, and the generic error dialog
                    // follows in every case.
                    if (isNetworkError(v)) {
                        target.showMessageDialog(R.string.ConsultingHours_PlaceReservation_Alert_Failed_Message)
                    }
                    // Once the dialog emits, the original error is re-raised, so subscribers still
                    // see the failure.
                    target.showErrorDialog(v, null, null).flatMapCompletable { Completable.error(v) }
                }
            }

        }
    }

    /**
     * In this method kind 4 means the homework detail tabs, and every other kind means the
     * omission tabs.
     */
    override fun onConfigureTab(tab: TabLayout.Tab, position: Int) {
        when(kind) {
            4 -> {
                val target = target as HomeworkDetailActivity
                // Tab titles come from the view model, which must implement HomeworkDetailView or
                // the cast fails.
                tab.setText((target.viewModel as HomeworkDetailView).tabTitle(position))
            }
            else -> {
                val target = target as OmissionFragment
                tab.setText(target.getString(when (position) {
                    // The omission pager must have exactly two pages; any other position throws
                    // IllegalArgumentException.
                    0 -> R.string.Omissions_PerDay
                    1 -> R.string.Omissions_PerSubject
                    else -> throw IllegalArgumentException("invalid position: $position")
                }))
            }
        }
    }
}
