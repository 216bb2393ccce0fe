/*
 * Turns a calendar day into display text. DEFAULT is a shared DefaultCharSequenceConverter
 * instance.
 */
package text;

import com.prolificinteractive.materialcalendarview.CalendarDay;
import converters.DefaultCharSequenceConverter;

public interface CharSequenceConverter {

    CharSequenceConverter DEFAULT = new DefaultCharSequenceConverter();

    CharSequence convert(CalendarDay date);
}
