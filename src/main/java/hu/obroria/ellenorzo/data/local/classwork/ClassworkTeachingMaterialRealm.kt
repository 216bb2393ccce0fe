package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Fields are nullable with defaults and the class is open because Realm needs a no-argument
 * constructor and subclasses model classes.
 */
open class ClassworkTeachingMaterialRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    var classworkId: String? = null,
    override var profileId: String? = null,
    var title: String? = null,
    var link: String? = null,
    var typeCode: Int? = null
) : RealmObject(), RealmModel.ProfileSpecific
