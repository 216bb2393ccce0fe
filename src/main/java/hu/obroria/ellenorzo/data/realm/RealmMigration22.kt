/*
 * Adds a required eMessagingIsActive flag to profiles.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration22(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        return findRealmSchema(ProfileRealm::class.java, thisApply)
            .addField("eMessagingIsActive", Boolean::class.java)
            .setRequired("eMessagingIsActive", true)
            .transform(applyEMessagingDefault)
    }

    companion object {
        /**
         * Every existing profile gets true here rather than false.
         */
        private val applyEMessagingDefault = RealmObjectSchema.Function { obj ->
            obj.setBoolean("eMessagingIsActive", true)
        }
    }
}
