/*
 * Gives each list entry a string key for EntryMapperPair. Section headers use their title text,
 * and ReminderItemHomework and ReminderItemZaldaNo use their model id.
 */
package app.reminder

import hu.obroria.ellenorzo.data.local.reminder.ReminderItemZaldaNo
import hu.obroria.ellenorzo.data.local.reminder.ReminderItemHomework
import hu.obroria.ellenorzo.data.local.reminder.ReminderListItem
import hu.obroria.ellenorzo.data.local.reminder.ReminderSectionHeader

object TitleSelector : (ReminderListItem) -> String {

    /**
     * The when has no else branch, so it compiles only while every ReminderListItem subtype falls
     * under one of these cases.
     */
    override operator fun invoke(target: ReminderListItem) = when (target) {
        is ReminderSectionHeader -> target.titleText
        is ReminderItemHomework -> target.model.id
        is ReminderItemZaldaNo -> target.model.id
    }
}
