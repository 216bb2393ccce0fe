package app.remoteconfig;

import io.reactivex.Maybe;

import hu.obroria.ellenorzo.data.model.remoteConfig.Bank;

/**
 * Source of {@link Bank} data from the remote config.
 */
public interface RemoteConfigSource {

    /**
     * Loads the bank for the given key.
     */
    Maybe<Bank> fetchBank(String bankName);
}
