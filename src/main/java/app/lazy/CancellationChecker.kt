/*
 * Gathers static helpers: a lesson counts as cancelled by its state name alone, fatal errors are
 * rethrown through RxJava's Exceptions, and d truncates a zoned moment to midnight. For example,
 * 14:35 on a day gives 00:00 of that day in the same zone.
 */
package app.lazy

import android.content.Context
import hu.obroria.ellenorzo.data.model.TimeTableItem
import io.reactivex.exceptions.Exceptions
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit

object CancellationChecker {

    /**
     * A lesson is cancelled when its state is "Elmaradt" (the state the detail screen also treats
     * as a lesson with no topic).
     */
    @JvmStatic
    fun isCancelled(item: TimeTableItem, context: Context): Boolean = item.stateName == "Elmaradt"

    /**
     * Rethrows errors that must not be delivered to handlers (VirtualMachineError, ThreadDeath,
     * LinkageError).
     */
    @JvmStatic
    fun throwIfFatal(error: Throwable) = Exceptions.throwIfFatal(error)

    /**
     * The start of the given moment's day, in its zone.
     */
    @JvmStatic
    fun d(dateTime: ZonedDateTime): ZonedDateTime = dateTime.truncatedTo(ChronoUnit.DAYS)
}
