/*
 * Tints each menu icon with moreMenuIconTintColor using SRC_IN, which keeps the icon's shape but
 * replaces its colours. The covid logo is skipped, so it keeps its own colours.
 */
package app.moremenu

import android.graphics.PorterDuff
import androidx.core.content.ContextCompat
import app.binding.LessonHeaderBinding
import hu.obroria.guardian.R

object MoreMenuIconTinter : (LessonHeaderBinding, MoreMenuItem) -> Unit {

    override fun invoke(binding: LessonHeaderBinding, item: MoreMenuItem) {
        if (item.imageResource != R.drawable.ic_covid_logo) {
            binding.iconView.setColorFilter(
                ContextCompat.getColor(binding.root.context, R.color.moreMenuIconTintColor),
                PorterDuff.Mode.SRC_IN
            )
        }
    }
}
