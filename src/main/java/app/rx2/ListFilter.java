/*
 * Accepts a CompletionObserver, which gets only error or completion signals.
 */
package app.rx2;

public interface ListFilter {
    void subscribe(CompletionObserver observer);
}
