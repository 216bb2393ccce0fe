/*
 * Wraps a fixed Intent as a function that ignores the given activity.
 */
package app.ui.reminder

import android.app.Activity
import android.content.Intent

class ActivityIntentProvider(private val intent: Intent) : Function1<Activity, Intent> {
    override fun invoke(activity: Activity): Intent = intent
}
