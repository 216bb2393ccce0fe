/*
 * Holds at most one bound view model; binding again first detaches the previous one.
 */
package binder

import android.content.Context
import androidx.fragment.app.Fragment
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.actions.ScreenView
import dagger.hilt.EntryPoints
import di.generated.AppComponents
import session.AccessController

/**
 * Ties a screen's view model to the screen's lifecycle: a view model that observes lifecycles hears
 * every event of the screen until it is destroyed, then is let go. A view model that is a screen
 * is registered with the session watcher while the screen is resumed.
 */
class ViewModelBinder {

    /**
     * The lifecycle and observer bound last, kept so that unbind removes the view model from the
     * right lifecycle.
     */
    private var bound: Pair<Lifecycle, LifecycleObserver>? = null

    fun bind(lifecycle: Lifecycle, viewModel: Any) {
        unbind()
        // The session registration is added for every screen view model, even one that does not
        // observe lifecycles.
        if (viewModel is ScreenView) lifecycle.addObserver(SessionRegistration(viewModel))
        if (viewModel is LifecycleObserver) {
            bound = lifecycle to viewModel
            lifecycle.addObserver(viewModel)
            // A helper observer that drops the binding on destroy and then removes itself from
            // that lifecycle.
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    unbind()
                }
            })
        }
    }

    fun bind(owner: LifecycleOwner, viewModel: Any) = bind(owner.lifecycle, viewModel)

    private fun unbind() {
        bound?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
        bound = null
    }

    private class SessionRegistration(private val screen: ScreenView) : DefaultLifecycleObserver {
        override fun onResume(owner: LifecycleOwner) = accessController(owner).addListener(screen)

        override fun onPause(owner: LifecycleOwner) = accessController(owner).removeListener(screen)

        private fun accessController(owner: LifecycleOwner): AccessController {
            // A fragment supplies its context; any other owner is cast to Context, which throws
            // ClassCastException when the owner is not one.
            val context = (owner as? Fragment)?.requireContext() ?: owner as Context
            // Looked up from the application's singleton component on every resume and pause, so
            // no reference to it is kept.
            return EntryPoints.get(context.applicationContext, AppComponents.SingletonC::class.java).accessController()
        }
    }
}
