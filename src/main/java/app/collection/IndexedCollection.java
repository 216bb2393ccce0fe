package app.collection;

/**
 * @param <T> The type of the object the list contains
 */
public interface IndexedCollection<T> extends BaseCollection<T> {

  /**
   * Removes the element at the given index.
   */
  int removeAt(int index);

}
