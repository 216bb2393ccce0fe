package app.ui.actions

/**
 * Emits -1 to the result holder when it is called with a dialog.
 */
class SelectNegativeOneAction(
    private val resultHolder: cf.w_2<Int>
) : (w1.e) -> Unit {
    override fun invoke(dialog: w1.e) {
        resultHolder.b(-1)
    }
}
