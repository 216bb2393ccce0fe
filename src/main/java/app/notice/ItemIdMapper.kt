/*
 * Gives each list item an id: headers use their title text, notices their own id.
 */
package app.notice

object ItemIdMapper : (NoticeBoardViewModel.ListItem) -> String {
    override fun invoke(item: NoticeBoardViewModel.ListItem) = when (item) {
        is NoticeBoardViewModel.ListItem.SectionHeader -> item.titleText
        is NoticeBoardViewModel.ListItem.NoticeBoardItem -> item.item.id
    }
}
