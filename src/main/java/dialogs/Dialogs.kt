/*
 * Activity extensions that show dialogs and snackbars through the app's shared showDialog helper
 * and snackbar ProviderFactory, so a screen passes only resource ids and callbacks.
 */
package dialogs

import androidx.annotation.ColorRes
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import app.ui.dialog.showDialog
import app.ui.snackbar.ProviderFactory

/**
 * A question with yes and no buttons; message, when given, is shown instead of messageRes (0 for
 * none), and yesCallback runs on yes.
 */
fun FragmentActivity.showYesNoDialog(
    @StringRes messageRes: Int,
    @StringRes title: Int? = null,
    yesCallback: () -> Unit = {},
    message: String? = null,
    cancelable: Boolean = true
) {
    // The yes and no labels are the platform's built-in strings, so they follow the device
    // language rather than the app's own texts.
    showDialog(
        messageRes,
        title,
        positiveText = android.R.string.yes,
        onPositive = { yesCallback() },
        negativeText = android.R.string.no,
        messageText = message,
        cancelable = cancelable
    )
}

fun FragmentActivity.showErrorDialog(@StringRes message: Int) {
    showDialog(message)
}

/**
 * Showing the snackbar is handed over whole, with this activity as its host.
 */
fun FragmentActivity.showSnackbar(@StringRes message: Int, @ColorRes backgroundColor: Int) {
    ProviderFactory.showSnackbar(this, message, backgroundColor)
}
