package app.collection;

/**
 * @param <T> Object type the queue contains
 */
public interface ElementSource<T> extends BaseCollection<T> {

  @Override
  T dequeue();

}
