// Stand-in for io.realm.RealmAsyncTask (Realm Java 10): a pending async transaction of the in-memory Realm.
package io.realm;

public interface RealmAsyncTask extends n0_2 {
    void cancel();

    boolean isCancelled();
}
