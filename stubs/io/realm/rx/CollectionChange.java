// Stand-in for io.realm.rx.CollectionChange (Realm Java 10): a collection as a change left it, with the
// change set (null when none is known).
package io.realm.rx;

import io.realm.OrderedCollectionChangeSet;

public class CollectionChange<E> {
    private final E collection;
    private final OrderedCollectionChangeSet changeset;

    public CollectionChange(E collection, OrderedCollectionChangeSet changeset) {
        this.collection = collection;
        this.changeset = changeset;
    }

    public E getCollection() {
        return collection;
    }

    public OrderedCollectionChangeSet getChangeset() {
        return changeset;
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof CollectionChange && ((CollectionChange<?>) o).collection.equals(collection)
                && java.util.Objects.equals(((CollectionChange<?>) o).changeset, changeset);
    }

    @Override
    public int hashCode() {
        return 31 * collection.hashCode() + java.util.Objects.hashCode(changeset);
    }
}
