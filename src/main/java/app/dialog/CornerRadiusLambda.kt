/*
 * Returns the default dialog corner radius in pixels, read from the dialog context's resources on
 * each call.
 */
package app.dialog

import hu.obroria.guardian.R
import com.afollestad.materialdialogs.MaterialDialog

class CornerRadiusLambda(
    private val dialog: MaterialDialog
) : () -> Float {
    override fun invoke(): Float {
        return dialog.context.resources.getDimension(R.dimen.md_dialog_default_corner_radius)
    }
}
