package app.remoteconfig;

import source.DataSource;

import hu.obroria.ellenorzo.data.model.remoteConfig.Bank;

/**
 * Source of {@link Bank} data from the remote config.
 */
public interface RemoteConfigSource {

    /**
     * Loads the bank for the given key.
     */
    DataSource<Bank> fetchBank(String bankName);
}
