package app.notification;

import java.util.List;

import functions.Combiner3;

/**
 * Keeps only non-empty lists; a non-List input fails the cast.
 */
public final class NonEmptyListPredicate implements Combiner3 {
	public static final NonEmptyListPredicate INSTANCE = new NonEmptyListPredicate();

	@Override
	public final boolean test(Object obj) {
		return !((List<?>) obj).isEmpty();
	}
}
