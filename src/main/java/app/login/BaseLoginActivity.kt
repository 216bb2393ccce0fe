/*
 * Base for the login activity. generatedComponent creates the ActivityComponentManager lazily, and
 * the context-available listener casts that component to LoginActivityInjector to inject this
 * activity. Subclasses supply pageState, which is returned as AppActivity's fragment actions.
 */
package app.login

import androidx.activity.contextaware.OnContextAvailableListener
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import base.AppActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hu.obroria.ellenorzo.ui.login.LoginActivity

/**
 * Base of the login screen: builds its activity component on first use and injects it once the
 * activity has a context, before onCreate.
 */
abstract class BaseLoginActivity : AppActivity(), GeneratedComponentManager<Any> {

    @Volatile
    var componentManager: ActivityComponentManager? = null
    val componentLock = Any()
    var injected = false

    init {
        // The cast to LoginActivity means any other subclass fails with ClassCastException when
        // its context becomes available.
        addOnContextAvailableListener(OnContextAvailableListener {
            // The flag keeps injection to a single run even if this callback fires again.
            if (!injected) {
                injected = true
                (generatedComponent() as LoginActivityInjector).injectLoginActivity(this as LoginActivity)
            }
        })
    }

    abstract val pageState: LiveData<(FragmentActivity) -> Unit>

    final override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> = pageState

    /**
     * This is double-checked locking. The volatile field is read without the lock, and only a
     * caller that still finds it null inside componentLock creates the manager, so every call uses
     * one manager.
     */
    final override fun generatedComponent(): Any {
        if (componentManager == null) {
            synchronized(componentLock) {
                if (componentManager == null) {
                    componentManager = ActivityComponentManager(this)
                }
            }
        }
        return componentManager!!.generatedComponent()
    }
}
