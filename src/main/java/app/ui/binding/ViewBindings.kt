/*
 * Extension functions for views: set a background by drawable name, set a debounced click listener
 * on a button, and set a plain click listener.
 */
package app.ui.binding

import android.view.View
import com.google.android.material.button.MaterialButton
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import kotlin.jvm.internal.Ref
import resources.ResourceUtils

    /**
     * A null name leaves the background unchanged.
     */
    fun View.setBackgroundByName(bkgStr: String?) {
        bkgStr?.let { setBackgroundResource(ResourceUtils.drawableIdForName(it)) }
    }

    fun MaterialButton.setClickListenerDebounced(listener: View.OnClickListener) {
        // 600 ms between accepted clicks
        val interval = Duration.ofSeconds(0L, 600 * 1000000)
        // The last-click time starts at the epoch, so the first click always passes; each button
        // gets its own holder, so the debounce is kept per button.
        setOnClickListener(
            DebouncedClickListener(
                Ref.ObjectRef<Instant>().apply { element = Instant.EPOCH },
                interval,
                listener
            )
        )
    }

/**
 * Passing null clears the view's click listener.
 */
fun View.setClickListener(listener: View.OnClickListener?) {
    setOnClickListener(listener)
}
