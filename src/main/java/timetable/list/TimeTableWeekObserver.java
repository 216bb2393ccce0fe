/*
 * LiveData observer that moves a timetable fragment to each emitted week by calling selectDate.
 */
package timetable.list;

import androidx.lifecycle.Observer;

import org.threeten.bp.LocalDate;

public final class TimeTableWeekObserver implements Observer {
    public final TimetableFragment fragment;

    public TimeTableWeekObserver(TimetableFragment fragment) {
        this.fragment = fragment;
    }

    @Override
    public final void onChanged(Object value) {
        TimetableFragment target = this.fragment;

        LocalDate week = (LocalDate)value;
        // The static field is read but its value is not used.
        int defaultPosition = TimetableFragment.defaultPosition;
        // A null emission is ignored, leaving the fragment on the date it already shows.
        if (week != null) {
            target.selectDate(week);
        }
    }

}
