/*
 * Declares bank lookup by giro code, returning an RxJava Maybe imported under the DataSource
 * alias.
 */
package app.remoteconfig

import io.reactivex.Maybe as DataSource
import hu.obroria.ellenorzo.data.model.remoteConfig.Bank

interface RemoteConfigSource {

    fun fetchBank(giroCode: String): DataSource<Bank>
}
