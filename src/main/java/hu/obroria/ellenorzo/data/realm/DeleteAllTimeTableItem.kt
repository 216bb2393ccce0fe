/*
 * Transaction body that deletes every stored TimeTableItemRealm object through an unfiltered
 * query.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import io.realm.Realm

class DeleteAllTimeTableItem : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.where(TimeTableItemRealm::class.java).findAll().deleteAllFromRealm()
    }
}
