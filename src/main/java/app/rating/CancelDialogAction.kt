/*
 * A dialog button click handler that does nothing beyond the dialog's default behaviour.
 */
package app.rating

import com.afollestad.materialdialogs.MaterialDialog

internal object CancelDialogAction : ((MaterialDialog) -> Unit) {

    override fun invoke(dialog: MaterialDialog) = Unit

}
