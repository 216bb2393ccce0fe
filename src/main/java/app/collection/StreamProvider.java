package app.collection;

import reactive.BooleanState;

/**
 * @param <T> The type of the object the collection contains
 */
public interface StreamProvider<T> {

  /**
   * Returns the state object that publishes changes.
   */
  BooleanState<T> getPublisher();

}
