/*
 * Maps each list model to its row layout, and that layout id is also the adapter's view type. Any
 * model other than a section header or per-day entry throws.
 */
package omission

import hu.obroria.guardian.R
import app.omission.model.ListItemModel
import app.omission.model.OmissionSectionHeader
import app.omission.model.OmissionsPerDay

object ItemLayoutSelector : (ListItemModel) -> Int {

    override fun invoke(model: ListItemModel) = when (model) {
        is OmissionSectionHeader -> R.layout.section_header_clear_list_item
        is OmissionsPerDay -> R.layout.omission_list_item
        else -> throw IllegalArgumentException("unknown model: $model")
    }
}
