package app.timetable;

import cf.a_2;
import cf.k_2;
import cf.p_2;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.TimeTableItem;
import hu.obroria.ellenorzo.data.model.TimeTableWeek;

import java.util.List;

import nh.d_2;
import nh.r_2;

public interface TimeTableRepository {

  /**
   * Each observe method returns a stream from local storage, while the sync methods fetch from the
   * API and write the results into that storage.
   */
  p_2<List<TimeTableWeek>> observeWeeks(r_2 startDate, Profile profile);

  p_2<TimeTableState> observeDay(d_2 date, Profile profile);

  p_2<TimeTableState> observeNextDays(d_2 date, Profile profile);

  p_2<TimeTableItem> observeItem(String id, Profile profile);

  /**
   * Get the item
   *
   * @param id the id of the item
   * @param profile the currently selected profile
   * @return the [TimeTableItem]
   */
  k_2<TimeTableItem> getItem(String id, Profile profile);

  /**
   * Sync methods return a completion-only result with no value.
   */
  a_2 syncLesson(String id, Profile profile);

  a_2 syncDays(r_2 startDate, Profile profile);

  a_2 syncWeeks(r_2 date, Profile profile);
}
