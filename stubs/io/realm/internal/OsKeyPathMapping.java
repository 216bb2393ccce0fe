// Stand-in for io.realm.internal.objectstore.OsKeyPathMapping (Realm Java 10, here in io.realm.internal):
// resolves query field paths; the in-memory store reads fields by name, so it only knows its store.
package io.realm.internal;

public class OsKeyPathMapping {
    public final OsSharedRealm sharedRealm;

    public OsKeyPathMapping(OsSharedRealm sharedRealm) {
        this.sharedRealm = sharedRealm;
    }
}
