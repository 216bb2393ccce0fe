/*
 * Adds bank account and display-setting fields to profiles and marks the non-string ones required.
 * A single transform then gives existing profiles explicit values for three of these fields.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration16(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // The three bank account strings stay nullable and are not set by the transform.
        return findRealmSchema(ProfileRealm::class.java, thisApply)
            .addField("bankAccountNumber", String::class.java)
            .addField("bankAccountOwnerType", Int::class.java)
            .setRequired("bankAccountOwnerType", true)
            .addField("bankAccountOwnerName", String::class.java)
            .addField("bankAccountIsReadOnly", Boolean::class.java)
            .setRequired("bankAccountIsReadOnly", true)
            .addField("isLessonsThemeVisible", Boolean::class.java)
            .setRequired("isLessonsThemeVisible", true)
            .addField("isClassAverageVisible", Boolean::class.java)
            .setRequired("isClassAverageVisible", true)
            .addField("delayOfNotifications", Int::class.java)
            .setRequired("delayOfNotifications", true)
            .transform(applyProfileVisibilityDefaults)
    }

    companion object {
        /**
         * Existing profiles start with the lesson theme and class average hidden and a
         * notification delay of 0; bankAccountOwnerType and bankAccountIsReadOnly are left
         * untouched here.
         */
        private val applyProfileVisibilityDefaults = RealmObjectSchema.Function { obj ->
            obj.setBoolean("isLessonsThemeVisible", false)
            obj.setBoolean("isClassAverageVisible", false)
            obj.setInt("delayOfNotifications", 0)
        }
    }
}
