/*
 * Defines the two kinds of rows in the averages list: section headers and subject averages. Each
 * row reports its itemType, 0 for a header and 1 for an average, which the adapter uses to choose
 * a layout.
 */
package averages

import section.TitleProvider

sealed class AverageListItem {
    abstract val itemType: Int

    data class SectionHeader(override val titleText: String) : AverageListItem(), TitleProvider {
        override val itemType: Int
            get() = 0
    }

    data class Average(
        val title: String,
        val average: String,
        val sortedListOfAverages: List<Float>,
        val groupUid: String,
        val educationTypeName: String,
        val subjectUid: String,
        val educationTypeUid: String,
        val categoryUid: String,
    ) : AverageListItem() {
        override val itemType: Int
            get() = 1
    }
}
