/*
 * Supplies a collection's contents as an RxJava Maybe, which emits one value or completes empty.
 */
package app.collection;

import io.reactivex.Maybe;

public interface CollectionProvider<T> {

  Maybe<T> getList();
}
