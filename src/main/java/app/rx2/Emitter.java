/*
 * Value consumer that can also be handed an error, returning a boolean.
 */
package app.rx2;

public interface Emitter<T> extends ValueConsumer<T> {
    boolean tryOnError(Throwable error);
}
