/*
 * Reshapes the timetable item schema by adding a subject category uid, dropping classGroupName and
 * adding groupUid, and sets both new strings to empty on existing rows.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration12(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // The classGroupName values are discarded, not copied into groupUid, and each transform
        // runs only after its own field has been added.
        return findRealmSchema(TimeTableItemRealm::class.java, thisApply)
            .addField("subjectCategoryUid", String::class.java)
            .transform(applySubjectCategoryUidDefault)
            .removeField("classGroupName")
            .addField("groupUid", String::class.java)
            .transform(applyGroupUidDefault)
    }

    companion object {
        private val applySubjectCategoryUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("subjectCategoryUid", "")
        }

        private val applyGroupUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("groupUid", "")
        }
    }
}
