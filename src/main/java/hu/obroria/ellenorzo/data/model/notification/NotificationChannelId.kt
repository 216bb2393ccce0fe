/*
 * Maps each notification message type to a channel by matching enum constant names. A constant
 * here must be named exactly like its NotificationMessageType; a type with no channel of the same
 * name goes to DEFAULT.
 */
package hu.obroria.ellenorzo.data.model.notification

/**
 * The app's notification channels, one per message type; id is the channel's id.
 */
enum class NotificationChannelId(val id: String) {
    DEFAULT("default"),
    EVALUATION("evaluation"),
    OMISSION("omission"),
    NOTE("note"),
    MESSAGE("message"),
    TASK("task"),
    EXAM("exam"),
    LESSONS("lessons"),
    ACCESS_CONTROL_SYSTEM("access_control_system");

    companion object {
        /**
         * The channel of type; ALL has the default channel.
         */
        fun getByType(type: NotificationMessageType): NotificationChannelId =
            values().firstOrNull { it.name == type.name } ?: DEFAULT
    }
}
