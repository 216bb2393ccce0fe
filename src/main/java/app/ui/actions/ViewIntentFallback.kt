/*
 * Wraps the stored view intent in a system chooser with no title, for whatever activity the caller
 * passes in.
 */
package app.ui.actions

import android.app.Activity
import android.content.Intent

/**
 * When no app takes a view intent as the default, the user is offered a chooser for it instead.
 */
class ViewIntentFallback(
    private val intent: Intent
) : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent = Intent.createChooser(intent, null)
}
