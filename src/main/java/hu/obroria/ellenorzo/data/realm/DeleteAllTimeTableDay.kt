/*
 * Transaction body that deletes every stored TimeTableDayRealm object through an unfiltered query.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm
import io.realm.Realm

class DeleteAllTimeTableDay : Function1<Realm, Unit> {
    override fun invoke(realm: Realm) {
        realm.where(TimeTableDayRealm::class.java).findAll().deleteAllFromRealm()
    }
}
