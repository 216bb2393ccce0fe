/*
 * Realm storage shape for a LepEvent, filled and read by LepEventDaoImpl; every column is
 * nullable.
 */
package hu.obroria.ellenorzo.data.local.lep

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class LepEventRealm(
    realmUid: String? = null,
    uid: String? = null,
    profileId: String? = null,
    createDate: Long? = null,
    eventStartDate: Long? = null,
    eventEndDate: Long? = null,
    eventTitle: String? = null,
    organization: String? = null,
    address: String? = null,
    studentAppeared: Boolean? = null,
    permittedByGuardian: Boolean? = null
) : RealmObject(), RealmModel.ProfileSpecific {
    /**
     * Primary key; LepEventDaoImpl sets it from prefixWithProfileId(id), while uid holds the
     * unprefixed id.
     */
    @PrimaryKey var realmUid: String? = realmUid
    var uid: String? = uid
    override var profileId: String? = profileId
    /**
     * The three date columns hold epoch milliseconds written by toEpochMilli and read back with
     * Instant.ofEpochMilli.
     */
    var createDate: Long? = createDate
    var eventStartDate: Long? = eventStartDate
    var eventEndDate: Long? = eventEndDate
    var eventTitle: String? = eventTitle
    var organization: String? = organization
    var address: String? = address
    /**
     * Nullable, so null stays distinct from false.
     */
    var studentAppeared: Boolean? = studentAppeared
    var permittedByGuardian: Boolean? = permittedByGuardian
}
