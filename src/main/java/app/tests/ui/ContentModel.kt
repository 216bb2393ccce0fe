/*
 * Joins data-binding change notification, lifecycle callbacks and FragmentTransactionHost in one
 * interface, so one object serves the layout, observes the fragment and queues activity work.
 * activityActions hands the host's pendingTransaction to the fragment as LiveData.
 */
package app.tests.ui

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * The view model as its layouts' binding classes read it (getters, two-way setters, click handlers).
 * The TESZEK screen: a message on the registration state, the first button opens the registration
 * form, the second loads the state again after a failure. It follows the fragment's lifecycle.
 */
interface ContentModel : androidx.databinding.Observable, androidx.lifecycle.DefaultLifecycleObserver,
    app.ui.actions.FragmentTransactionHost {
    val isLoading: Boolean
    val message: String?
    val isTestsMessageVisible: Boolean
    val isTestsVisible: Boolean
    fun onFirstButtonClicked()
    fun onSecondButtonClicked()

    /** The commands the fragment runs against its activity. */
    val activityActions: LiveData<(FragmentActivity) -> Unit>
        get() = pendingTransaction
}
