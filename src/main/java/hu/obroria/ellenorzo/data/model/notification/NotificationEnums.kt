/*
 * Converts between bitmask Ints and lists of message types; 1, ALL's bit, stands for every type in
 * both directions.
 */
package hu.obroria.ellenorzo.data.model.notification

val Int.asMessageTypes: List<NotificationMessageType>
    get() {
        val list = mutableListOf<NotificationMessageType>()
        for (type in NotificationMessageType.values) {
            if (this == 1 || (this and type.value) > 0) {
                list.add(type)
            }
        }
        return list
    }

fun List<NotificationMessageType>?.getValue(): Int? {
    // A null list stays null; all eight non-ALL types sum to 510, which equals max, so the result
    // collapses to 1.
    return this?.let { types ->
        types.sumOf { it.value }.takeIf { it < NotificationMessageType.max } ?: NotificationMessageType.ALL.value
    }
}
