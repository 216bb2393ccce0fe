/*
 * Defines a push source that a Subscriber attaches to through subscribe in order to receive
 * elements.
 */
package app.rx;

public interface Publisher<T> {

  void subscribe(Subscriber<? super T> s);
}
