// Stand-in for io.realm.Sort (Realm Java 10): sort order of the in-memory Realm's queries.
package io.realm;

public enum Sort {
    ASCENDING(true),
    DESCENDING(false);

    private final boolean value;

    Sort(boolean value) {
        this.value = value;
    }

    public boolean getValue() {
        return value;
    }
}
