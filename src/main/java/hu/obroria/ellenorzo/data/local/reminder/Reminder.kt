package hu.obroria.ellenorzo.data.local.reminder

/**
 *  A reminder model that represents events to remember
 */
abstract class Reminder {
    enum class Type {
        HOMEWORK,
        ANNOUNCED_TEST
    }

    /**
     * Decides which concrete subclass ReminderItem.create casts the model to.
     */
    abstract val type: Reminder.Type
}
