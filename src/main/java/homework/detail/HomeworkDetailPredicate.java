/*
 * Rx predicate exposed as four shared instances, each choosing one test by kind. The tests are an
 * Integer equality check, a Message completeness check and two list non-empty checks. A kind above
 * 2 falls through to the final list check.
 */
package homework.detail;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailViewModelImpl;

import java.util.Collection;
import java.util.List;

import kotlin.reflect.KProperty;

import io.reactivex.functions.Predicate;

public final class HomeworkDetailPredicate implements Predicate {

    // region Public members
    public static final HomeworkDetailPredicate INTEGER_NOT_MINUS_ONE = new HomeworkDetailPredicate(0);

    public static final HomeworkDetailPredicate MESSAGE_COMPLETE = new HomeworkDetailPredicate(1);

    public static final HomeworkDetailPredicate PERSONAL_DATA_NOT_EMPTY = new HomeworkDetailPredicate(2);

    public static final HomeworkDetailPredicate NOT_EMPTY_LIST = new HomeworkDetailPredicate(3);

    public final int kind;
    // endregion

    // region Constructors
    public HomeworkDetailPredicate(int kind) {
        this.kind = kind;
    }
    // endregion

    // region Overridden methods
    @Override
    public final boolean test(Object obj) {
        switch (this.kind) {
            case 0: {
                KProperty<Object>[] properties = HomeworkDetailViewModelImpl.delegatedProperties;
                Integer it = (Integer) obj;
                // Passes only when the value equals -1. For example, 3 fails and -1 passes.
                return it != -1 ? false : true;
            }

            case 1: {
                Message it = (Message) obj;
                // Defers to the message's own completeness rule.
                return it.isComplete();
            }
            case 2: {
                Collection it = (List) obj;
                return !it.isEmpty();
            }
        }

        Collection it = (List) obj;
        // The same test as kind 2: XOR with true negates isEmpty, so a list [a] passes and []
        // fails.
        return it.isEmpty() ^ true;
    }
    // endregion
}
