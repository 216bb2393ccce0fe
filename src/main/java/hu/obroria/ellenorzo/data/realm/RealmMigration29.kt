/*
 * Empties EllaVanRealm and adds a required deadline to it, then replaces the timetable item's exam
 * uid list with a single zaldaNoUid string.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import io.realm.DynamicRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration29(
    private val realm: DynamicRealm,
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // Deleting all EllaVanRealm objects first means no stored row needs a value for the new
        // required deadline.
        realm.delete("EllaVanRealm")

        findRealmSchema(EllaVanRealm::class.java, thisApply)
            .addField("deadline", Long::class.java)
            .setRequired("deadline", true)

        return findRealmSchema(TimeTableItemRealm::class.java, thisApply)
            .addField("zaldaNoUid", String::class.java)
            .transform(migrateZaldaNoUid)
            .removeField("reportedExamUids")
    }

    companion object {
        // Keeps only the first of the reported exam uids.
        private val migrateZaldaNoUid = RealmObjectSchema.Function { obj ->
            val uids = obj.getList("reportedExamUids", String::class.java)
            // An empty list yields null, which the nullable string field accepts; for example, the
            // list [a, b] yields a.
            obj.setString("zaldaNoUid", uids.firstOrNull())
        }
    }
}
