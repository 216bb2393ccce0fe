/*
 * Defines the Realm row for an institute, keyed by id, with every column nullable and defaulted to
 * null so that Realm gets the no-argument constructor it needs. Unlike the language sub-task rows,
 * it implements plain RealmModel rather than ProfileSpecific, so it carries no profileId.
 */
package hu.obroria.ellenorzo.data.local.institute

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm's generated proxy subclasses it and overrides the accessors
 * below.
 */
open class InstituteRealm(
    @PrimaryKey var id: String? = null,
    var instituteCode: String? = null,
    var name: String? = null,
    var url: String? = null,
    var city: String? = null,
    var environmentName: String? = null
) : RealmObject(), RealmModel {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$id`(): String? = id
    /**
     * id is the primary key, so each institute id can occupy at most one row.
     */
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$instituteCode`(): String? = instituteCode
    open fun `realmSet$instituteCode`(value: String?) {
        this.instituteCode = value
    }
    open fun `realmGet$name`(): String? = name
    open fun `realmSet$name`(value: String?) {
        this.name = value
    }
    open fun `realmGet$url`(): String? = url
    open fun `realmSet$url`(value: String?) {
        this.url = value
    }
    open fun `realmGet$city`(): String? = city
    open fun `realmSet$city`(value: String?) {
        this.city = value
    }
    /**
     * environmentName is the only column that InstituteDaoImpl.toModel reads without !!, so a null
     * here comes back as null in the model instead of throwing.
     */
    open fun `realmGet$environmentName`(): String? = environmentName
    open fun `realmSet$environmentName`(value: String?) {
        this.environmentName = value
    }
}
