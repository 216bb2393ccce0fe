/*
 * Stores one language sub-task as a Realm row that belongs to a profile, keyed by the realmUid
 * string. Every constructor parameter defaults to null, so Kotlin also generates the no-argument
 * constructor that Realm needs to build objects.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * The class is open because Realm's generated proxy subclasses it. Only realmUid is a primary key,
 * so id has no uniqueness rule of its own.
 */
open class LanguageSubTaskRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    var title: String? = null,
    var durationInMinutes: Long? = null,
    var xeropanLessonId: Long? = null,
    var percent: Long? = null,
    var timeSpent: Long? = null,
    var submissionDate: Long? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific {

    // Accessors that Realm's bytecode transformer adds to a model class; its generated proxy overrides them.
    open fun `realmGet$realmUid`(): String? = realmUid
    /**
     * Each setter writes the Kotlin backing field. On a managed object the proxy's override
     * handles the call instead of this body.
     */
    open fun `realmSet$realmUid`(value: String?) {
        this.realmUid = value
    }
    open fun `realmGet$id`(): String? = id
    open fun `realmSet$id`(value: String?) {
        this.id = value
    }
    open fun `realmGet$title`(): String? = title
    open fun `realmSet$title`(value: String?) {
        this.title = value
    }
    /**
     * The Long? columns are nullable integers, so null, meaning not set, stays distinct from 0
     * when read back.
     */
    open fun `realmGet$durationInMinutes`(): Long? = durationInMinutes
    open fun `realmSet$durationInMinutes`(value: Long?) {
        this.durationInMinutes = value
    }
    open fun `realmGet$xeropanLessonId`(): Long? = xeropanLessonId
    open fun `realmSet$xeropanLessonId`(value: Long?) {
        this.xeropanLessonId = value
    }
    open fun `realmGet$percent`(): Long? = percent
    open fun `realmSet$percent`(value: Long?) {
        this.percent = value
    }
    open fun `realmGet$timeSpent`(): Long? = timeSpent
    open fun `realmSet$timeSpent`(value: Long?) {
        this.timeSpent = value
    }
    open fun `realmGet$submissionDate`(): Long? = submissionDate
    open fun `realmSet$submissionDate`(value: Long?) {
        this.submissionDate = value
    }
    open fun `realmGet$profileId`(): String? = profileId
    open fun `realmSet$profileId`(value: String?) {
        this.profileId = value
    }
}
