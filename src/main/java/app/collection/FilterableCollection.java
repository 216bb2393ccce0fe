package app.collection;

import reactive.StreamSubscriber;

/**
 * @param <T> The type of the element
 */
public interface FilterableCollection<T> extends StreamSubscriber<T> {

  /**
   * True when the element should be kept.
   */
  boolean matches(T element);

}
