package app.collection;

import io.reactivex.Observable;

/**
 * @param <T> The type of the object the collection contains
 */
public interface StreamProvider<T> {

  /**
   * Returns the state object that publishes changes.
   */
  Observable<T> getPublisher();

}
