/*
 * Dispatches the splash screen's lifecycle events to its own hooks, so the activity only has to
 * register it as an observer. It also carries the service container and acts as a
 * FragmentTransactionHost. The order within each event is fixed by onStateChanged.
 */
package app.splash.flow

import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.actions.FragmentTransactionHost
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer

/**
 * The splash screen's view model. It follows the screen's lifecycle: the night mode is applied
 * when the screen is created, the start flow runs while it is started, and stopping the screen
 * ends the start flow and its loading trace.
 */
interface EvaluationItemModel : LifecycleEventObserver, FragmentTransactionHost {
    var serviceContainer: AppStoreServiceContainer

    fun applyNightMode(owner: LifecycleOwner)

    fun subscribeToStartup(owner: LifecycleOwner)

    fun stopLoadingTrace()

    fun onCreate(owner: LifecycleOwner)

    fun onStart(owner: LifecycleOwner)

    fun onStop(owner: LifecycleOwner)

    fun onDestroy(owner: LifecycleOwner)

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        when (event) {
            Lifecycle.Event.ON_CREATE -> {
                // Night mode is applied before onCreate runs.
                applyNightMode(source)
                onCreate(source)
            }
            Lifecycle.Event.ON_START -> {
                onStart(source)
                // The start flow subscribes only after onStart has run.
                subscribeToStartup(source)
            }
            Lifecycle.Event.ON_STOP -> {
                // The loading trace ends before onStop runs.
                stopLoadingTrace()
                onStop(source)
            }
            // ON_DESTROY only forwards; ON_RESUME, ON_PAUSE and ON_ANY fall into the else branch
            // and do nothing.
            Lifecycle.Event.ON_DESTROY -> onDestroy(source)
            else -> Unit
        }
    }
}
