/*
 * Predicate that returns true when an Integer id equals -1. It has two shared instances, one for
 * classwork detail and one for consulting hours. Both branches apply the same test and differ only
 * in which view model class they touch.
 */
package app.classwork.detail;

import io.reactivex.functions.Predicate;

import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl;
import hu.obroria.ellenorzo.ui.ellavan.ConsultingHoursViewModelImpl;

import kotlin.reflect.KProperty;

public final class IdMissingPredicate implements Predicate {
    public static final IdMissingPredicate MISSING_CLASSWORK_ID = new IdMissingPredicate(0);
    public static final IdMissingPredicate MISSING_CONSULTING_HOUR_ID = new IdMissingPredicate(1);
    // 0: classwork detail, otherwise consulting hours
    public final int kind;

    public IdMissingPredicate(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        int kind = this.kind;
        // Only kind 0 takes the first case; 1 and any other value take the default branch.
        // Example: MISSING_CONSULTING_HOUR_ID returns true for -1 and false for 5.
        switch (kind) {
            case 0:
                {
                    // A null item throws NullPointerException at intValue, and a non-Integer item
                    // fails the cast.
                    Integer id = (Integer) o;
                    KProperty<Object>[] delegatedProperties = ClassworkDetailViewModelImpl.delegatedProperties;
                    return id.intValue() == -1;
                }
            default:
                {
                    Integer id = (Integer) o;
                    KProperty<Object>[] delegatedProperties = ConsultingHoursViewModelImpl.delegatedProperties;
                    return id.intValue() == -1;
                }
        }
    }
}
