package base

import androidx.lifecycle.LifecycleObserver

/**
 * Base of the tab and list fragments.
 */
abstract class BaseFragment : AppFragment() {

    /**
     * Lets the view model follow this fragment's lifecycle.
     */
    fun track(viewModel: Any) {
        if (viewModel is LifecycleObserver) {
            lifecycle.addObserver(viewModel)
        }
    }
}
