/*
 * An RxJava Cancellable whose only action is dismissing the held dialog.
 */
package ui.ellavan

import android.app.Dialog
import io.reactivex.functions.Cancellable

/**
 * Closes the dialog when the stream waiting for its result is disposed.
 */
class DialogDismisser(private val dialog: Dialog, private val kind: Int) : Cancellable {
    override fun cancel() {
        dialog.dismiss()
    }
}
