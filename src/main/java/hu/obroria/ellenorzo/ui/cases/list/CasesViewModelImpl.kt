/*
 * Shows the signed-in profile's cases as rows, newest sent first, and keeps the list, empty-view
 * and progress flags consistent. One chain follows the local store for the current profile and
 * maps each case to a CaseItem. The other fetches from the server once per profile and again on
 * each refresh request, one fetch at a time. Selecting a row opens the case details screen with
 * the case's id, and the speed dial's first action opens the TMGI form.
 */
package hu.obroria.ellenorzo.ui.cases.list

import android.app.Application
import android.content.Intent
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.api.error.getErrorMessageRes
import app.cases.ui.ListViewModel
import app.cases2.CaseRepository
import app.cases3.ResultItem
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.cases.BaseCase
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedViewModel
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.rxkotlin.plusAssign
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime

/**
 * The e-administration cases of the signed-in profile: the list comes from the local store, and is
 * refreshed from the server when the profile is signed in and on each pull to refresh.
 *
 * The list binding reads isEmpty as the refresh indicator (field 151), hasNextPage as the list's
 * visibility (field 99), isError as the status text's visibility (field 67), and its pull to
 * refresh calls clearItems.
 */
class CasesViewModelImpl(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable,
    private val application: Application,
    private val caseRepository: CaseRepository
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    ListViewModel {

    // The numbers are the data binding field ids of the list binding.
    private var progressVisible: Boolean by bindBoolean(151)
    private var listViewVisible: Boolean by bindBoolean(99)
    /**
     * Shown only when there is nothing to list and no fetch is running. Both setItems and the end
     * of each fetch set it.
     */
    private var emptyViewVisible: Boolean by bindBoolean(67)

    private val listItems = MutableLiveData<List<ResultItem>>(emptyList())

    /**
     * A PublishSubject, so a refresh asked for before any profile arrives is lost. The startWith
     * below covers the first fetch.
     */
    private val refreshRequests = PublishSubject.create<Unit>()

    /**
     * Error text of the last failed fetch; cleared when the next fetch starts.
     */
    override var statusText: String? = null
        private set

    override val items: LiveData<List<ResultItem>> get() = listItems

    override val activityActions: LiveData<(FragmentActivity) -> Unit> get() = getPendingTransaction()

    override val isLoading: Boolean get() = progressVisible

    override val isListVisible: Boolean get() = listViewVisible

    override val isEmptyVisible: Boolean get() = emptyViewVisible

    override val isEmpty: Boolean get() = progressVisible

    override val isError: Boolean get() = emptyViewVisible

    /**
     * Null until a profile is signed in.
     */
    override val userName: String? get() = currentProfile?.studentName

    override val institute: String? get() = currentProfile?.instituteName

    init {
        // switchMap leaves the previous profile's store stream, so a profile change never shows
        // another profile's cases. Sorting and mapping run before observeOn, off the main thread.
        disposables += profileChanges
            .switchMap { profile -> caseRepository.observeCases(profile).subscribeOn(Schedulers.io()) }
            .map { cases -> cases.sortedByDescending { it.sentDate }.map<BaseCase, ResultItem> { CaseItem(it) } }
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe({ setItems(it) }, { handleError(it) })
        // startWith makes each new profile fetch once straight away. concatMapCompletable queues
        // later refreshes, so fetches never overlap.
        disposables += profileChanges
            .switchMap { profile -> refreshRequests.startWith(Unit).map { profile } }
            .observeOn(AndroidSchedulers.mainThread())
            .concatMapCompletable { profile ->
                caseRepository.refreshCases(profile)
                    .subscribeOn(Schedulers.io())
                    .observeOn(AndroidSchedulers.mainThread())
                    .doOnSubscribe { progressVisible = true; statusText = null }
                    .doFinally {
                        progressVisible = false
                        // Decided again here because setItems keeps the empty view hidden while
                        // progress is on. For example, an empty store during a fetch shows the
                        // empty view only after the fetch ends.
                        emptyViewVisible = listItems.value.isNullOrEmpty()
                    }
                    .onErrorComplete { error ->
                        statusText = application.getString(error.getErrorMessageRes())
                        showError(error)
                        // The error is shown and swallowed, so the refresh chain stays alive for
                        // the next pull.
                        true
                    }
            }
            .subscribe({}, { handleError(it) })
    }

    /**
     * Called for every store emission on the main thread.
     */
    private fun setItems(items: List<ResultItem>) {
        listItems.value = items
        listViewVisible = items.isNotEmpty()
        emptyViewVisible = items.isEmpty() && !progressVisible
    }

    /**
     * The list's pull to refresh: the cases are fetched again.
     */
    override fun clearItems() = refresh()

    override fun refresh() {
        refreshRequests.onNext(Unit)
    }

    override fun hasNextPage(): Boolean = listViewVisible

    /**
     * The case id goes into the caseId extra, without which the details activity refuses to start.
     */
    override fun onSelect(item: ResultItem) {
        startActivity { activity ->
            Intent().setClassName(activity, CASE_DETAILS_ACTIVITY).putExtra(CASE_ID_EXTRA, item.baseCase.id)
        }
    }

    /**
     * The speed dial's action: the TMGI request form.
     */
    override fun onFirstActionClick() {
        startActivity { activity -> Intent().setClassName(activity, TMGI_FORM_ACTIVITY) }
    }

    // The speed dial has a single action.
    override fun onSecondActionClick() = Unit

    override fun onThirdActionClick() = Unit

    /**
     * A row: the case's type, its state and the date it was sent.
     */
    private class CaseItem(override val baseCase: BaseCase) : ResultItem {
        override val firstValue: String? get() = baseCase.typeName
        override val secondValue: String? get() = baseCase.state.name
        /**
         * The sent instant is shown as a date in the device's time zone.
         */
        override val thirdValue: String?
            get() = DateFormatter.formatDate(ZonedDateTime.ofInstant(baseCase.sentDate, ZoneId.systemDefault()))
        override val content: Any?
            get() = listOf(firstValue, secondValue, thirdValue, baseCase.lastModificationDate)
    }

    companion object {
        private const val CASE_DETAILS_ACTIVITY = "hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity"
        private const val TMGI_FORM_ACTIVITY = "hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity"
        /**
         * Key of the case id extra in the details intent.
         */
        private const val CASE_ID_EXTRA = "caseId"
    }
}
