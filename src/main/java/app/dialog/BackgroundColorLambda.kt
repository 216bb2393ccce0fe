package app.dialog

import hu.obroria.guardian.R
import app.utils.resolveThemeColor

class BackgroundColorLambda(
    private val dialog: MaterialDialog
) : () -> Int {
    /**
     * Resolved from the dialog's theme on every call, not cached.
     */
    override fun invoke(): Int {
        return dialog.resolveThemeColor(colorRes = R.attr.colorBackgroundFloating)
    }
}
