/*
 * Turns a Realm query's results into a Flow of CollectionChange values, with one method for j0_2
 * realms and a matching one for p_2 realms. When realm.W() is true, the flow emits the results
 * once through flowOf and then completes. Otherwise a callbackFlow registers a change listener,
 * emits the current results immediately and then emits again on each change. The isAsync flag
 * chooses whether each emission wraps the results' s() value or the results object itself, and
 * every CollectionChange built here carries null as its second value. Each collection opens its
 * own realm instance from the source configuration.
 */
@file:Suppress("DEPRECATION_ERROR")

package app.realm

import io.realm.rx.CollectionChange
import app.coroutines.awaitCloseThen
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import io.realm.coroutines.FlowFactory
import io.realm.RealmResults
import io.realm.RealmChangeListener
import io.realm.j0_2
import io.realm.p_2

class RealmQueryStrategy(private val isAsync: Boolean) : FlowFactory {
    override fun <T> observeRealm(realm: j0_2, query: RealmResults<T>): Flow<CollectionChange<RealmResults<T>>> {
        return if (realm.W()) {
            flowOf(CollectionChange(query, null))
        } else {
            val config = realm.s
            callbackFlow p@{
                // When query.j() is false, nothing is emitted and no listener is registered; the
                // flow only waits.
                if (!query.j()) {
                    awaitCloseThen { }
                    return@p
                }

                // Separate instance from the same configuration, closed together with the listener below.
                val localRealm = j0_2.e0(config)
                val listener = RealmChangeListener<RealmResults<T>> {
                    offer(if (isAsync) CollectionChange(it.s(), null) else CollectionChange(it, null))
                }

                query.n(listener)
                query.t.a(query, listener)
                // Emit the current results right away.
                offer(if (isAsync) CollectionChange(query.s(), null) else CollectionChange(query, null))

                // Cleanup runs only while localRealm.T() is false, and it removes the listener
                // before closing the local instance.
                awaitCloseThen {
                    if (!localRealm.T()) {
                        query.v(listener)
                        localRealm.close()
                    }
                }
            }
        }
    }

    /**
     * Same steps as observeRealm, but the local instance is opened with p_2.Z.
     */
    override fun <T> observeDynamicRealm(realm: p_2, query: RealmResults<T>): Flow<CollectionChange<RealmResults<T>>> {
        return if (realm.W()) {
            flowOf(CollectionChange(query, null))
        } else {
            val config = realm.s
            callbackFlow p@{
                if (!query.j()) {
                    awaitCloseThen { }
                    return@p
                }

                // Separate instance from the same configuration, closed together with the listener below.
                val localRealm = p_2.Z(config)
                val listener = RealmChangeListener<RealmResults<T>> {
                    offer(if (isAsync) CollectionChange(it.s(), null) else CollectionChange(it, null))
                }

                query.n(listener)
                query.t.a(query, listener)
                // Emit the current results right away.
                offer(if (isAsync) CollectionChange(query.s(), null) else CollectionChange(query, null))

                awaitCloseThen {
                    if (!localRealm.T()) {
                        query.v(listener)
                        localRealm.close()
                    }
                }
            }
        }
    }
}
