/*
 * A single-method supplier that gives an instance of T on each call.
 */
package inject;

/**
 * Supplies an instance when asked; may give null.
 */
public interface InstanceProvider<T> {
    T get();
}
