/*
 * Turns the activity base's abstract method into a property that subclasses override.
 */
package base

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * Base of the activities whose commands come as navigationEvents, usually the view model's
 * pendingTransaction.
 */
abstract class BaseActivity : AppActivity() {

    abstract val navigationEvents: LiveData<(FragmentActivity) -> Unit>

    /**
     * Final, so subclasses can change the source only through navigationEvents.
     */
    final override fun getFragmentActions(): LiveData<(FragmentActivity) -> Unit> = navigationEvents
}
