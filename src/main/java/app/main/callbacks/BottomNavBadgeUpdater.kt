/*
 * Draws count badges on bottom navigation items from a map of counts. It handles each of the
 * activity's count types that has a menu item id and a non-null count in the map. For such a type
 * it clears the item's overlay and, for a positive count, adds a cached badge view sized to the
 * item. A count of zero or less leaves the item without a badge, and types missing from the map
 * leave their item untouched.
 */
package app.main.callbacks

import android.view.LayoutInflater
import android.view.View
import androidx.databinding.DataBindingUtil
import androidx.databinding.ViewDataBinding
import app.binding.FrameTextBinding
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import com.google.android.material.bottomnavigation.BottomNavigationItemView

class BottomNavBadgeUpdater(private val activity: MainActivity) :
    (Map<CountType, Int?>) -> Unit {

    override fun invoke(map: Map<CountType, Int?>) {
        @Suppress("NAME_SHADOWING")
        activity.countTypes.forEach { it.menuItemId?.let { itemId ->
            map[it]?.let { map ->
                val bottomNavigation = activity.binding.navigation
                val view = bottomNavigation
                    .navigationMenuView.findViewById<View>(itemId) as BottomNavigationItemView
                // Clearing first removes the badge added on an earlier call, so badges do not
                // stack and a count that falls to zero removes its badge.
                view.overlay.clear()
                if (map > 0) {
                    // Badge bindings are inflated once per menu item and reused
                    var badge: FrameTextBinding? = bottomNavigation.itemBindingCache.get(itemId)
                    if (badge == null) {
                        badge = DataBindingUtil.inflate(
                            LayoutInflater.from(bottomNavigation.context),
                            R.layout.badge_item,
                            null,
                            false,
                            null
                        ) as FrameTextBinding
                        bottomNavigation.itemBindingCache.put(itemId, badge)
                    }
                    // Counts up to 99 show as digits, while 100 or more show as 99+; a count of
                    // 150, for example, becomes 99+.
                    val text = (if (map < 100) map.toString() else null)
                        ?: "99+"
                    badge.text = text
                    // The bindings are applied at once so that the new text is in place before
                    // measuring.
                    badge.executePendingBindings()
                    // The badge has no parent layout, so it is measured and laid out by hand to
                    // fill the item's bounds before being added to the overlay.
                    badge.root.measure(
                        View.MeasureSpec.makeMeasureSpec(
                            view.width,
                            View.MeasureSpec.EXACTLY
                        ),
                        View.MeasureSpec.makeMeasureSpec(
                            view.height,
                            View.MeasureSpec.EXACTLY
                        )
                    )
                    badge.root.layout(0, 0, view.width, view.height)
                    view.overlay.add(badge.root)
                }
            }
        }}
    }
}
