/*
 * Consumer of one value whose handling may throw checked exceptions.
 */
package throwing;

public interface ResultConsumer<T> {
    void accept(T t) throws Exception;
}
