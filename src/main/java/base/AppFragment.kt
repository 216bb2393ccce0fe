/*
 * The same command wiring as the activity base, but optional: a fragment with no commands leaves
 * navigationEvents null, and nothing is observed.
 */
package base

import android.os.Bundle
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData

/**
 * Base of the app's fragments. A fragment whose view model queues commands for the activity gives
 * them as navigationEvents; each runs once, against the fragment's activity, while the fragment is
 * started.
 */
abstract class AppFragment : Fragment() {

    open val navigationEvents: LiveData<(FragmentActivity) -> Unit>?
        get() = null

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // Observed against the fragment's own lifecycle, not its view's, and run against the
        // hosting activity.
        navigationEvents?.observe(this) { command -> command(requireActivity()) }
    }
}
