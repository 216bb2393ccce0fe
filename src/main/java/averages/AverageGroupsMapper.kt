/*
 * Turns subjects into one flat list of header and subject rows for the averages adapter. The first
 * sort orders the groups, and each group is sorted again inside.
 */
package averages

import hu.obroria.ellenorzo.data.model.Subject

/**
 * The subjects as the averages list shows them: grouped by education type (groups in the order of
 * the education types' sort index), each group led by its header, subjects by sort index and name.
 */
object AverageGroupsMapper : (List<Subject>) -> List<AverageListItem> {
    /**
     * groupBy keeps first-seen order, so groups follow the sorted education type index; for
     * example, indexes 2, null, 1 put the index-1 group first and the null group last. Two
     * education types sharing a name merge into one group, and a null name gives a header with
     * empty text.
     */
    override fun invoke(subjects: List<Subject>): List<AverageListItem> =
        subjects
            .sortedWith(compareBy(nullsLast()) { it: Subject -> it.educationTypeSortIndex })
            .groupBy { it.educationTypeName }
            .flatMap { (educationTypeName, group) ->
                listOf<AverageListItem>(AverageListItem.SectionHeader(educationTypeName.orEmpty())) +
                    group
                        .sortedWith(compareBy<Subject, Int?>(nullsLast()) { it.sortIndex }.thenBy { it.subjectName.orEmpty() })
                        .map {
                            // Null texts become empty strings, so every row's fields are non-null.
                            AverageListItem.Average(
                                title = it.subjectName.orEmpty(),
                                average = it.average.orEmpty(),
                                sortedListOfAverages = it.sortedListOfAverages,
                                groupUid = it.groupUid.orEmpty(),
                                educationTypeName = it.educationTypeName.orEmpty(),
                                subjectUid = it.id,
                                educationTypeUid = it.educationTypeUid.orEmpty(),
                                categoryUid = it.subjectCategoryUid.orEmpty()
                            )
                        }
            }
}
