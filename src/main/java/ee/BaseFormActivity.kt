/*
 * Supplies the TESZEK form activity's dependency component and exposes the form's command stream
 * to the base activity. The component comes from a lazily built ActivityComponentManager, and the
 * listener registered in init casts it to TeszekFormInjector and injects the activity when a
 * context first becomes available. navigationEvents hands out the same LiveData object as
 * transaction under the base type.
 */
package ee

import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.LiveData
import base.BaseActivity
import dagger.hilt.android.internal.managers.ActivityComponentManager
import dagger.hilt.internal.GeneratedComponentManager
import hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity

/**
 * Base of the TESZEK form activity. Like the generated Hilt bases, it builds its activity component
 * on first use and has the activity injected once it has a context, so its view model is set
 * before onCreate runs. The form's commands come as [transaction].
 */
abstract class BaseFormActivity : BaseActivity(), GeneratedComponentManager<Any> {
    private val componentManager by lazy { ActivityComponentManager(this) }

    init {
        // Only TeszekFormActivity can extend this base: any other subclass fails this cast with
        // ClassCastException once its context is available.
        addOnContextAvailableListener {
            (generatedComponent() as TeszekFormInjector).injectTeszekForm(this as TeszekFormActivity)
        }
    }

    abstract val transaction: LiveData<(FragmentActivity.() -> Unit)?>

    // The queue posts no null commands.
    @Suppress("UNCHECKED_CAST")
    final override val navigationEvents: LiveData<(FragmentActivity) -> Unit>
        get() = transaction as LiveData<(FragmentActivity) -> Unit>

    final override fun generatedComponent(): Any = componentManager.generatedComponent()
}

/**
 * Implemented by the activity component: sets the TESZEK form activity's view model.
 */
interface TeszekFormInjector {
    fun injectTeszekForm(activity: TeszekFormActivity)
}
