// Stand-in for io.realm.RealmModel (Realm Java 10): marker interface of the classes the in-memory Realm stores.
package io.realm;

public interface RealmModel {
}
