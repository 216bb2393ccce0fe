/*
 * Rx predicate whose kind picks the test: kind 0 accepts an Integer only when it equals -1, and
 * any other kind accepts a Profile whose role is Guardian.
 */
package app.message;

import io.reactivex.functions.Predicate;

import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.model.SupportedRole;

import kotlin.reflect.KProperty;


@SuppressWarnings("rawtypes")
public final class MessageFilter implements Predicate {
    public static final MessageFilter NO_SELECTION_FILTER = new MessageFilter(0);
    public static final MessageFilter GUARDIAN_FILTER = new MessageFilter(1);
    public final int kind;

    public MessageFilter(int kind) {
        this.kind = kind;
    }

    @Override
    public final boolean test(Object o) {
        switch (this.kind) {
            case 0:
                // A null value fails on unboxing; for example, -1 gives true and 0 gives false.
                Integer index = (Integer) o;
                return index == -1;
            default:
                Profile profile = (Profile) o;
                return profile.getRole() == SupportedRole.Guardian;
        }
    }
}
