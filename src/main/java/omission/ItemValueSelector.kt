/*
 * Gives EntryMapperPair one key per list model: the title for section headers and the date for day
 * rows. Other models throw.
 */
package omission

import app.omission.model.ListItemModel
import app.omission.model.OmissionSectionHeader
import app.omission.model.OmissionsPerDay

object ItemValueSelector : (ListItemModel) -> Any? {

    override fun invoke(model: ListItemModel) = when (model) {
        is OmissionSectionHeader -> model.titleText
        is OmissionsPerDay -> model.date
        else -> throw IllegalArgumentException("unknown model: $model")
    }
}
