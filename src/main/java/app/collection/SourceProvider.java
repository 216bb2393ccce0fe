package app.collection;

import reactive.StreamSource;

public interface SourceProvider<T> {

  /**
   * Returns the stream elements are read from.
   */
  StreamSource<T> getSource();
}
