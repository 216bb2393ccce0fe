/*
 * Injects a fragment by hand on its first attach when Hilt has generated no base for it. It also
 * offers a helper that hooks view models into the fragment's lifecycle.
 */
package base

import android.content.Context
import androidx.lifecycle.LifecycleObserver
import dagger.hilt.android.internal.managers.FragmentComponentManager
import dagger.hilt.internal.GeneratedComponentManager

/**
 * Base of the tab and list fragments. A fragment with no Hilt base of its own is injected here,
 * once, through its fragment component, as the generated bases do on attach.
 */
abstract class BaseFragment : AppFragment() {

    /**
     * Set before injecting, so a later attach of the same instance is not injected again.
     */
    private var injected = false

    override fun onAttach(context: Context) {
        super.onAttach(context)
        if (this !is GeneratedComponentManager<*> && !injected) {
            injected = true
            (FragmentComponentManager(this).generatedComponent() as BaseFragmentInjector).injectBaseFragment(this)
        }
    }

    /**
     * Lets the view model follow this fragment's lifecycle.
     */
    fun track(viewModel: Any) {
        // Anything that is not a LifecycleObserver is ignored.
        if (viewModel is LifecycleObserver) {
            lifecycle.addObserver(viewModel)
        }
    }
}

/**
 * Implemented by the fragment component: sets the members of each fragment on [BaseFragment].
 */
interface BaseFragmentInjector {
    fun injectBaseFragment(fragment: BaseFragment)
}
