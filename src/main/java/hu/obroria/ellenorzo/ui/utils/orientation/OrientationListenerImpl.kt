/*
 * Reports portrait or landscape through two optional callbacks. startListening prefers the
 * rotation vector sensor, then the geomagnetic rotation vector, and falls back to
 * OrientationEventListener angles. Sensor readings go through handleRotationVector, which turns
 * them into pitch and roll in degrees. Callbacks fire on every event inside a band, so they can
 * repeat, and angles outside the bands fire nothing. The lifecycle methods are empty, so callers
 * must start and stop listening themselves.
 */
package hu.obroria.ellenorzo.ui.utils.orientation

import android.app.Application
import android.hardware.Sensor
import android.hardware.SensorEvent
import android.hardware.SensorManager
import android.provider.Settings
import android.view.OrientationEventListener
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import oe.OrientationListener

class OrientationListenerImpl(
        val application: Application,
        private val sensorManager: SensorManager
) : OrientationEventListener(application), OrientationListener, DefaultLifecycleObserver {

    /**
     * While a callback is null, matching events are ignored.
     */
    var portraitCallback: (() -> Unit)? = null
    var landscapeCallback: (() -> Unit)? = null
    override fun setOnPortraitListener(callback: () -> Unit) {
        portraitCallback = callback
    }

    override fun setOnLandscapeListener(callback: () -> Unit) {
        landscapeCallback = callback
    }

    /**
     * The auto-rotate system setting counts as on only when it equals 1, and it is off when the
     * setting is missing.
     */
    override fun isAutoRotateEnabled(): Boolean =
            Settings.System.getInt(application.contentResolver, Settings.System.ACCELEROMETER_ROTATION, 0) == 1

    /**
     * Prefers the rotation vector sensor, then the geomagnetic rotation vector,
     * and falls back to the plain orientation events if neither can be registered.
     */
    override fun startListening() {
        sensorManager.let {
            // registerListener returns false when the sensor can't be registered, for example when
            // the device has none, and that moves on to the next fallback.
            val rotationVectorResult = it.registerListener(
                    this, it.getDefaultSensor(Sensor.TYPE_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL
            )
            if (!rotationVectorResult) {
                val geomagneticRotationVectorResult = it.registerListener(
                        this, it.getDefaultSensor(Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR), SensorManager.SENSOR_DELAY_NORMAL, SensorManager.SENSOR_DELAY_NORMAL
                )
                if (!geomagneticRotationVectorResult) {
                    enable()
                }
            }
        }
    }

    override fun stopListening() {
        sensorManager.unregisterListener(this)
        // Turns off both sources, whichever one was started.
        disable()
    }

    override fun onSensorChanged(event: SensorEvent) {
        if (event.sensor.type == Sensor.TYPE_ROTATION_VECTOR || event.sensor.type == Sensor.TYPE_GEOMAGNETIC_ROTATION_VECTOR) {
            // Only the first four values are passed on when the event carries more.
            if (event.values.size > 4) {
                handleRotationVector(event.values.copyOf(4))
            } else {
                handleRotationVector(event.values)
            }
        }
    }

    override fun onOrientationChanged(orientation: Int) {
        // Example: 90 or 270 is landscape, and 0, 180 or 350 is portrait, while 45 or the unknown
        // value -1 fires nothing.
        if (orientation in 60..120 || orientation in 240..300) {
            landscapeCallback?.invoke()
        } else if (orientation in 330..360 || orientation in 0..30 || orientation in 150..210) {
            portraitCallback?.invoke()
        }
    }

    fun handleRotationVector(rotationVector: FloatArray) {
        val rotationMatrix = FloatArray(9)
        SensorManager.getRotationMatrixFromVector(rotationMatrix, rotationVector)
        val rotatedMatrix = FloatArray(9)
        // Remapping X and Z measures the angles for a device held upright.
        SensorManager.remapCoordinateSystem(rotationMatrix, SensorManager.AXIS_X, SensorManager.AXIS_Z, rotatedMatrix)

        val degrees = FloatArray(3)
        SensorManager.getOrientation(rotatedMatrix, degrees)

        // Converts radians to degrees and flips the sign.
        val pitch = degrees[1] * -57.29577951308232
        val roll = degrees[2] * -57.29577951308232

        // Example: pitch 10 with roll 90 is landscape, and roll 20 is portrait, while roll 60 or
        // pitch 70 fires nothing.
        when {
            pitch in -60.0..60.0 -> when {
                roll in 75.0..120.0 -> landscapeCallback?.invoke()
                roll in -120.0..-75.0 -> landscapeCallback?.invoke()
                roll in -45.0..45.0 -> portraitCallback?.invoke()
                else -> return
            }
            else -> return
        }
    }

    override fun onAccuracyChanged(sensor: Sensor?, accuracy: Int) {}
    override fun onCreate(owner: LifecycleOwner) {}

    override fun onStart(owner: LifecycleOwner) {}
    override fun onStop(owner: LifecycleOwner) {}
    override fun onResume(owner: LifecycleOwner) {}
    override fun onPause(owner: LifecycleOwner) {}
    override fun onDestroy(owner: LifecycleOwner) {}
}
