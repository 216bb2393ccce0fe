/*
 * Holds two RxJava filters in one class, chosen by an index set at construction. Index 0 hands a
 * List to SubjectDaoImpl.testSubjectList. Any other index expects a Profile and passes it only
 * when its role is Student. A wrong input type fails with a ClassCastException.
 */
package hu.obroria.ellenorzo.data.local.subject;

import io.reactivex.functions.Predicate;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;
import hu.obroria.ellenorzo.ui.dkt.DktViewModelImpl;

import java.util.List;

import kotlin.reflect.KProperty;

public final class SubjectPredicates implements Predicate {
    public static final SubjectPredicates listPredicate = new SubjectPredicates(0);
    public static final SubjectPredicates studentPredicate = new SubjectPredicates(1);

    public final int index;

    public SubjectPredicates(int index) {
        this.index = index;
    }

    @Override
    public final boolean test(Object input) {
        // Every index other than 0 is handled as the student check, not only index 1.
        switch (index) {
            case 0:
                return SubjectDaoImpl.testSubjectList((List) input);
            case 1:
            default:
                Profile profile = (Profile) input;
                KProperty<Object>[] properties = DktViewModelImpl.delegatedProperties;
                // This is an identity comparison against the Student enum constant, so a profile
                // with a null role returns false.
                return profile.getRole() == SupportedRole.Student;
        }
    }
}
