/*
 * Routes a list tab's queued activity commands into BaseFragment's navigation handling by
 * returning getUpdateObserver as navigationEvents.
 */
package app.cases.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import base.BaseFragment

/**
 * Base of the list tabs whose view model queues activity commands: getUpdateObserver gives them,
 * and each runs once against the activity while the fragment is started.
 */
abstract class BaseListFragment : BaseFragment() {

    abstract fun getUpdateObserver(): LiveData<(FragmentActivity) -> Unit>

    /**
     * A getter, so each read asks the subclass again.
     */
    override val navigationEvents: LiveData<(FragmentActivity) -> Unit>?
        get() = getUpdateObserver()
}
