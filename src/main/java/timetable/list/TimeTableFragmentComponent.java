/*
 * Injection entry point used to fill a TimetableFragment's dependencies.
 */
package timetable.list;

public interface TimeTableFragmentComponent {
    void inject(TimetableFragment to);
}
