/*
 * Formats a weekday as its short display name in the locale current at each call, so a locale
 * change shows on the next format.
 */
package checks;

import java.util.Locale;

import org.threeten.bp.DayOfWeek;
import org.threeten.bp.format.TextStyle;

import text.CharSequenceFormatter;

/**
 * The default weekday formatter: the day's short name in the default locale.
 */
public class Preconditions implements CharSequenceFormatter {
    @Override
    public CharSequence format(DayOfWeek day) {
        return day.getDisplayName(TextStyle.SHORT, Locale.getDefault());
    }
}
