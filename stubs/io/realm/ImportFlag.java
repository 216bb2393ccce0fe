// Stand-in for io.realm.ImportFlag (Realm Java 10): accepted by the copy methods of the in-memory Realm.
package io.realm;

public enum ImportFlag {
    CHECK_SAME_VALUES_BEFORE_SET
}
