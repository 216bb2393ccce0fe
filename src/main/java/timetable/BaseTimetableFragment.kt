/*
 * Routes a subclass's pages LiveData into the base fragment's navigation events.
 */
package timetable

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import base.BaseFragment

/**
 * Base of the timetable day pages: the commands their view model queues for the activity
 * (pages) run against the fragment's activity.
 */
abstract class BaseTimetableFragment : BaseFragment() {

    abstract val pages: LiveData<Function1<@JvmSuppressWildcards FragmentActivity, Unit>>

    /**
     * Returns pages itself, so the value is never null even though the overridden type allows
     * null.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>?
        get() = pages
}
