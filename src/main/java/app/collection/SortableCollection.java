package app.collection;

import io.reactivex.disposables.Disposable;

/**
 * @param <T> The type of the element
 */
public interface SortableCollection<T> extends IndexedCollection<T>, Disposable {

}
