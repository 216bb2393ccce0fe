/*
 * Gives each home list item the string key used by the adapter's EntryMapperPair. Headers are
 * keyed by title, the banner by its URL, and each dashboard subtype by its uid.
 */
package app.home

import hu.obroria.ellenorzo.data.model.HomeListItem

object HomeItemUidSelector : (HomeListItem) -> String {

    override fun invoke(item: HomeListItem): String =
        when (item) {
            is HomeListItem.SectionHeader -> {
                // Two headers with the same title get the same key.
                item.title
            }
            is HomeListItem.InfoBanner -> {
                item.informationUrl
            }
            is HomeListItem.DashboardItem.ZaldaNoItem -> {
                item.uid
            }
            is HomeListItem.DashboardItem.EvaluationItem -> {
                item.uid
            }
            is HomeListItem.DashboardItem.OmissionItem -> {
                item.uid
            }
            is HomeListItem.DashboardItem.NoteItem -> {
                item.uid
            }
            is HomeListItem.DashboardItem.HomeworkItem -> {
                item.uid
            }
            is HomeListItem.DashboardItem.NoticeBoardItem -> {
                item.uid
            }
        }
}
