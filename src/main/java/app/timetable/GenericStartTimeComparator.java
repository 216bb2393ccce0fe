/*
 * Orders TimeTableItem objects by start time with Kotlin's compareValues, which ranks a null start
 * time before any non-null one.
 */
package app.timetable;

import hu.obroria.ellenorzo.data.model.TimeTableItem;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class GenericStartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object obj, Object obj2) {
        return ComparisonsKt.compareValues(((TimeTableItem) obj).getStartTime(), ((TimeTableItem) obj2).getStartTime());
    }
}
