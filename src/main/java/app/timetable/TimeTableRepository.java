/*
 * Per-profile timetable data access. Observe methods return streams that keep emitting and get
 * methods a single optional result, while sync methods return Completables that fetch remote data
 * and store it.
 */
package app.timetable;

import io.reactivex.Completable;
import io.reactivex.Maybe;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableItem;
import hu.obroria.ellenorzo.data.model.TimeTableWeek;

import java.util.List;

import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;

public interface TimeTableRepository {

  Observable<List<TimeTableWeek>> observeWeeks(ZonedDateTime startDate, Profile profile);

  /**
   * The result is Empty unless the stored days cover the requested date.
   */
  Observable<TimeTableState> observeDay(LocalDate date, Profile profile);

  /**
   * The range covers the given date and the six days after it.
   */
  Observable<TimeTableState> observeNextDays(LocalDate date, Profile profile);

  Observable<TimeTableItem> observeItem(String id, Profile profile);

  /**
   * Get the item
   *
   * @param id the id of the item
   * @param profile the currently selected profile
   * @return the [TimeTableItem]
   */
  Maybe<TimeTableItem> getItem(String id, Profile profile);

  Completable syncLesson(String id, Profile profile);

  /**
   * The implementation syncs the single week window derived from the given date.
   */
  Completable syncDays(ZonedDateTime startDate, Profile profile);

  /**
   * The implementation syncs a two-week window that starts at the previous week's Monday.
   */
  Completable syncWeeks(ZonedDateTime date, Profile profile);
}
