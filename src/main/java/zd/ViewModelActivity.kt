/*
 * Supplies a lazily built Hilt activity component and injects the activity from it as soon as a
 * context is available.
 */
package zd

import base.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the simple screens that show one view model's layout. Like the generated Hilt bases, it
 * builds its activity component on first use and has the screen injected once it has a context.
 */
abstract class ViewModelActivity : BaseActivity(), GeneratedComponentManager<Any> {
    /**
     * Built on first use, which is the generatedComponent call in the context listener.
     */
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // The component must implement ViewModelActivityInjector, or this cast throws
        // ClassCastException.
        addOnContextAvailableListener {
            (generatedComponent() as ViewModelActivityInjector).injectViewModelActivity(this)
        }
    }

    /**
     * Final, so every caller gets the component from the same lazily built manager.
     */
    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}

/**
 * Implemented by the activity component: sets the view model of each screen on [ViewModelActivity].
 */
interface ViewModelActivityInjector {
    fun injectViewModelActivity(activity: ViewModelActivity)
}
