/*
 * Each action is built for one finished sync. When run, it stores its timed value in the shared
 * manager under the sync's name.
 */
package refresh

import io.reactivex.functions.Action
import io.reactivex.schedulers.Timed

/**
 * Keeps, per sync name, the timed value of the last profile sync that finished.
 */
class ProfileSyncManager {
    /**
     * A null name is a valid key, and a later sync under the same name replaces the earlier entry.
     */
    val finishedSyncs = mutableMapOf<String?, Timed<*>>()
}

/**
 * Runs when a profile sync finishes, successfully or not, and records it in [manager].
 */
class ProfileSyncAction(
    private val manager: ProfileSyncManager,
    private val name: String?,
    private val timed: Timed<*>,
) : Action {
    override fun run() {
        manager.finishedSyncs[name] = timed
    }
}
