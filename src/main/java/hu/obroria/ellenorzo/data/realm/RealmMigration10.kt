/*
 * Adds a subject category uid to omissions, creates the homework attachment and timetable week
 * classes, and links attachments to homework. The steps run in order inside invoke, and the
 * attachment class must exist before the final list field refers to it.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm
import hu.obroria.ellenorzo.data.local.omission.OmissionRealm
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema
import java.util.Date

internal class RealmMigration10(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        // Existing omissions get an empty string rather than null in the new field.
        findRealmSchema(OmissionRealm::class.java, thisApply)
            .addField("subjectCategoryUid", String::class.java)
            .transform(applySubjectCategoryUidDefault)

        thisApply.create("HomeworkAttachmentRealm")
            .addField("uid", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
            .addField("name", String::class.java)
            .addField("type", String::class.java)
            .addField("url", String::class.java)
            .addField("profileId", String::class.java)

        // numberOfWeek is added as a boxed Integer, so it starts nullable until setRequired at the
        // end of the chain makes it non-null.
        thisApply.create("TimeTableWeekRealm")
            .addField(
                "uid",
                String::class.java,
                FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED
            )
            .addField("typeDescription", String::class.java)
            .addField("startDate", Date::class.java)
            .addField("endDate", Date::class.java)
            .addField("numberOfWeek", Int::class.javaObjectType)
            .addField("profileId", String::class.java)
            .setRequired("numberOfWeek", true)

        // The !! would throw if the attachment class were absent, which the create call above
        // rules out; the updated homework schema is the result.
        return findRealmSchema(HomeworkRealm::class.java, thisApply)
            .addRealmListField("attachmentList", thisApply["HomeworkAttachmentRealm"]!!)
    }

    companion object {
        private val applySubjectCategoryUidDefault = RealmObjectSchema.Function { obj ->
            obj.setString("subjectCategoryUid", "")
        }
    }
}
