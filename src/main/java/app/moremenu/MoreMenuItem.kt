/*
 * Holds one menu row: its CountType id, icon and text resources, and badge text. A blank badge
 * hides the badge.
 */
package app.moremenu

import android.view.View
import app.main.callbacks.CountType

data class MoreMenuItem(
    val id: CountType,
    val imageResource: Int,
    val text: Int,
    val badgeCount: String = ""
) {

    val badgeVisibility = if (badgeCount.isNotBlank()) View.VISIBLE else View.GONE
}
