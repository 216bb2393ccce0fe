/*
 * Shared model interfaces: profile-specific models expose profileId, and user-readable ones also
 * carry uid and a read flag.
 */
package hu.obroria.ellenorzo.data.realm

import io.realm.v0_2

interface RealmModel : v0_2 {
    interface ProfileSpecific : RealmModel {
        val profileId: String?
    }

    interface ReadableByUser : ProfileSpecific {
        val uid: String?
        var readByUser: Boolean?
    }
}
