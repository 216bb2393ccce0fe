/*
 * Maps list items to view types: 0 for section headers, 1 otherwise.
 */
package app.notice

object IsNotHeaderMapper : (NoticeBoardViewModel.ListItem) -> Int {
    override fun invoke(item: NoticeBoardViewModel.ListItem) = when (item) {
        is NoticeBoardViewModel.ListItem.SectionHeader -> 0
        else -> 1
    }
}
