/*
 * Lets a screen react to orientation: it registers rotated and rotated-back callbacks, then pairs
 * startListening with stopListening, while sensor events arrive through SensorEventListener.
 */
package app.orientation

import android.hardware.SensorEventListener

/**
 * Watches the device orientation from its sensors, as the timetable list uses it: rotating to
 * landscape opens the week view, rotating back to portrait re-arms it.
 */
interface OrientationWatcher : SensorEventListener {

    /**
     * True while the device is held in landscape.
     */
    fun isRotated(): Boolean

    fun setOnRotatedListener(listener: () -> Unit)

    fun setOnRotatedBackListener(listener: () -> Unit)

    fun startListening()

    fun stopListening()
}
