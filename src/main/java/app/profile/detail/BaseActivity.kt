/*
 * Routes the ViewModelActivity navigation events to whatever a subclass returns from
 * getBackStackListener; the override is final so subclasses cannot bypass it, and the getter calls
 * it on every read.
 */
package app.profile.detail

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import zd.ViewModelActivity

/**
 * Base of the profile detail screen: injected like the other simple view-model screens, its
 * commands are the view model's back-stack listener.
 */
abstract class BaseActivity : ViewModelActivity() {

    abstract fun getBackStackListener(): LiveData<(FragmentActivity) -> Unit>

    final override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = getBackStackListener()
}
