/*
 * Source of T values that accepts an observer of T or any supertype.
 */
package app.rx2;

public interface ObservableSource<T> {
    void subscribe(RxObserver<? super T> observer);
}
