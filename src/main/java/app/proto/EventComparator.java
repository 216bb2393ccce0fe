/*
 * Comparator over p_2 entries that pairs an optional j_2 function with the state handed to it.
 * Both arguments are cast to p_2, so other types throw ClassCastException.
 */
package app.proto;

import java.util.Arrays;
import java.util.Comparator;

public final class EventComparator implements Comparator {
    public final androidx.fragment.app.e0_2 state;
    public final j_2 function;

    public EventComparator(j_2 function, androidx.fragment.app.e0_2 state) {
        this.function = function;
        this.state = state;
    }

    // u_2 entries sort after all others; the rest are ordered by the function when one is given.
    @Override
    public final int compare(Object first, Object second) {
        p_2 left = (p_2) first;
        p_2 right = (p_2) second;
        j_2 function = this.function;
        androidx.fragment.app.e0_2 state = this.state;
        // Traced outcomes: both u_2 give 0, only right u_2 gives -1, only left u_2 falls through
        // to 1.
        if (left instanceof u_2) {
            if (right instanceof u_2) {
                return 0;
            }
        } else {
            if (right instanceof u_2) {
                return -1;
            }
            // The function receives the state and the list [left, right]; the double from j4_2.a
            // is cast to int, truncating toward zero, so 0.7 becomes 0 and the pair compares
            // equal.
            return function == null ? left.h().compareTo(right.h()) : (int) j4_2.a(function.a(state, Arrays.asList(left, right)).f().doubleValue());
        }
        return 1;
    }
}
