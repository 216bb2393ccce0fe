/*
 * Forwards the top and bottom divider flags of a two-boolean callback to the dialog view's
 * invalidateDividers.
 */
package dialog

import com.afollestad.materialdialogs.MaterialDialog

internal class DividerInvalidator(private val dialog: MaterialDialog) : Function2<Boolean, Boolean, Unit> {
  override fun invoke(topShouldDivide: Boolean, bottomShouldDivide: Boolean) {
    dialog.view.invalidateDividers(topShouldDivide, bottomShouldDivide)
  }
}
