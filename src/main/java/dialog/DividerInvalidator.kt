package dialog

import app.dialog.MaterialDialog

/**
 * Forwards both divider flags unchanged to the dialog's y, with the top flag first.
 */
internal class DividerInvalidator(private val dialog: MaterialDialog) : Function2<Boolean, Boolean, Unit> {
  override fun invoke(topShouldDivide: Boolean, bottomShouldDivide: Boolean) {
    dialog.y.b(topShouldDivide, bottomShouldDivide)
  }
}
