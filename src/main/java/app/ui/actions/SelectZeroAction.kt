package app.ui.actions

/**
 * Emits 0 to the result holder. It takes no arguments.
 */
class SelectZeroAction(
    private val resultHolder: cf.w_2<Int>
) : () -> Unit {
    override fun invoke() {
        resultHolder.b(0)
    }
}
