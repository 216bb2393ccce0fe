package app.collection;

import app.rx.Subscription;

/**
 * @param <T> The type of the object the list contains
 */
public interface DisposableIndexedCollection<T> extends IndexedCollection<T>, Subscription {

}
