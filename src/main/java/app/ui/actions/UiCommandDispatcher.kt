/*
 * Sends UI commands to whatever observes commands. Each command is wrapped in OnceAction, so when
 * LiveData replays the last value to a new observer, the command still runs at most once. dispatch
 * is only an alias for runTransaction.
 */
package app.ui.actions

import android.os.Looper
import androidx.fragment.app.FragmentActivity

class UiCommandDispatcher : FragmentTransactionHost {
    private val logger by lazy { org.slf4j.LoggerFactory.getLogger(javaClass) }

    // Every posted command is wrapped so that it runs only once
    val commands = object : androidx.lifecycle.MutableLiveData<(FragmentActivity) -> Unit>() {
        override fun setValue(value: (FragmentActivity) -> Unit) {
            super.setValue(OnceAction(value))
        }

        override fun postValue(value: (FragmentActivity) -> Unit) {
            super.postValue(OnceAction(value))
        }
    }

    override fun runTransaction(action: (FragmentActivity) -> Unit) {
        // setValue only works on the main thread, so other threads fall back to postValue.
        if (Thread.currentThread() == Looper.getMainLooper().thread) {
            commands.setValue(action)
        } else {
            logger.warn("setUiCommand called from background thread")
            // postValue keeps only the latest value until the main thread takes it, so two quick
            // background commands can lose the first.
            commands.postValue(action)
        }
    }

    override fun getPendingTransaction() = commands

    fun dispatch(command: (FragmentActivity) -> Unit) = runTransaction(command)
}
