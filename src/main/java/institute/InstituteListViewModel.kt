package institute

import androidx.lifecycle.LiveData
import androidx.lifecycle.n_2

import app.dispatch.ClassAverageFormatter
import app.institute.InstituteRepository
import app.ui.actions.BaseFragmentDelegate
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable

import rensato.callbacks.ViewModelCallback

import cf.u_2

import hu.obroria.ellenorzo.data.model.Institute

import java.util.concurrent.TimeUnit

import yf.d
import yf.h
import yf.j

import service.AuthenticationService

class InstituteListViewModel(
        defaultCallback: BindingCallbackRegistry,
        defaultDialogExecutor: UiCommandDispatcher,
        defaultNavigationService: AuthenticationService,
        private val instituteService: InstituteRepository,
        private val scheduler: u_2,
        fragment: ViewAttachable
) : BaseFragmentDelegate(defaultCallback, defaultDialogExecutor, defaultNavigationService, fragment), InstituteListModel {

    /**
     * Numeric arguments are binding ids; each property must keep its own id to refresh the right
     * view.
     */
    internal var forgottenPasswordMessageIsVisible by bindBoolean(76)
    internal var listIsCached by bindBoolean(98, false)
    internal var progressVisible by bindBoolean(151)
    internal var listViewVisible by bindBoolean(99)
    internal var emptyViewVisible by bindBoolean(67)
    internal val institutes = n_2<List<Institute>>()
    /**
     * Each new term, including null, is pushed to searchSubject, driving the throttled search.
     */
    internal var searchTerm by bindString(227) {
        searchSubject.d(it)
    }
    /**
     * Seeded with an empty term so the first search runs as soon as the stream subscribes.
     */
    private val searchSubject = ag.a_2.R("")

    init {
        // The search stream is only started after the initial fetch completes; a failed fetch
        // leaves searching inactive.
        val c = instituteService.fetchInstitutes()
                .m(ViewModelCallback(this, 6))
                .q(df.a_2.b())
                .d({
                    progressVisible = false
                    emptyViewVisible = true
                    showError(it, retryAction = InstituteRefreshAction(this@InstituteListViewModel))
                }, {
                    // Re-query the institutes at most once per second while the search term changes
                    val searchDisposable = of.s0_2(searchSubject, 1L, TimeUnit.SECONDS, scheduler, false)
                            .J(ClassAverageFormatter(this@InstituteListViewModel, 6))
                            .A(df.a_2.b())
                            .j(InstituteLoadErrorHandler(this@InstituteListViewModel), onNext = InstituteListLoadedHandler(this@InstituteListViewModel))
                    // Added to disposables so the search stream stops when the view model is
                    // cleared.
                    disposables.b(searchDisposable)
                })
        disposables.b(c)
    }

    /**
     * Intentionally empty: refresh requests are ignored on this screen.
     */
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
        this.searchTerm = searchTerm
    }

    fun setProgressVisible(value: Boolean) {
        progressVisible = value
    }

    override fun getEmptyViewVisible() = emptyViewVisible

    fun setEmptyViewVisible(value: Boolean) {
        emptyViewVisible = value
    }

    override fun onInstituteSelected(item: Any) {
        val institute = item as Institute
        // Selection is persisted in the background while the navigation runs without waiting for
        // it.
        val c = instituteService.selectInstitute(institute)
                .h()
        disposables.b(c)
        // Queued as a transaction so finishing happens when an activity is available.
        dialogQueue.runTransaction(InstituteSelectedAction(this, institute))
    }
}
