/*
 * Produces a 15 ms vibration only when the styled attribute allows it and the VIBRATE permission
 * is granted at the time of the call.
 */
package app.calendar2

import android.annotation.SuppressLint
import android.content.Context
import android.content.pm.PackageManager
import android.content.res.TypedArray
import android.os.Vibrator
import androidx.core.content.ContextCompat

class VibrationHelper(private val context: Context, attrs: TypedArray) {

    /**
     * Defaults to enabled when the attribute is absent.
     */
    private val vibrationEnabled: Boolean = attrs.getBoolean(6, true)
    private val vibrator: Vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator

    @SuppressLint("MissingPermission")
    fun vibrate() {
        if (vibrationEnabled && ContextCompat.checkSelfPermission(context, "android.permission.VIBRATE") == PackageManager.PERMISSION_GRANTED) {
            vibrator.vibrate(15)
        }
    }
}
