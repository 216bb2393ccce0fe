/*
 * Adapts a no-argument callback to an ImageView handler, ignoring the view it receives.
 */
package calendar

import android.widget.ImageView

internal class ChevronTapAction(private val callback: () -> Unit) : (ImageView) -> Unit {

    override fun invoke(view: ImageView) {
        callback()
    }
}
