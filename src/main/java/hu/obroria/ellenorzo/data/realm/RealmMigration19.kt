/*
 * Replaces the profile's single birth date with separate required year, month and day integers.
 */
package hu.obroria.ellenorzo.data.realm

import dateutil.getDateTime
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration19(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // The transform must run before removeField, because it reads birthDate, which is gone
        // afterwards.
        return findRealmSchema(ProfileRealm::class.java, thisApply)
            .addField("yearOfBirth", Int::class.java)
            .setRequired("yearOfBirth", true)
            .addField("monthOfBirth", Int::class.java)
            .setRequired("monthOfBirth", true)
            .addField("dayOfBirth", Int::class.java)
            .setRequired("dayOfBirth", true)
            .transform(deriveBirthDateParts)
            .removeField("birthDate")
    }

    companion object {
        // Splits the stored birth date into year, month and day; 0 when there is none.
        private val deriveBirthDateParts = RealmObjectSchema.Function { obj ->
            val birthDate = obj.getDate("birthDate")
            // When getDateTime yields null, the safe calls make all three parts 0; monthValue is
            // 1-based, so March is stored as 3.
            val date = birthDate.getDateTime()?.toLocalDate()
            obj.setInt("yearOfBirth", date?.year ?: 0)
            obj.setInt("monthOfBirth", date?.monthValue ?: 0)
            obj.setInt("dayOfBirth", date?.dayOfMonth ?: 0)
        }
    }
}
