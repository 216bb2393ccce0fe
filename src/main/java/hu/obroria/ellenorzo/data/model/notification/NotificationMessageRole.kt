/*
 * Maps notification recipient roles to Int codes; unknown codes fall back to STUDENT.
 */
package hu.obroria.ellenorzo.data.model.notification

enum class NotificationMessageRole(val value: Int) {

    // TANULÓ
    STUDENT(1),

    // SZÜLŐ
    GUARDIAN(2),

    // MINDKETTŐ
    ALL(3);

    companion object {
        fun getByValue(value: Int) = values().find { it.value == value } ?: STUDENT
    }
}
