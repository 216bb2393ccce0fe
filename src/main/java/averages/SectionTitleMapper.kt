/*
 * Gives each row a string: a header's title, or groupUid followed by the title, e.g. "g1" and
 * "Math" give "g1Math".
 */
package averages

object SectionTitleMapper : (AverageListItem) -> String {
    override fun invoke(item: AverageListItem): String = when (item) {
        is AverageListItem.SectionHeader -> item.titleText
        is AverageListItem.Average -> item.groupUid + item.title
    }
}
