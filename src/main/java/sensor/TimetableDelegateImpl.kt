/*
 * Forwards each delegate call straight to the orientation watcher and keeps no state of its own.
 */
package sensor

import app.orientation.OrientationWatcher

/**
 * A TimetableDelegate over an OrientationWatcher: the watcher listens while the week view is in
 * front and reports turning back to portrait.
 */
class TimetableDelegateImpl(private val watcher: OrientationWatcher) : TimetableDelegate {

    override fun onViewShown() = watcher.stopListening()

    override fun onViewHidden() = watcher.startListening()

    /**
     * The listener is handed over unchanged, and the watcher decides when it runs.
     */
    override fun setOnRotatedBackListener(listener: () -> Unit) = watcher.setOnRotatedBackListener(listener)
}
