/*
 * Cancellation action that may throw any checked exception when invoked.
 */
package throwing;

public interface ThrowingCanceller {
    void cancel() throws Exception;
}
