/*
 * Holds two helpers shared with Java code. The first builds an intent opening the store page for
 * this package, flagged as a new task because it starts from the Application rather than an
 * activity. The second is the attribute array for expandable text.
 */
package app.common.helpers

import android.app.Application
import android.content.Intent
import android.net.Uri

object ProviderFactory {

    /**
     * Opens the app's page in the store, where a newer version can be installed.
     */
    @JvmStatic
    fun buildStoreIntent(application: Application): Intent =
        Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=${application.packageName}"))
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)

    /**
     * The styled attributes ExpandableTextView reads: index 0 is the collapsed line count.
     */
    @JvmField
    val ExpandableAttrs: IntArray = intArrayOf(android.R.attr.maxLines)
}
