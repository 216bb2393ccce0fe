@file:Suppress("DEPRECATION_ERROR")

package app.realm

import io.realm.rx.CollectionChange as AndroidChange
import app.coroutines.awaitCloseThen
import kotlinx.coroutines.flow.callbackFlow
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flowOf
import io.realm.coroutines.FlowFactory as RealmQueryFactory
import io.realm.RealmResults as a1
import io.realm.RealmChangeListener as f0_2
import io.realm.j0_2
import io.realm.p_2

/**
 * isAsync decides whether each emission wraps it.s() or query.s() instead of the results
 * themselves.
 */
class RealmQueryStrategy(private val isAsync: Boolean) : RealmQueryFactory {
    override fun <T> observeRealm(realm: j0_2, query: a1<T>): Flow<AndroidChange<a1<T>>> {
        // In this branch a single change holding the query is emitted, and no listener is
        // attached.
        return if (realm.W()) {
            flowOf(AndroidChange(query, null))
        } else {
            val config = realm.s
            callbackFlow p@{
                // When this check fails the flow emits nothing and only waits to be closed.
                if (!query.j()) {
                    awaitCloseThen { }
                    return@p
                }

                // Separate instance from the same configuration, closed together with the listener below.
                val localRealm = j0_2.e0(config)
                val listener = f0_2<a1<T>> {
                    offer(if (isAsync) AndroidChange(it.s(), null) else AndroidChange(it, null))
                }

                query.n(listener)
                query.t.a(query, listener)
                // Emit the current results right away.
                offer(if (isAsync) AndroidChange(query.s(), null) else AndroidChange(query, null))

                awaitCloseThen {
                    // Listener removal and close run together, and only when localRealm.T()
                    // returns false.
                    if (!localRealm.T()) {
                        query.v(listener)
                        localRealm.close()
                    }
                }
            }
        }
    }

    /**
     * Same flow as observeRealm, except the separate instance comes from p_2.Z(config) instead of
     * j0_2.e0(config).
     */
    override fun <T> observeDynamicRealm(realm: p_2, query: a1<T>): Flow<AndroidChange<a1<T>>> {
        return if (realm.W()) {
            flowOf(AndroidChange(query, null))
        } else {
            val config = realm.s
            callbackFlow p@{
                if (!query.j()) {
                    awaitCloseThen { }
                    return@p
                }

                // Separate instance from the same configuration, closed together with the listener below.
                val localRealm = p_2.Z(config)
                val listener = f0_2<a1<T>> {
                    offer(if (isAsync) AndroidChange(it.s(), null) else AndroidChange(it, null))
                }

                query.n(listener)
                query.t.a(query, listener)
                // Emit the current results right away.
                offer(if (isAsync) AndroidChange(query.s(), null) else AndroidChange(query, null))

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
