/*
 * Gives each message type the bit value 2 to the power of its ordinal, so a set of types fits in
 * one Int mask.
 */
package hu.obroria.ellenorzo.data.model.notification

import kotlin.math.log
import kotlin.math.pow

enum class NotificationMessageType {
    // MINDEN TÍPUS
    ALL,
    // JEGYEK
    EVALUATION,
    // HIÁNYZÁSOK
    OMISSION,
    // TANULÓI FELJEGYZÉSEK, DICSÉRETEK
    NOTE,
    // BEÉRKEZETT ÜZENETEK
    MESSAGE,
    // HÁZIFELADAT
    TASK,
    EXAM,
    LESSONS,
    // BEJÁRÁS
    ACCESS_CONTROL_SYSTEM;

    val value: Int = 2.0.pow(ordinal.toDouble()).toInt()

    companion object {
        val values = values()
        // Every bit except ALL's, 2+4+...+256 = 510.
        val max = values.sumOf { it.value } - ALL.value
        val count = values.size

        // Floors log2, so 12 maps to ordinal 3, NOTE, and 0 matches nothing, giving null.
        fun getByValue(value: Int) = values().find { it.ordinal == log(value.toDouble(), 2.0).toInt() }
    }

    val channel: NotificationChannelId get() = NotificationChannelId.getByType(this)
}
