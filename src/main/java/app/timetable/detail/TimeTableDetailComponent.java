package app.timetable.detail;

import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity;

/**
 * Used to inject the {@link TimeTableItemDetailActivity} into the correct component
 */
public interface TimeTableDetailComponent {

  /**
   * Receives the concrete detail activity so its members can be injected.
   */
  void injectTimeTableDetail(TimeTableItemDetailActivity activity);
}
