package app.ui.binding

import android.view.View
import org.threeten.bp.Duration
import org.threeten.bp.Instant
import kotlin.jvm.internal.Ref

// Forwards a click only when the interval has passed since the last forwarded click.
internal class DebouncedClickListener(
    private val lastClickTime: Ref.ObjectRef<Instant>,
    private val interval: Duration,
    private val delegate: View.OnClickListener
) : View.OnClickListener {
    override fun onClick(v: View) {
        val lastTime = lastClickTime.element
        val intervalDuration = interval
        // Strictly after: a click exactly 600 ms later is still dropped. The stored time is taken
        // after the check, not the click's own time.
        if (lastTime!!.plus(intervalDuration).isBefore(Instant.now())) {
            lastClickTime.element = Instant.now()
            delegate.onClick(v)
        }
    }
}
