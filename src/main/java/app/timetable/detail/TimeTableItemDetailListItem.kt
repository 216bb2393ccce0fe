/*
 * Describes one row of the timetable item detail list. Fields an item type does not use default to
 * empty strings.
 */
package app.timetable.detail

data class TimeTableItemDetailListItem(
    val type: ItemType,
    val imageResource: Int,
    val title: String,
    val subTitle: String = "",
    val classworkId: String = "",
    val elriRaId: String = "",
    val languageSubTaskId: String = "",
) {

    enum class ItemType {
        ANNOUNCED_TEST,
        CLASS_WORK,
        HOMEWORK,
        LANGUAGE_TASK
    }
}
