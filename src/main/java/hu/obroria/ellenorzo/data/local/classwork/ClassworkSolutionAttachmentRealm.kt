/*
 * Holds the Realm record for one classwork solution attachment. Every field is nullable with a
 * null default, which gives Realm the no-argument constructor it needs, and the primary key is
 * realmUid rather than id.
 */
package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

internal open class ClassworkSolutionAttachmentRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    var uid: String? = null,
    var submittedClassworkId: String? = null,
    var name: String? = null,
    var fileName: String? = null,
    var extension: String? = null,
    override var profileId: String? = null
) : RealmObject(), RealmModel.ProfileSpecific
