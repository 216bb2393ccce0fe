/*
 * Turns the landscape and portrait callbacks of an OrientationListener into rotated and
 * rotated-back events, and delegates the raw sensor events to that listener. A private rotated
 * flag, shared by both callbacks, makes each event fire once per change.
 */
package app.orientation

import android.hardware.SensorEventListener
import oe.OrientationListener

/**
 * An OrientationWatcher over the sensor-based OrientationListener: turning the device to landscape
 * counts as rotated, turning it back to portrait as rotated back. Each listener fires once per
 * change, not on every sensor reading. With auto-rotate off, turning to landscape is ignored.
 */
class OrientationWatcherImpl(
    private val listener: OrientationListener
) : OrientationWatcher, SensorEventListener by listener {

    /**
     * Starts false, so a portrait reading before any landscape reading triggers nothing.
     */
    private var rotated = false
    private var onRotated: (() -> Unit)? = null
    private var onRotatedBack: (() -> Unit)? = null

    init {
        listener.setOnLandscapeListener {
            // Checking the flag first drops repeated landscape readings; with auto-rotate off the
            // flag stays false, so the next portrait reading fires nothing either.
            if (!rotated && listener.isAutoRotateEnabled()) {
                rotated = true
                onRotated?.invoke()
            }
        }
        listener.setOnPortraitListener {
            if (rotated) {
                rotated = false
                onRotatedBack?.invoke()
            }
        }
    }

    override fun isRotated(): Boolean = rotated

    /**
     * Replaces any earlier callback; one that was never set is skipped by the safe call in init.
     */
    override fun setOnRotatedListener(listener: () -> Unit) {
        onRotated = listener
    }

    override fun setOnRotatedBackListener(listener: () -> Unit) {
        onRotatedBack = listener
    }

    override fun startListening() = listener.startListening()

    /**
     * Keeps the rotated state, so turning back to portrait after a restart still reports it.
     */
    override fun stopListening() = listener.stopListening()
}
