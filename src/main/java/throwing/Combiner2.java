/*
 * Three-argument function that returns a result and may throw any checked exception.
 */
package throwing;

public interface Combiner2<T1, T2, T3, R> {
    R apply(T1 v1, T2 v2, T3 v3) throws Exception;
}
