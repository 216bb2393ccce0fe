/*
 * Completes the held emitter with -1; ShowDialogAction uses it for the positive button.
 */
package app.ui.actions

import com.afollestad.materialdialogs.MaterialDialog

class SelectNegativeOneAction(
    private val resultHolder: io.reactivex.SingleEmitter<Int>
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        resultHolder.onSuccess(-1)
    }
}
