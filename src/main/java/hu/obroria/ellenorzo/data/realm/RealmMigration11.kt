/*
 * Adds a subject category uid string to homework objects and sets it to an empty string on every
 * existing row; invoke returns the changed homework schema.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration11(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        return findRealmSchema(HomeworkRealm::class.java, thisApply)
            .addField("subjectCategoryUid", String::class.java)
            .transform(applySubjectCategoryUidDefault)
    }

    companion object {
        private val applySubjectCategoryUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("subjectCategoryUid", "")
        }
    }
}
