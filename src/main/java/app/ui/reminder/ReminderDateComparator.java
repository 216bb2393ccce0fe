/*
 * Orders ReminderItem objects ascending by getDate, using Kotlin's compareValues, which puts a
 * null date before any other.
 */
package app.ui.reminder;

import hu.obroria.ellenorzo.data.local.reminder.ReminderItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class ReminderDateComparator<T> implements Comparator {
    @Override
    public final int compare(Object t, Object t1) {
        return ComparisonsKt.compareValues(((ReminderItem)t).getDate(), ((ReminderItem)t1).getDate());

    }
}
