/*
 * Source of a stream of strings for subscribers to observe.
 */
package app.banner;

import io.reactivex.Observable;

public interface StringSupplier {
    Observable<String> stringFlow();
}
