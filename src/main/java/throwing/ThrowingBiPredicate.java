/*
 * Two-argument predicate that may throw any checked exception while testing.
 */
package throwing;

public interface ThrowingBiPredicate<T1, T2> {
    boolean test(T1 v1, T2 v2) throws Exception;
}
