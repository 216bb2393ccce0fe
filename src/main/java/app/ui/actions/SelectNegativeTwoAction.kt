package app.ui.actions

/**
 * Emits -2 to the result holder when it is called with a dialog.
 */
class SelectNegativeTwoAction(
    private val resultHolder: cf.w_2<Int>
) : (w1.e) -> Unit {
    override fun invoke(dialog: w1.e) {
        resultHolder.b(-2)
    }
}
