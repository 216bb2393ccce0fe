/*
 * Builds MaterialDialogs from resource ids and tracks each shown dialog per activity, so
 * clearDialogs can dismiss the ones still open. The map holds activities weakly and also drops an
 * activity's entry on ON_DESTROY.
 */
package app.ui.dialog

import android.app.Activity
import android.app.Dialog
import androidx.annotation.StringRes
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import com.afollestad.materialdialogs.MaterialDialog
import java.util.WeakHashMap

/**
 * The dialogs each activity shows through showDialog, until they are dismissed or the activity
 * is destroyed.
 */
private val shownDialogs = WeakHashMap<Activity, MutableList<Dialog>>()

/**
 * Shows a message dialog; messageText, when given, is shown instead of the message resource. The
 * positive button reads OK unless positiveText is given, the negative one is shown only with
 * negativeText.
 */
fun FragmentActivity.showDialog(
    @StringRes message: Int,
    @StringRes title: Int? = null,
    @StringRes positiveText: Int? = null,
    onPositive: ((MaterialDialog) -> Unit)? = null,
    @StringRes negativeText: Int? = null,
    onNegative: ((MaterialDialog) -> Unit)? = null,
    messageText: String? = null,
    cancelable: Boolean = true
): MaterialDialog {
    val dialog = MaterialDialog(this)
    title?.let { dialog.title(it, null) }
    if (messageText != null) {
        dialog.message(null, messageText, null)
    } else {
        dialog.message(message, null, null)
    }
    dialog.positiveButton(positiveText ?: android.R.string.ok, null, onPositive)
    negativeText?.let { dialog.negativeButton(it, null, onNegative) }
    dialog.cancelable(cancelable)
    // getOrPut runs its block only when the activity has no list yet, so each new list brings one
    // destroy observer. An activity that was cleared gets a fresh list, and another observer, with
    // its next dialog.
    val dialogs = shownDialogs.getOrPut(this) {
        lifecycle.addObserver(LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_DESTROY) shownDialogs.remove(this@showDialog)
        })
        mutableListOf()
    }
    dialogs.add(dialog)
    // Keeps the list to the dialogs still shown, whether a dialog closes by a button, a cancel or
    // clearDialogs.
    dialog.setOnDismissListener { dialogs.remove(dialog) }
    dialog.show()
    return dialog
}

/**
 * Dismisses every dialog that showDialog opened on this activity and that is still shown.
 */
fun FragmentActivity.clearDialogs() {
    // The list leaves the map and is copied before dismissing. Each dismiss runs the listener that
    // removes from that same list, which would otherwise happen while the list is being iterated.
    shownDialogs.remove(this)?.toList()?.forEach { it.dismiss() }
}
