/*
 * Stateless predicate, shared through INSTANCE, that passes only non-empty lists; input that is
 * not a List throws ClassCastException.
 */
package app.notification;

import java.util.List;

import io.reactivex.functions.Predicate;

public final class NonEmptyListPredicate implements Predicate {
	public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

	@Override
	public final boolean test(Object obj) {
		return !((List<?>) obj).isEmpty();
	}
}
