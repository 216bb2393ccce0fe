/*
 * Exposes a source of elements as this package's own Publisher type, to which subscribers attach.
 */
package app.collection;

import app.rx.Publisher;

public interface SourceProvider<T> {

  Publisher<T> getSource();
}
