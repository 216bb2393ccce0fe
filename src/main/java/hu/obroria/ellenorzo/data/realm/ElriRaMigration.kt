/*
 * Extends the stored schema in one pass: timetable items gain a group id, new types are created
 * for ElriRa tasks and their sub-tasks, and profiles gain an access-control flag. The returned
 * value is the profile schema after its change.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class ElriRaMigration(private val schema: RealmSchema) : () -> RealmObjectSchema? {
    companion object {
        fun disableAccessControl(obj: DynamicRealmObject) {
            // Runs through transform once for each existing profile row, so every profile migrated
            // here starts with the flag off.
            obj.setBoolean("eAdminAccessControlIsActive", false)
        }
    }

    override fun invoke(): RealmObjectSchema? {
        // Existing timetable rows get the new nullable string column, and nothing here fills it.
        SchemaLookup.findRealmSchema(TimeTableItemRealm::class.java, schema)
            .addField("elriRaGroupId", String::class.java)

        // Must be created before ElriRaRealm, because that class's list field looks this
        // schema up by name.
        schema.create("LanguageSubTaskRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", String::class.java)
            .addField("profileId", String::class.java)
            .addField("title", String::class.java)
            .addField("durationInMinutes", Long::class.java).setRequired("durationInMinutes", false)
            .addField("xeropanLessonId", Long::class.java).setRequired("xeropanLessonId", false)
            .addField("percent", Long::class.java).setRequired("percent", false)
            .addField("timeSpent", Long::class.java).setRequired("timeSpent", false)
            .addField("submissionDate", Long::class.java).setRequired("submissionDate", false)

        // Long fields marked setRequired(false) are stored as nullable, so a missing deadline
        // stays null rather than zero; subTaskList links to the sub-task schema created just
        // above.
        schema.create("ElriRaRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", String::class.java)
            .addField("profileId", String::class.java)
            .addField("groupId", String::class.java)
            .addField("title", String::class.java)
            .addField("text", String::class.java)
            .addField("deadline", Long::class.java).setRequired("deadline", false)
            .addRealmListField(
                "subTaskList",
                schema.get(LanguageSubTaskRealm::class.simpleName)
            )

        // The Boolean column starts out required, so it is made nullable first; then
        // disableAccessControl sets it to false on every existing row.
        return SchemaLookup.findRealmSchema(ProfileRealm::class.java, schema)
            .addField("eAdminAccessControlIsActive", Boolean::class.java)
            .setNullable("eAdminAccessControlIsActive", true)
            .transform { disableAccessControl(it) }
    }
}
