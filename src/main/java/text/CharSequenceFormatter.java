/*
 * Formats a day of the week as text. DEFAULT is a Preconditions instance.
 */
package text;

import checks.Preconditions;
import org.threeten.bp.DayOfWeek;

public interface CharSequenceFormatter {
    CharSequenceFormatter DEFAULT = new Preconditions();

    CharSequence format(DayOfWeek day);
}
