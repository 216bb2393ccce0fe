package binder

import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleObserver
import androidx.lifecycle.LifecycleOwner

/**
 * Ties a screen's view model to the screen's lifecycle: a view model that observes lifecycles hears
 * every event of the screen until it is destroyed, then is let go.
 */
class ViewModelBinder {

    private var bound: Pair<Lifecycle, LifecycleObserver>? = null

    fun bind(lifecycle: Lifecycle, viewModel: Any) {
        unbind()
        if (viewModel is LifecycleObserver) {
            bound = lifecycle to viewModel
            lifecycle.addObserver(viewModel)
            lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    unbind()
                }
            })
        }
    }

    fun bind(owner: LifecycleOwner, viewModel: Any) = bind(owner.lifecycle, viewModel)

    private fun unbind() {
        bound?.let { (lifecycle, observer) -> lifecycle.removeObserver(observer) }
        bound = null
    }
}
