package app.collection;

import reactive.DataSource;

public interface CollectionProvider<T> {

  /**
   * Returns the data source backing the collection.
   */
  DataSource<T> getList();
}
