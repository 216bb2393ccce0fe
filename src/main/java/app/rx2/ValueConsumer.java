/*
 * Single-method callback that accepts one value of type T.
 */
package app.rx2;

public interface ValueConsumer<T> {
    void accept(T value);
}
