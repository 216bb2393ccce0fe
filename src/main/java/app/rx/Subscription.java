/*
 * Handle a Subscriber uses to ask for n more elements or to cancel delivery.
 */
package app.rx;

public interface Subscription {

  void cancel();

  void request(long n);
}
