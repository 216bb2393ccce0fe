/*
 * Defines the Realm row backing ElriRa, with every column nullable, times kept as
 * epoch-millisecond Longs and subtasks held in a RealmList; realmUid is the primary key.
 */
package hu.obroria.ellenorzo.data.local.elriRa

import hu.obroria.ellenorzo.data.realm.RealmModel
import io.realm.RealmList
import io.realm.RealmObject
import io.realm.annotations.PrimaryKey

open class ElriRaRealm(
    @PrimaryKey var realmUid: String? = null,
    var id: String? = null,
    override var profileId: String? = null,
    var groupId: String? = null,
    var title: String? = null,
    var text: String? = null,
    var deadline: Long? = null,
    var creationTime: Long? = null,
    var subTaskList: RealmList<LanguageSubTaskRealm> = RealmList()
) : RealmObject(), RealmModel.ProfileSpecific
