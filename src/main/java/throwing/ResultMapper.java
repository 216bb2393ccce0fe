/*
 * Maps one value to a result, allowing any checked exception.
 */
package throwing;

public interface ResultMapper<T, R> {
    R apply(T t) throws Exception;
}
