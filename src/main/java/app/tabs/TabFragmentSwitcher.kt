/*
 * Drives one fragment container from a TabLayout: every selection asks the factory for a fragment
 * and swaps it in with a replace transaction.
 */
package app.tabs

import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import com.google.android.material.tabs.TabLayout

/**
 * Shows the fragment of the selected tab in the container, replacing the one before. While the
 * container is empty (first start, not a restore) the fragment for position null is shown at once.
 */
class TabFragmentSwitcher(
    private val fragmentManager: FragmentManager,
    @IdRes private val containerId: Int,
    private val fragmentFactory: (Int?) -> Fragment
) : TabLayout.OnTabSelectedListener {

    init {
        // After a restore the fragment manager has already put the old fragment back, and showing
        // null again would replace it and lose its state.
        if (fragmentManager.findFragmentById(containerId) == null) {
            show(null)
        }
    }

    override fun onTabSelected(tab: TabLayout.Tab) {
        show(tab.position)
    }

    /**
     * Unselecting and reselecting do nothing, so tapping the current tab keeps its fragment.
     */
    override fun onTabUnselected(tab: TabLayout.Tab) {
    }

    override fun onTabReselected(tab: TabLayout.Tab) {
    }

    private fun show(position: Int?) {
        fragmentManager.beginTransaction()
            .replace(containerId, fragmentFactory(position))
            .commit()
    }
}
