/*
 * Holds the local store's file name and the function that fills a builder for it.
 */
package hu.obroria.ellenorzo.data.local

import android.content.SharedPreferences
import hu.obroria.ellenorzo.data.realm.migration
import io.realm.r0_2

/**
 * File name of the local store.
 */
const val LOCAL_STORE_NAME = "ellenorzo.realm"

/**
 * Builds the configuration every DAO opens the local store with: the encrypted store file, the
 * schema version and migration of data/realm, and the module of the app's stored models. One
 * builder is shared by all DAOs.
 */
fun createLocalStoreConfigurationBuilder(preferences: SharedPreferences, encryptionKey: ByteArray): r0_2.a_2 =
    r0_2.a_2().apply {
        // The builder is returned without being built, so a caller may still add settings; the
        // steps below run in order inside apply.
        name(LOCAL_STORE_NAME)
        encryptionKey(encryptionKey)
        migration(preferences)
        // The module names the stored classes, so a new model class has to be listed in
        // LocalStoreRealmModule before this store can hold it.
        modules(LocalStoreRealmModule())
    }
