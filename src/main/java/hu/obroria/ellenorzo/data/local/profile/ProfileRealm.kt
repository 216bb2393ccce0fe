package hu.obroria.ellenorzo.data.local.profile

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

/**
 * Stored profile. Open with defaults on every parameter, giving Realm the no-argument constructor
 * it needs; times are epoch milliseconds.
 */
open class ProfileRealm(
    @PrimaryKey var profileId: String = "",
    var fullName: String = "",
    var studentName: String = "",
    var studentEmail: String? = null,
    var studentPhone: String? = null,
    var role: String = "",
    var instituteName: String = "",
    var instituteCode: String = "",
    var instituteUserId: String = "",
    var studentId: String = "",
    var schoolYearId: String = "",
    var birthName: String? = null,
    var yearOfBirth: Int = 0,
    var monthOfBirth: Int = 0,
    var dayOfBirth: Int = 0,
    var placeOfBirth: String? = null,
    var mothersName: String? = null,
    var address: RealmList<String> = RealmList(),
    var creationTime: Long = 0,
    var subNumber: String? = null,
    var eAdministrationIsActive: Boolean = false,
    var eAdminAccessControlIsActive: Boolean? = null,
    var eAdminMealIsActive: Boolean? = null,
    var eAdminQuestionnairesIsActive: Boolean? = null,
    var eAdminLEPIsActive: Boolean? = null,
    var eMessagingIsActive: Boolean = false,
    var bankAccountNumber: String? = null,
    var bankAccountOwnerType: Int? = null,
    var bankAccountOwnerName: String? = null,
    var bankAccountIsReadOnly: Boolean = false,
    var lessonsThemeIsVisible: Boolean = false,
    var classAverageIsVisible: Boolean = false,
    var delayOfNotifications: Int = 0,
    var schoolYearUid: String? = null,
    var instituteUid: String? = null,
    var nextServerDeployDate: Long = 0,
    var teszekIsActive: Boolean? = null,
    var teszekAszfUrl: String? = null
) : RealmObject(), RealmModel
