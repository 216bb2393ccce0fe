/*
 * Callback set for a Publisher: onSubscribe hands over the Subscription, onNext delivers elements,
 * and onComplete or onError ends the stream.
 */
package app.rx;

public interface Subscriber<T> {

  void onComplete();

  void onError(Throwable t);

  void onNext(T t);

  void onSubscribe(Subscription s);
}
