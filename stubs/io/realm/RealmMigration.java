// Stand-in for io.realm.RealmMigration (Realm Java 10): run by the in-memory Realm when a store's schema version is older than the configuration's.
package io.realm;

public interface RealmMigration {
    void migrate(DynamicRealm realm, long oldVersion, long newVersion);
}
