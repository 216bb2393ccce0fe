// Stand-in for io.realm.OrderedCollectionChangeSet (Realm Java 10): the in-memory Realm reports no change
// sets, so CollectionChange carries null.
package io.realm;

/**
 * This interface is empty in the stub, unlike the library's, which declares getDeletions,
 * getInsertions and getChanges among others.
 */
public interface OrderedCollectionChangeSet {
}
