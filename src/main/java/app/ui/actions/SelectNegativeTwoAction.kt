/*
 * Completes the held emitter with -2; ShowDialogAction uses it for the negative button.
 */
package app.ui.actions

import com.afollestad.materialdialogs.MaterialDialog

class SelectNegativeTwoAction(
    private val resultHolder: io.reactivex.SingleEmitter<Int>
) : (MaterialDialog) -> Unit {
    override fun invoke(dialog: MaterialDialog) {
        resultHolder.onSuccess(-2)
    }
}
