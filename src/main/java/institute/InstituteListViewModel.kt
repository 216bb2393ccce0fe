/*
 * Backs an institute picker. On creation it refreshes the institute list. Only once that refresh
 * completes does it subscribe to the search term, so each sampled change re-queries the repository
 * and feeds the loaded and error handlers. The visibility flags are bound properties that those
 * handlers set on the main thread. Selecting an institute fires a selection call and queues an
 * action that returns the institute's code to the calling activity. Every subscription is added to
 * disposables.
 */
package institute

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

import app.institute.InstituteRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable


import io.reactivex.Scheduler

import rensato.callbacks.ViewModelCallback

import hu.obroria.ellenorzo.data.model.Institute

import java.util.concurrent.TimeUnit

import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.subscribeBy
import io.reactivex.subjects.BehaviorSubject

import auth.AuthenticationService

class InstituteListViewModel(
        defaultCallback: BindingCallbackRegistry,
        defaultDialogExecutor: UiCommandDispatcher,
        defaultNavigationService: AuthenticationService,
        private val instituteService: InstituteRepository,
        private val scheduler: Scheduler,
        fragment: ViewAttachable
) : BaseFragmentDelegate(defaultCallback, defaultDialogExecutor, defaultNavigationService, fragment), InstitutePickerViewModel {

    internal var forgottenPasswordMessageIsVisible by bindBoolean(76)
    /**
     * listIsCached starts explicitly false and is switched on only by the loaded handler, once a
     * non-empty list arrives.
     */
    internal var listIsCached by bindBoolean(98, false)
    internal var progressVisible by bindBoolean(151)
    internal var listViewVisible by bindBoolean(99)
    internal var emptyViewVisible by bindBoolean(67)
    internal val institutes = MutableLiveData<List<Institute>>()
    internal var searchTerm by bindString(227) {
        searchSubject.onNext(it)
    }
    /**
     * Starts with an empty string, which the BehaviorSubject replays on subscription, so the first
     * one-second sample searches with an empty term.
     */
    private val searchSubject = BehaviorSubject.createDefault("")

    init {
        // If the refresh fails, the empty view shows and dismissing the error finishes the
        // activity. The search pipeline is built only in the completion callback.
        val c = instituteService.refreshInstitutes()
                .doOnSubscribe(ViewModelCallback(this, 6))
                .observeOn(AndroidSchedulers.mainThread())
                .subscribeBy({
                    progressVisible = false
                    emptyViewVisible = true
                    showError(it, onDismiss = InstituteRefreshAction(this@InstituteListViewModel))
                }, {
                    // Re-query the institutes at most once per second while the search term changes
                    val searchDisposable = searchSubject.sample(1L, TimeUnit.SECONDS, scheduler)
                            .switchMap { instituteService.searchInstitutes(it) }
                            .observeOn(AndroidSchedulers.mainThread())
                            .subscribeBy(InstituteLoadErrorHandler(this@InstituteListViewModel), onNext = InstituteListLoadedHandler(this@InstituteListViewModel))
                    disposables.add(searchDisposable)
                })
        disposables.add(c)
    }

    override fun onRefreshRequested() {}

    override fun getProgressVisible() = progressVisible

    override fun getListViewVisible() = listViewVisible

    override fun getListIsCached() = listIsCached

    override fun getForgottenPasswordMessageIsVisible() = forgottenPasswordMessageIsVisible

    override fun setForgottenPasswordMessageIsVisible(value: Boolean) {
        forgottenPasswordMessageIsVisible = value
    }

    override fun getInstitutes(): LiveData<List<Institute>> {
        return institutes
    }

    override fun getSearchTerm() = searchTerm

    override fun setSearchTerm(searchTerm: String?) {
        // A null term is stored as an empty string, the same as the subject's initial value.
        this.searchTerm = searchTerm.orEmpty()
    }

    fun setProgressVisible(value: Boolean) {
        progressVisible = value
    }

    override fun getEmptyViewVisible() = emptyViewVisible

    fun setEmptyViewVisible(value: Boolean) {
        emptyViewVisible = value
    }

    override fun onInstituteSelected(item: Any) {
        // Non-Institute items throw here. Selection errors are swallowed, and the finishing action
        // is queued without waiting for selectInstitute to finish.
        val institute = item as Institute
        val c = instituteService.selectInstitute(institute)
                .subscribeBy(onError = { })
        disposables.add(c)
        dialogQueue.runTransaction(InstituteSelectedAction(this, institute))
    }

    companion object {
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            InstituteListViewModel::forgottenPasswordMessageIsVisible, InstituteListViewModel::listIsCached,
            InstituteListViewModel::progressVisible, InstituteListViewModel::listViewVisible,
            InstituteListViewModel::emptyViewVisible, InstituteListViewModel::searchTerm
        )
    }
}
