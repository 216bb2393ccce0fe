/*
 * Finishes the given activity as a side effect, then returns the Intent that
 * ProviderFactory.buildStoreIntent builds from its application.
 */
package app.evaluation2

import android.app.Activity
import android.content.Intent
import app.common.helpers.ProviderFactory

object FinishActivityAction : (Activity) -> Intent {
    override fun invoke(activity: Activity): Intent {
        activity.finish()
        return ProviderFactory.buildStoreIntent(activity.application)
    }
}
