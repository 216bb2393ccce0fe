/*
 * Zero-argument callback that completes the held emitter with 0.
 */
package app.ui.actions

class SelectZeroAction(
    private val resultHolder: io.reactivex.SingleEmitter<Int>
) : () -> Unit {
    override fun invoke() {
        resultHolder.onSuccess(0)
    }
}
