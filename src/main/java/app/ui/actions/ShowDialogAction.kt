package app.ui.actions

import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import ui.ellavan.DialogDismisser

/**
 * Shows a dialog and emits its result as an Int into resultHolder. Optional parts are added only
 * when their resource or text is given.
 */
class ShowDialogAction(
    private val cancelable: Boolean,
    @StringRes private val titleRes: Int?,
    @StringRes private val messageRes: Int?,
    @StringRes private val positiveRes: Int?,
    private val positiveText: String?,
    @StringRes private val iconRes: Int?,
    private val iconText: String?,
    private val resultHolder: cf.w_2<Int>,
) : (FragmentActivity) -> Unit {
    override fun invoke(activity: FragmentActivity) {
        val dialog = w1.e(activity).apply {
            a(cancelable)
            setOnDismissListener(DismissCallback(resultHolder))

            titleRes?.let { f(it) }
            // Clicking the title emits -1. This handler is set only when a title resource is
            // given.
            titleRes?.let { f(onClick = SelectNegativeOneAction(resultHolder)) }

            messageRes?.let { d(it) }
            // Clicking the message emits -2. This handler is set only when a message resource is
            // given.
            messageRes?.let { d(onClick = SelectNegativeTwoAction(resultHolder)) }
            c(positiveRes, positiveText)
            // The icon is set only when at least one of iconRes or iconText is given.
            if (iconRes != null || iconText != null) {
                g(iconRes, iconText)
            }
        }

        // Disposing the result emitter closes the dialog
        val dismisser = DialogDismisser(dialog, 1)
        // Registered before show so that disposal can close the dialog from the moment it is
        // visible.
        gf.c_2.h(resultHolder as pf.a_2.a_3<Int>, gf.a_2(dismisser))

        dialog.show()
    }
}
