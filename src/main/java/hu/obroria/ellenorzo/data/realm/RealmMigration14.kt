/*
 * Adds a subject category uid string to subjects and sets it to an empty string on every existing
 * row; invoke returns the changed subject schema.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.subject.SubjectRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration14(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        return findRealmSchema(SubjectRealm::class.java, thisApply)
            .addField("subjectCategoryUid", String::class.java)
            .transform(applySubjectCategoryUidDefault)
    }

    companion object {
        private val applySubjectCategoryUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("subjectCategoryUid", "")
        }
    }
}
