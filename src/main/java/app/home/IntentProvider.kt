/*
 * Returns the same wrapped Intent whatever Activity it is invoked with.
 */
package app.home

import android.app.Activity
import android.content.Intent

class IntentProvider(private val intent: Intent) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        return intent
    }
}
