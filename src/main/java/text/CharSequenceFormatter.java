package text;

import checks.Preconditions;
import time.DayValue;

public interface CharSequenceFormatter {
    /**
     * One shared instance, created when the interface is first initialized.
     */
    CharSequenceFormatter DEFAULT = new Preconditions();

    CharSequence format(DayValue day);
}
