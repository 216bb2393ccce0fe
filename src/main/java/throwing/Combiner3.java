/*
 * Single-value predicate whose test may throw any checked exception.
 */
package throwing;

public interface Combiner3<T> {
    boolean test(T t) throws Exception;
}
