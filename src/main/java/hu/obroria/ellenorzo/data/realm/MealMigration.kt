/*
 * Adds a meal flag to profiles, set to false on every existing row, then renames the time-slot
 * type and relinks EllaVan records to it under a new list field. All existing time slot and
 * EllaVan rows are deleted, so that data starts empty after migration. The returned value is the
 * EllaVan schema.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanTimeSlotRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class MealMigration(
    private val schema: RealmSchema,
    private val realm: DynamicRealm,
) : () -> RealmObjectSchema? {
    companion object {
        fun disableMeal(obj: DynamicRealmObject) {
            obj.setBoolean("eAdminMealIsActive", false)
        }
    }

    override fun invoke(): RealmObjectSchema? {
        SchemaLookup.findRealmSchema(ProfileRealm::class.java, schema)
            .addField("eAdminMealIsActive", Boolean::class.java)
            .setNullable("eAdminMealIsActive", true)
            .transform { disableMeal(it) }

        // Existing slot rows are deleted before the rename, so no old data is carried into
        // EllaVanTimeSlotRealm.
        realm.delete("TimeSlotRealm")
        // The rename must come before the lookup below, which finds the slot schema by its new
        // name.
        schema.rename("TimeSlotRealm", "EllaVanTimeSlotRealm")
        realm.delete("EllaVanRealm")
        return schema
            .get(EllaVanRealm::class.simpleName)
            .removeField("timeSlots")
            .addRealmListField(
                "ellaVanTimeSlots",
                schema.get(EllaVanTimeSlotRealm::class.simpleName)
            )
    }
}
