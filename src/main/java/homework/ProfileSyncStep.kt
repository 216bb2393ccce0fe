/*
 * A flatMap step whose signal value is never looked at: every signal maps to a fresh observeDay
 * stream for the date and profile fixed at construction.
 */
package homework

import app.timetable.TimeTableRepository
import app.timetable.TimeTableState
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Observable
import io.reactivex.functions.Function
import org.threeten.bp.LocalDate

/**
 * Kind 2: on each signal the stored day of the profile is observed again.
 */
class ProfileSyncStep(
    private val repository: TimeTableRepository,
    private val date: LocalDate,
    private val profile: Profile,
    private val kind: Int
) : Function<Any, Observable<TimeTableState>> {
    override fun apply(signal: Any): Observable<TimeTableState> = repository.observeDay(date, profile)
}
