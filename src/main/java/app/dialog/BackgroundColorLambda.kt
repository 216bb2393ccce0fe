/*
 * Supplies, on each call, the floating background colour resolved from the dialog context's theme.
 */
package app.dialog

import hu.obroria.guardian.R
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.utils.MDUtil

class BackgroundColorLambda(
    private val dialog: MaterialDialog
) : () -> Int {
    override fun invoke(): Int {
        return MDUtil.resolveColor(dialog.context, attr = R.attr.colorBackgroundFloating)
    }
}
