/*
 * Extends the sorted omission view with a handler for a chosen row.
 */
package omissionlist

import app.omission.model.ListItemModel
import sorting.OmissionView

/**
 * The per-subject omission list: its rows and a tap on one of them.
 */
interface OmissionsPerSubjectViewModel : OmissionView {
    fun onSelect(item: ListItemModel)
}
