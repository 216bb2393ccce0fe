/*
 * Declares a sensor listener that reports portrait and landscape turns through registered
 * callbacks and can be started, stopped and asked about auto-rotate.
 */
package oe

import android.hardware.SensorEventListener

/**
 * Reports when the device is turned to portrait or landscape, as OrientationListenerImpl offers it.
 */
interface OrientationListener : SensorEventListener {

    fun setOnPortraitListener(callback: () -> Unit)

    fun setOnLandscapeListener(callback: () -> Unit)

    /**
     * Whether the system auto-rotate setting is on.
     */
    fun isAutoRotateEnabled(): Boolean

    fun startListening()

    fun stopListening()
}
