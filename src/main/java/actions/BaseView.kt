package actions

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import app.ui.actions.FragmentTransactionHost

/**
 * A screen's view model whose commands (dialogs, navigation) its activity runs.
 */
interface BaseView : FragmentTransactionHost {
    /**
     * The commands waiting for the activity: the view model's pending transactions.
     */
    fun getActions(): LiveData<(FragmentActivity) -> Unit> = pendingTransaction
}
