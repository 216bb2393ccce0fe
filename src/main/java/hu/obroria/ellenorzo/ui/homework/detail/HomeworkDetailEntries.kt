/*
 * Gives the adapter of the homework detail pages two lookups: a stable key for each page, and the
 * layout each kind of page is drawn with.
 */
package hu.obroria.ellenorzo.ui.homework.detail

import homework.detail.HomeworkDetailPage
import hu.obroria.guardian.R

/**
 * A page is the same page as before when it is of the same kind: there is at most one of each.
 */
internal object EntryMapper : (HomeworkDetailPage) -> Any {
    /**
     * Two pages count as the same item when they carry the same title resource, so a reloaded page
     * of one kind replaces the old one in place.
     */
    override fun invoke(page: HomeworkDetailPage): Any = page.titleResId
}

/**
 * The view type of a page is the layout it is shown with (HomeworkViewHolderFactory builds the row
 * from it).
 */
internal object EntryFilter : (HomeworkDetailPage) -> Int {
    /**
     * This `when` has no else branch, so a new page kind will not compile until it is given a
     * layout here.
     */
    override fun invoke(page: HomeworkDetailPage): Int = when (page) {
        is HomeworkDetailPage.InfoPage -> R.layout.homework_info_list_item_
        is HomeworkDetailPage.TaskPage -> R.layout.homework_task_list_item
        is HomeworkDetailPage.AttachmentsPage -> R.layout.homework_attachments_list_item
        is HomeworkDetailPage.SolutionPage -> R.layout.homework_solution_list_item
    }
}
