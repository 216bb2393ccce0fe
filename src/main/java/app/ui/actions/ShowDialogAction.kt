/*
 * Builds and shows a MaterialDialog whose outcome goes to resultHolder: -1 from the positive
 * button, -2 from the negative one, and whatever DismissCallback sends on dismissal. The emitter
 * keeps only its first result, so a dismissal after a click leaves that result unchanged.
 */
package app.ui.actions

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import io.reactivex.SingleEmitter
import ui.ellavan.DialogDismisser
import com.afollestad.materialdialogs.MaterialDialog

class ShowDialogAction(
    private val cancelable: Boolean,
    @StringRes private val titleRes: Int?,
    @StringRes private val messageRes: Int?,
    @StringRes private val positiveRes: Int?,
    private val positiveText: String?,
    @StringRes private val iconRes: Int?,
    private val iconText: String?,
    private val resultHolder: SingleEmitter<Int>,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val dialog = MaterialDialog(activity).apply {
            cancelable(cancelable)
            setOnDismissListener(DismissCallback(resultHolder))

            // The positive button is set up only when titleRes is non-null, and titleRes supplies
            // its label.
            titleRes?.let { positiveButton(it) }
            titleRes?.let { positiveButton(click = SelectNegativeOneAction(resultHolder)) }

            // Likewise, messageRes both enables and labels the negative button.
            messageRes?.let { negativeButton(it) }
            messageRes?.let { negativeButton(click = SelectNegativeTwoAction(resultHolder)) }
            // positiveRes and positiveText supply the message body.
            message(positiveRes, positiveText)
            // The title is set only when at least one of iconRes or iconText is given.
            if (iconRes != null || iconText != null) {
                title(iconRes, iconText)
            }
        }

        // Disposing the result emitter closes the dialog
        val dismisser = DialogDismisser(dialog, 1)
        // Registered before show, so disposing the subscriber closes the dialog through
        // DialogDismisser.
        resultHolder.setCancellable(dismisser)

        dialog.show()
    }
}
