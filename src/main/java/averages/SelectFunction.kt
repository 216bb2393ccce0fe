/*
 * Forwards a clicked list row to the view model's onSelect.
 */
package averages

class SelectFunction(
    private val viewModel: AveragesViewModel
) : (AverageListItem) -> Unit {
    override fun invoke(it: AverageListItem) {
        viewModel.onSelect(it)
    }
}
