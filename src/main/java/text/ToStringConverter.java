/*
 * Turns a calendar day into a String. DEFAULT is a shared NullDefaultDelegate instance.
 */
package text;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import defaults.NullDefaultDelegate;

public interface ToStringConverter {
    ToStringConverter DEFAULT = new NullDefaultDelegate();

    String convert(CalendarDay date);
}
