package hu.obroria.ellenorzo.ui.timetable.detail

import app.timetable.detail.TimeTableItemDetailListItem as TimeTableDetailListItem

/**
 * Throws ClassCastException for any item that is not a TimeTableDetailListItem, including null.
 */
object ItemKeySelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as TimeTableDetailListItem).let { listOf(it.type, it.classworkId, it.elriRaId, it.languageSubTaskId, it.title) }
}
