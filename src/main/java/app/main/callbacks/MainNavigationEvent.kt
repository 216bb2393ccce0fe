/*
 * Serializable navigation commands for the main screen, each carrying a profile id and an optional
 * fragment category. createPendingIntent wraps an event in a PendingIntent that starts an
 * activity, by default MainActivity, in a fresh task with the event attached as its startup
 * command.
 */
package app.main.callbacks

import android.app.PendingIntent
import android.content.Context
import android.content.Intent
import android.os.Build
import app.extras.startupCommand
import hu.obroria.ellenorzo.ui.main.MainActivity
import java.io.Serializable
import kotlin.reflect.KClass

sealed class MainNavigationEvent(
    open val profileId: String,
    open val category: FragmentDescriptor?
) : Serializable {

    /**
     * FLAG_IMMUTABLE is added only on API 23 and above; older versions get 0.
     */
    val pendingIntentFlags =
        PendingIntent.FLAG_IMMUTABLE.takeIf { Build.VERSION.SDK_INT >= Build.VERSION_CODES.M } ?: 0

    fun createPendingIntent(context: Context, kc: KClass<*> = MainActivity::class): PendingIntent {
        val intent = Intent(context, kc.java)
        intent.flags = Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK
        intent.action = System.currentTimeMillis().toString() // To make sure that every intent is unique
        intent.startupCommand = this
        return PendingIntent.getActivity(context, 0, intent,
            pendingIntentFlags or PendingIntent.FLAG_CANCEL_CURRENT)
    }

}
