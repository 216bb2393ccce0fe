// Stand-in for io.realm.RealmAsyncTask under its shortened name n0_2: a pending async transaction
// (implemented by executor.FutureExecutorHolder, which Realm.d0 returns).
package io.realm;

/**
 * Declares no methods, unlike RealmAsyncTask's cancel and isCancelled.
 */
public interface n0_2 {
}
