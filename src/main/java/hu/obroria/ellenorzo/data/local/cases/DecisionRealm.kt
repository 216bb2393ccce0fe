package hu.obroria.ellenorzo.data.local.cases

import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored decision of a case. Open with defaults on every parameter, giving Realm the no-argument
 * constructor it needs; times are epoch milliseconds.
 */
open class DecisionRealm(
    @PrimaryKey var realmUid: String = "",
    override var profileId: String = "",
    var id: Int = 0,
    var requestedAbsenceStart: Long? = null,
    var requestedAbsenceEnd: Long? = null,
    var decisionDate: Long? = null,
    var adjudication: String? = null,
    var justification: String? = null,
    var signerId: Int? = null,
    var needToBeSendDigitally: Boolean? = null,
    var judgement: JudgementRealm? = null,
    var filedDocumentId: String? = null,
    var postState: PostStateRealm? = null,
    var attachmentRealmList: RealmList<AttachmentRealm> = RealmList(),
    var applicationMandatoryDocumentRealmList: RealmList<ApplicationMandatoryDocumentRealm> = RealmList()
) : RealmObject(), RealmModel.ProfileSpecific
