package app.collection;

import app.rx2.FlowableSubscriber;

/**
 * @param <T> The type of the element
 */
public interface FilterableCollection<T> extends FlowableSubscriber<T> {

  /**
   * True when the element should be kept.
   */
  boolean matches(T element);

}
