/*
 * Looks up a bank by giro code in the configuration's list of available banks and returns the
 * result as an RxJava Maybe.
 */
package app.remoteconfig

import io.reactivex.Maybe
import app.extras.toOptional
import hu.obroria.ellenorzo.data.model.remoteConfig.Bank
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration

class BankProviderImpl constructor(
    private val configuration: Configuration
) : RemoteConfigSource {

    override fun fetchBank(giroCode: String): Maybe<Bank> {
        // find yields the first bank whose giroCode equals the argument, or null when none
        // matches, before toOptional wraps it.
        return configuration.availableBanksGiroCodeAndName.find { it.giroCode == giroCode }.toOptional()
    }

}
