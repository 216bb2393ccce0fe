package sorting

import app.omission.model.ListItemModel
import app.omission.model.OmissionsPerSubject

/**
 * A provider that returns the subject name from the given [ListItemModel].
 *
 * Only [OmissionsPerSubject] is accepted; any other model throws an [IllegalArgumentException].
 *
 * @see [OmissionsPerSubject]
 */
object SubjectNameSelector : (ListItemModel) -> String {
    override fun invoke(model: ListItemModel): String {
        // Any model other than OmissionsPerSubject fails here, so this selector suits only lists
        // made up entirely of that model.
        require(model is OmissionsPerSubject) { "unknown model: $model" }
        return model.subjectName
    }
}
