/*
 * Applies one schema step covering several features. It creates the LEP event, homework attachment
 * and case state types, adds flags and contact fields to profiles and new fields to homework and
 * guardians, and moves the institute primary key to a new id. Homework and case rows are deleted
 * before their shape changes, so those tables start empty, while profiles and institutes keep
 * their rows. The returned value is the case schema.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.cases.CaseRealm
import hu.obroria.ellenorzo.data.local.cases.StateRealm
import hu.obroria.ellenorzo.data.local.guardian.GuardianRealm
import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm
import hu.obroria.ellenorzo.data.local.institute.InstituteRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class QuestionnaireMigration(
    private val schema: RealmSchema,
    private val realm: DynamicRealm,
) : () -> RealmObjectSchema? {
    companion object {
        fun disableQuestionnaires(obj: DynamicRealmObject) {
            obj.setBoolean("eAdminQuestionnairesIsActive", false)
        }

        fun disableLep(obj: DynamicRealmObject) {
            obj.setBoolean("eAdminLEPIsActive", false)
        }

        /**
         * Copies instituteCode into id, so each institute's existing code becomes its new key
         * value.
         */
        fun setIdFromInstituteCode(obj: DynamicRealmObject) {
            obj.setString("id", obj.getString("instituteCode"))
        }
    }

    override fun invoke(): RealmObjectSchema? {
        // Long and Boolean fields with setRequired(false) are nullable, so absent dates or answers
        // are stored as null rather than 0 or false.
        schema.create("LepEventRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("uid", String::class.java)
            .addField("profileId", String::class.java)
            .addField("createDate", Long::class.java).setRequired("createDate", false)
            .addField("eventStartDate", Long::class.java).setRequired("eventStartDate", false)
            .addField("eventEndDate", Long::class.java).setRequired("eventEndDate", false)
            .addField("eventTitle", String::class.java)
            .addField("organization", String::class.java)
            .addField("address", String::class.java)
            .addField("studentAppeared", Boolean::class.java).setRequired("studentAppeared", false)
            .addField("permittedByGuardian", Boolean::class.java)
            .setRequired("permittedByGuardian", false)

        // Each new flag is added as nullable and then set to false on every existing profile by
        // the transform that follows it. The added strings and teszek fields stay null.
        SchemaLookup.findRealmSchema(ProfileRealm::class.java, schema)
            .addField("eAdminQuestionnairesIsActive", Boolean::class.java)
            .setNullable("eAdminQuestionnairesIsActive", true)
            .transform { disableQuestionnaires(it) }
            .addField("eAdminLEPIsActive", Boolean::class.java)
            .setNullable("eAdminLEPIsActive", true)
            .transform { disableLep(it) }
            .addField("studentEmail", String::class.java)
            .addField("studentPhone", String::class.java)
            .addField("teszekIsActive", Boolean::class.java).setRequired("teszekIsActive", false)
            .addField("teszekAszfUrl", String::class.java)
            .addField("hasTeszekDevice", Boolean::class.java).setRequired("hasTeszekDevice", false)

        // Clearing homework first means the new fields never need values for old rows.
        realm.delete("HomeworkRealm")
        SchemaLookup.findRealmSchema(HomeworkRealm::class.java, schema)
            .addField("submittedHomeworkId", String::class.java)
            .addField("solutionText", String::class.java)
            .addField("statusId", Int::class.java).setRequired("statusId", false)
            .addField("isAllowToAttachFile", Boolean::class.java)
            .setRequired("isAllowToAttachFile", false)
            .addField("canBeSubmitted", Boolean::class.java).setRequired("canBeSubmitted", false)

        schema.create("HomeworkSolutionAttachmentRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", String::class.java)
            .addField("uid", String::class.java)
            .addField("uploaderStudentId", String::class.java)
            .addField("uploaderEmployeeId", String::class.java)
            .addField("submittedHomeworkId", String::class.java)
            .addField("name", String::class.java)
            .addField("fileName", String::class.java)
            .addField("extension", String::class.java)
            .addField("profileId", String::class.java)

        // The transform runs before the key change, so id already holds each row's instituteCode
        // when addPrimaryKey takes over that column.
        SchemaLookup.findRealmSchema(InstituteRealm::class.java, schema)
            .addField("id", String::class.java, FieldAttribute.REQUIRED)
            .transform { setIdFromInstituteCode(it) }
            .addField("environmentName", String::class.java)
            .removePrimaryKey()
            .addPrimaryKey("id")

        // StateRealm has to exist before the case schema below links to it through its state
        // field.
        schema.create("StateRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", Int::class.java).setRequired("id", false)
            .addField("profileId", String::class.java)
            .addField("shortName", String::class.java)
            .addField("name", String::class.java)
            .addField("stateType", String::class.java)
            .addField("stateDescription", String::class.java)

        SchemaLookup.findRealmSchema(GuardianRealm::class.java, schema)
            .addField("namePrefix", String::class.java)
            .addField("surname", String::class.java)
            .addField("firstname", String::class.java)
            .addField("surnameOfBirth", String::class.java)
            .addField("firstnameOfBirth", String::class.java)
            .addField("mothersSurname", String::class.java)
            .addField("mothersFirstname", String::class.java)
            .addField("placeOfBirth", String::class.java)
            .addField("dateOfBirth", Long::class.java).setRequired("dateOfBirth", false)

        // Case rows are deleted before stateCode and stateDescription are dropped, so no old state
        // text has to be carried into the new state link.
        realm.delete("CaseRealm")
        return schema.get(CaseRealm::class.simpleName)
            .removeField("stateCode")
            .removeField("stateDescription")
            .addRealmObjectField("state", schema.get(StateRealm::class.simpleName))
            .addField("filedDocumentId", String::class.java)
    }
}
