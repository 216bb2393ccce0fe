package hu.obroria.ellenorzo.data.local.institute

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject

/**
 * Open with defaults on every parameter, giving Realm the no-argument constructor it needs.
 */
open class InstituteRealm(
    var id: String? = null,
    var instituteCode: String? = null,
    var name: String? = null,
    var url: String? = null,
    var city: String? = null,
    var environmentName: String? = null
) : RealmObject(), RealmModel
