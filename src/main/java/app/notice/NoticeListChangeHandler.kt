/*
 * Scrolls the fragment's list to the top on every item change, ignoring both lists; binding must
 * already be initialised.
 */
package app.notice

class NoticeListChangeHandler(
    private val owner: NoticeBoardFragment
) : (List<NoticeBoardViewModel.ListItem>, List<NoticeBoardViewModel.ListItem>) -> Unit {
    override fun invoke(p1: List<NoticeBoardViewModel.ListItem>, p2: List<NoticeBoardViewModel.ListItem>) {
        owner.binding.list.scrollToPosition(0)
    }
}
