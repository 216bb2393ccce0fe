// Stand-in for io.realm.coroutines.FlowFactory (Realm Java 10), with the method names app/realm/RealmQueryStrategy.kt
// (the app's copy of Realm's RealmFlowFactory) overrides: observeRealm and observeDynamicRealm are its
// from(Realm, RealmResults) and from(DynamicRealm, RealmResults).
package io.realm.coroutines

import io.realm.RealmResults
import io.realm.j0_2
import io.realm.p_2
import io.realm.rx.CollectionChange
import kotlinx.coroutines.flow.Flow

interface FlowFactory {
    fun <T> observeRealm(realm: j0_2, query: RealmResults<T>): Flow<CollectionChange<RealmResults<T>>>

    fun <T> observeDynamicRealm(realm: p_2, query: RealmResults<T>): Flow<CollectionChange<RealmResults<T>>>
}
