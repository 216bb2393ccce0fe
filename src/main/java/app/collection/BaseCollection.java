/*
 * Declares the basic operations shared by the collection interfaces: clear, emptiness check,
 * remove and dequeue.
 */
package app.collection;

public interface BaseCollection<T> {

  void clear();

  boolean isEmpty();

  boolean remove(T item);

  T dequeue() throws Exception;
}
