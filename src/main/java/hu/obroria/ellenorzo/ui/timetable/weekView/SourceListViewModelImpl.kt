/*
 * Drives a list screen from a pair of loaders that the subclass supplies through listSource.
 * loadInitial picks either the local query alone or a sync followed by the query, and passes that
 * to show together with the sync. The started flag is shared by loadInitial, updateWeekData and
 * onStart. Before it is set, only loadInitial starts anything; after it is set, the other two call
 * clearItems instead. Start and stop callbacks are kept in lists and run on every matching
 * lifecycle event.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import android.app.Activity
import android.content.Intent
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import auth.AuthenticationService
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.authentication.AuthenticatedListViewModelImpl
import io.reactivex.Completable
import io.reactivex.Observable

/**
 * A list view model whose list comes from a [Source] set by the subclass: get gives the local data
 * for the signed-in profile, getTasks syncs it from the server. Loading starts with loadInitial
 * (or the first reload); when [isReloading] is set, each start of the screen syncs again.
 */
abstract class SourceListViewModelImpl<T : Any>(
    callbackRegistry: BindingCallbackRegistry,
    commandDispatcher: UiCommandDispatcher,
    authenticationService: AuthenticationService,
    viewAttachable: ViewAttachable
) : AuthenticatedListViewModelImpl<T>(callbackRegistry, commandDispatcher, authenticationService, viewAttachable) {

    /**
     * With hasPreTasks the sync runs before the local data is shown, otherwise alongside it.
     */
    inner class Source(
        val hasPreTasks: Boolean,
        val get: (Profile) -> Observable<List<T>>,
        val getTasks: (Profile) -> Completable
    )

    /**
     * Must be set before loadInitial. While it is null, loadInitial returns without marking the
     * load as started, so a later call still loads.
     */
    var listSource: Source? = null

    var isReloading: Boolean = true

    /**
     * Set once by loadInitial and never cleared, so the first load happens at most once per
     * instance.
     */
    private var started = false

    private val startCallbacks = ArrayList<() -> Unit>()
    private val stopCallbacks = ArrayList<() -> Unit>()

    /**
     * The shown list.
     */
    val listItems: LiveData<List<T>> get() = items

    val screens: LiveData<List<T>> get() = items

    val calendarEvents: LiveData<List<T>> get() = items

    /**
     * Starts showing the list source's data and runs its sync; later calls do nothing.
     */
    fun loadInitial() {
        val source = listSource ?: return
        if (started) return
        started = true
        // With hasPreTasks, onErrorComplete turns a failed sync into completion, so the local data
        // is still read and shown afterwards.
        val load: (Profile) -> Observable<List<T>> = if (source.hasPreTasks) {
            { profile -> source.getTasks(profile).onErrorComplete().andThen(source.get(profile)) }
        } else {
            source.get
        }
        show(load, source.getTasks, showSpinner = true, showError = true)
    }

    /**
     * Syncs the list source again (for example for a newly shown week); the first call starts
     * loading.
     */
    fun updateWeekData() {
        if (started) clearItems() else loadInitial()
    }

    fun addOnStartCallback(callback: () -> Unit) {
        startCallbacks.add(callback)
    }

    fun addOnStopCallback(callback: () -> Unit) {
        stopCallbacks.add(callback)
    }

    override fun onStart(owner: LifecycleOwner) {
        super.onStart(owner)
        if (isReloading && started) clearItems()
        // Iterates over a copy made by toList, so a callback that adds another one does not break
        // the loop; the new one first runs on the next start.
        startCallbacks.toList().forEach { it() }
    }

    override fun onStop(owner: LifecycleOwner) {
        super.onStop(owner)
        stopCallbacks.toList().forEach { it() }
    }

    /**
     * Starts the activity A with the intent extras that setup sets.
     */
    inline fun <reified A : Activity> navigateTo(crossinline setup: Intent.() -> Unit) {
        // reified lets the body read A::class.java at run time, and crossinline forbids a
        // non-local return from setup, which runs inside the lambda given to startActivity.
        startActivity { activity -> Intent(activity, A::class.java).apply(setup) }
    }
}
