package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored e-administration case, keyed by the profile-prefixed id; the absence fields are set for
 * verification cases only. Open with defaults on every parameter, giving Realm the no-argument
 * constructor it needs; times are epoch milliseconds.
 */
open class CaseRealm(
    @PrimaryKey var realmUid: String = "",
    var id: String = "",
    override var profileId: String = "",
    var sentDate: Long = 0,
    var state: StateRealm = StateRealm(),
    var reason: String? = null,
    var filedDocumentId: String? = null,
    var studentFamilyName: String? = null,
    var studentFirstName: String? = null,
    var studentEducationId: String? = null,
    var administratorName: String? = null,
    var typeCode: String? = null,
    var typeName: String? = null,
    var documentNumber: String? = null,
    var lastModificationDate: Long? = null,
    var caseAttachmentRealmList: RealmList<AttachmentRealm> = RealmList(),
    var applicationMandatoryDocumentRealmList: RealmList<ApplicationMandatoryDocumentRealm> = RealmList(),
    var decisions: RealmList<DecisionRealm> = RealmList(),
    var justificationType: String? = null,
    var requestedAbsenceStart: Long? = null,
    var requestedAbsenceEnd: Long? = null
) : RealmObject(), RealmModel.ProfileSpecific
