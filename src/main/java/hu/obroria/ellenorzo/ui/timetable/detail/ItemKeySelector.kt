package hu.obroria.ellenorzo.ui.timetable.detail

import app.timetable.detail.TimeTableItemDetailListItem

/**
 * Throws ClassCastException for any item that is not a TimeTableItemDetailListItem, including null.
 */
object ItemKeySelector : (Any?) -> Any? {
    override fun invoke(p1: Any?): Any? = (p1 as TimeTableItemDetailListItem).let { listOf(it.type, it.classworkId, it.elriRaId, it.languageSubTaskId, it.title) }
}
