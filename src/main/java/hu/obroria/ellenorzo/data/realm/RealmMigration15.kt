/*
 * Renames two ZaldaNoRealm fields, which keeps their stored values, and adds a subject category
 * uid that defaults to an empty string.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration15(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // Looks the schema up by the class's simple name, and the !! throws if no such schema
        // exists.
        return thisApply[ZaldaNoRealm::class.simpleName!!]!!
            .renameField("subject", "subjectName")
            .renameField("theme", "topic")
            .addField("subjectCategoryUid", String::class.java)
            .transform(applySubjectCategoryUidDefault)
    }

    companion object {
        private val applySubjectCategoryUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("subjectCategoryUid", "")
        }
    }
}
