/*
 * Adds a composite string key to timetable items and makes it the primary key in place of the old
 * one, filling it on existing rows before the switch.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class CompositeIdMigration(private val schema: RealmSchema) : () -> RealmObjectSchema? {
    companion object {
        fun setCompositeId(obj: DynamicRealmObject) {
            // Joins uid and profileId with no separator, so uid "a1" with profileId "p7" gives
            // "a1p7".
            obj.setString("id", obj.getString("uid") + obj.getString("profileId"))
        }
    }

    override fun invoke(): RealmObjectSchema? {
        return SchemaLookup.findRealmSchema(TimeTableItemRealm::class.java, schema)
            .addField("id", String::class.java)
            .transform { setCompositeId(it) }
            .removePrimaryKey()
            .addPrimaryKey("id")
            .setNullable("uid", true)
            .setNullable("id", false)
    }
}
