/*
 * Keeps the shown list in a LiveData and three bound flags, and wires two subscriptions in show.
 * One maps the profile's local stream onto the list. The other runs the remote load when a profile
 * arrives and on each clearItems call. Both follow profileChanges through switchMap, so a new
 * profile drops the previous profile's streams. A subclass calls show or showWithDefaults once.
 */
package hu.obroria.ellenorzo.ui.authentication

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import app.ui.viewmodel.AuthenticatedListViewModel
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.schedulers.Schedulers
import io.reactivex.subjects.PublishSubject

/**
 * Base of the view models of list screens that show the signed-in profile's data: the list comes
 * from local data, and is refreshed from the server when the profile is signed in and each time the
 * user pulls to refresh.
 *
 * The list bindings read the state through ListStateView: isEmpty() drives the refresh indicator
 * (field 151), hasNextPage() the list's visibility (field 99), isError() the empty view (field 67),
 * and the pull-to-refresh callback calls clearItems().
 */
abstract class AuthenticatedListViewModelImpl<T : Any>(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable
) : AuthenticatedViewModel(callbackRegistry, commandDispatcher, authenticationService, viewAttachable),
    AuthenticatedListViewModel<T> {

    // The numbers are the data binding field ids of the list bindings.
    open var progressVisible: Boolean by bindBoolean(151)
    open var listViewVisible: Boolean by bindBoolean(99)
    open var emptyViewVisible: Boolean by bindBoolean(67)

    /**
     * The list starts empty, so the list and its size are readable before the first load.
     */
    private val listItems = MutableLiveData<List<T>>(emptyList())

    /**
     * This is a PublishSubject, so a refresh requested while no profile's stream is subscribed is
     * lost.
     */
    private val refreshRequests = PublishSubject.create<Unit>()

    override fun getItems(): LiveData<List<T>> = listItems

    override fun refreshEvents(): Observable<Unit> = refreshRequests

    /**
     * Replaces the shown list.
     */
    fun setItems(items: List<T>) {
        // emptyViewVisible stays off while the spinner shows. An empty list during a refresh
        // therefore shows neither the list nor the empty view until the refresh's doFinally sets
        // the flag again.
        listItems.value = items
        listViewVisible = items.isNotEmpty()
        emptyViewVisible = items.isEmpty() && !progressVisible
    }

    override fun addItem(item: T) {
        // The current list is copied with the item at its end and published through setItems, so
        // the flags follow.
        setItems(listItems.value.orEmpty() + item)
    }

    /**
     * Asks for the list to be refreshed from the server.
     */
    override fun clearItems() {
        refreshRequests.onNext(Unit)
    }

    override fun isEmpty(): Boolean = progressVisible

    override fun hasNextPage(): Boolean = listViewVisible

    override fun isError(): Boolean = emptyViewVisible

    /**
     * Shows load(profile) for the signed-in profile, and runs loadRemote(profile) when the profile
     * is signed in and on each refresh request. showSpinner shows the refresh indicator while
     * loadRemote runs; showError shows its errors.
     */
    fun show(
        load: (Profile) -> Observable<List<T>>,
        loadRemote: (Profile) -> Completable,
        showSpinner: Boolean,
        showError: Boolean
    ) {
        // Each profile switches to its own local stream, read on the io scheduler. The list is
        // updated on the main thread.
        disposables.add(
            profileChanges
                .switchMap { profile -> load(profile).subscribeOn(Schedulers.io()) }
                .observeOn(AndroidSchedulers.mainThread())
                .subscribe({ setItems(it) }, { handleError(it) })
        )
        // startWith makes the first remote load run as soon as a profile arrives.
        // concatMapCompletable queues later requests behind a running load rather than overlapping
        // them.
        disposables.add(
            profileChanges
                .switchMap { profile -> refreshRequests.startWith(Unit).map { profile } }
                .observeOn(AndroidSchedulers.mainThread())
                .concatMapCompletable { profile ->
                    loadRemote(profile)
                        .subscribeOn(Schedulers.io())
                        .observeOn(AndroidSchedulers.mainThread())
                        .doOnSubscribe { if (showSpinner) progressVisible = true }
                        .doFinally {
                            // This runs after success, error or disposal. The empty view then
                            // follows whether the list is still empty.
                            progressVisible = false
                            emptyViewVisible = listItems.value.isNullOrEmpty()
                        }
                        .onErrorComplete { error ->
                            if (showError) showError(error)
                            // Returning true turns every error into completion, so the refresh
                            // stream stays alive for the next pull.
                            true
                        }
                }
                .subscribe({}, { handleError(it) })
        )
    }

    /**
     * Both the spinner and the error display default to on.
     */
    fun showWithDefaults(
        load: (Profile) -> Observable<List<T>>,
        loadRemote: (Profile) -> Completable,
        showSpinner: Boolean = true,
        showError: Boolean = true
    ) = show(load, loadRemote, showSpinner, showError)

    companion object {
        // The delegated properties in declaration order, read by the shared callbacks.
        @JvmField
        val delegatedProperties: Array<kotlin.reflect.KProperty<Any?>> = arrayOf(
            AuthenticatedListViewModelImpl<*>::progressVisible,
            AuthenticatedListViewModelImpl<*>::listViewVisible,
            AuthenticatedListViewModelImpl<*>::emptyViewVisible
        )
    }
}
