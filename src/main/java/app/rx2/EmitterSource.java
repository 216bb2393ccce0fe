/*
 * Pushes values into a given Emitter on subscribe; may throw a checked exception.
 */
package app.rx2;

public interface EmitterSource<T> {
    void subscribe(Emitter<T> emitter) throws Exception;
}
