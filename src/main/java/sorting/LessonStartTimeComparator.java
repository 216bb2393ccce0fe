/*
 * Orders omissions by lesson start time, latest first, because b is compared to a; Kotlin's
 * compareValues ranks null lowest, so omissions with null times go last.
 */
package sorting;

import hu.obroria.ellenorzo.data.model.Omission;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class LessonStartTimeComparator<T> implements Comparator {
    @Override
    public final int compare(Object a, Object b) {
        return ComparisonsKt.compareValues(((Omission) b).getLessonStartTime(), ((Omission) a).getLessonStartTime());
    }
}
