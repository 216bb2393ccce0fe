/*
 * Upgrades the app's Realm database from any older stored schema version to CURRENT_VERSION, one
 * numbered step at a time. The builder extension sets the target version and gives Realm a
 * callback. That callback, runMigrations, walks every version from the stored one up to the target
 * and runs the step keyed by each, so the steps build on one another in strictly ascending order.
 * Each step is an extension on RealmSchema that adds, removes, renames or retypes fields, creates
 * classes, or clears all rows of a class with DynamicRealm.delete before reshaping it. Shared
 * helpers turn Date fields into epoch-millisecond longs and give classes a composite realmUid
 * primary key; step 7 also moves profile login and token data out of Realm into SharedPreferences.
 */
package hu.obroria.ellenorzo.data.realm

import android.content.SharedPreferences

import com.yh.krealmextensions.deleteAll

import app.extras.toJson

import dates.DateFormatter

import hu.obroria.ellenorzo.data.local.zaldaNo.ZaldaNoRealm
import hu.obroria.ellenorzo.data.local.attachment.AttachmentRealm
import hu.obroria.ellenorzo.data.local.attachment.HomeworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.cases.ApplicationDocumentTypeRealm
import hu.obroria.ellenorzo.data.local.cases.ApplicationMandatoryDocumentRealm
import hu.obroria.ellenorzo.data.local.cases.CaseRealm
import hu.obroria.ellenorzo.data.local.cases.DecisionRealm
import hu.obroria.ellenorzo.data.local.cases.FileRealm
import hu.obroria.ellenorzo.data.local.cases.JudgementRealm
import hu.obroria.ellenorzo.data.local.cases.PostStateRealm
import hu.obroria.ellenorzo.data.local.quamevo.QuameVoRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.classwork.ClassworkRealm
import hu.obroria.ellenorzo.data.local.ellavan.EllaVanRealm
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationRealm
import hu.obroria.ellenorzo.data.local.group.GroupRealm
import hu.obroria.ellenorzo.data.local.guardian.GuardianRealm
import hu.obroria.ellenorzo.data.local.homework.HomeworkRealm
import hu.obroria.ellenorzo.data.local.institute.InstituteRealm
import hu.obroria.ellenorzo.data.local.elriRa.LanguageSubTaskSubmissionRealm
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaRealm
import hu.obroria.ellenorzo.data.local.elriRa.ElriRaSubmissionRealm
import hu.obroria.ellenorzo.data.local.message.AddresseeRealm
import hu.obroria.ellenorzo.data.local.message.MessageRealm
import hu.obroria.ellenorzo.data.local.notes.NoteRealm
import hu.obroria.ellenorzo.data.local.noticeboard.NoticeBoardItemRealm
import hu.obroria.ellenorzo.data.local.omission.OmissionRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import hu.obroria.ellenorzo.data.local.schoolYearCalendar.SchoolYearCalendarEntryRealm
import hu.obroria.ellenorzo.data.local.subject.SubjectRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableDayRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemAttachmentRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableWeekRealm
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import hu.obroria.ellenorzo.data.remote.idp.v1.LoginRequest

import io.realm.DynamicRealm
import io.realm.DynamicRealmObject
import io.realm.FieldAttribute
import io.realm.RealmConfiguration
import io.realm.RealmObject
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

import java.util.Date

/**
 * Target schema version. It is written to the configuration as schemaVersion and is also the
 * inclusive upper bound of the step loop, so a step keyed above this value is never reached.
 */
private const val CURRENT_VERSION = 50L

/**
 * Configures a Realm builder in place and returns it, so it can sit inside a builder chain. The
 * given preferences are captured by the migration callback for the steps that read or write them.
 */
fun RealmConfiguration.Builder.migration(sharedPreferences: SharedPreferences): RealmConfiguration.Builder = apply {
    schemaVersion(CURRENT_VERSION)
    // Realm calls this when the stored schema version is older than the configured one. The
    // new-version argument is ignored because the loop always runs up to CURRENT_VERSION.
    migration { realm, oldVersion, _ -> runMigrations(sharedPreferences, realm, oldVersion) }
}

/**
 * Drops one ProfileRealm field; its stored values are lost with it.
 */
private fun RealmSchema.migration49(): RealmObjectSchema {
    return get<ProfileRealm>()
        .removeField("hasTeszekDevice")
}

/**
 * Runs once per profile row inside step 7's transform, while the old credential and institute
 * columns still exist. It copies them into an InstituteRealm row and into SharedPreferences
 * entries keyed by the row's profileId.
 */
private fun migrateProfileCredentials(
    realm: DynamicRealm,
    preferences: SharedPreferences,
    profileObject: DynamicRealmObject
) {
    // Looks the institute up by code first, because createObject with a primary key already in use
    // would throw. Two profiles at the same institute therefore share one row, filled from
    // whichever profile is transformed first.
    val institute = realm.where(InstituteRealm::class.simpleName)
        .equalTo("instituteCode", profileObject.getString("instituteCode"))
        .findFirst()
    if (institute == null) {
        // The institute code becomes the primary key. Name and url come from the profile; the
        // other three fields start empty.
        realm.createObject(InstituteRealm::class.simpleName, profileObject.getString("instituteCode")).apply {
            j("name", profileObject.getString("instituteName"))
            j("url", profileObject.getString("instituteUrl"))
            j("city", "")
            j("advertisingUrl", "")
            j("informationUrl", "")
        }
    }
    // All entries go through one editor and are written by the single apply() at the end.
    preferences.edit().apply {
        // Key "credentials::<profileId>", e.g. "credentials::p1", holds the institute code, user
        // name and password, serialized by toJson.
        putString(
            "credentials::${profileObject.getString("profileId")}",
            toJson(
                LoginRequest(
                    profileObject.getString("instituteCode"),
                    profileObject.getString("userName"),
                    profileObject.getString("password")
                )
            )
        )
        // Token data moves to "accessTokens::<profileId>". expiresIn is read as an Int and widened
        // to Long. The last two constructor arguments are an empty string and Instant.EPOCH in
        // milliseconds, which is 0.
        putString(
            "accessTokens::${profileObject.getString("profileId")}",
            toJson(
                ProfileAuthToken(
                    profileObject.getString("accessToken"),
                    profileObject.getString("tokenType"),
                    profileObject.getInt("expiresIn").toLong(),
                    profileObject.getString("refreshToken"),
                    profileObject.getInt("retryCount"),
                    "",
                    org.threeten.bp.Instant.EPOCH.toEpochMilli()
                )
            )
        )
        // Only rows whose active flag is true write activeProfileId. If several rows are active,
        // each one overwrites the previous in the same editor, so the last one transformed wins.
        if (profileObject.getBoolean("active"))
            putString("activeProfileId", profileObject.getString("profileId"))
        // SharedPreferences apply: the edits become visible in memory at once and are written to
        // disk in the background.
        apply()
    }
}

/**
 * Used by step 24 to rebuild the time fields of the two timetable classes as nullable longs,
 * instead of converting their values as convertDateFieldToLong does.
 */
private fun RealmSchema.migrateTimeTableDays() {
    // Rows are cleared before their date fields are dropped, since the old values are not carried
    // over into the new long fields.
    deleteAll<TimeTableDayRealm>()
    // hasLessons is removed outright; date is removed and added back under the same name as a
    // nullable long.
    get<TimeTableDayRealm>()
        .removeField("hasLessons")
        .removeField("date")
        .addField("date", Long::class.javaPrimitiveType)
        .setRequired("date", false)
    // On items, date goes away for good, while startTime and endTime are recreated as nullable
    // longs.
    deleteAll<TimeTableItemRealm>()
    get<TimeTableItemRealm>()
        .removeField("date")
        .removeField("startTime")
        .removeField("endTime")
        .addField("startTime", Long::class.javaPrimitiveType)
        .setRequired("startTime", false)
        .addField("endTime", Long::class.javaPrimitiveType)
        .setRequired("endTime", false)
}

/**
 * Clears classwork rows before adding classTitle, so no surviving row has the new field left null.
 */
private fun RealmSchema.migration48(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("ClassworkRealm")
    return get<ClassworkRealm>()
        .addField("classTitle", String::class.java)
}

/**
 * Adds score to classwork without clearing its rows, then clears every CaseRealm row without
 * changing that class's schema.
 */
private fun RealmSchema.migration46(realm: DynamicRealm) {
    get<ClassworkRealm>()
        .addField("score", String::class.java)
    realm.delete("CaseRealm")
}

/**
 * Step 45 clears classwork rows, adds submission fields to the class, and creates a new attachment
 * class keyed by realmUid.
 */
private fun RealmSchema.migration45(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("ClassworkRealm")
    // The two Boolean flags are primitives made optional with setRequired(false), so they can hold
    // null.
    get<ClassworkRealm>()
        .addField("submittedClassworkId", String::class.java)
        .addField("solutionText", String::class.java)
        .addField("isAllowToSendSolution", Boolean::class.javaPrimitiveType)
        .setRequired("isAllowToSendSolution", false)
        .addField("isAllowToAttachFile", Boolean::class.javaPrimitiveType)
        .setRequired("isAllowToAttachFile", false)

    // The new class is created by name, with a required string realmUid as its primary key; all
    // its other fields are optional strings.
    return create("ClassworkSolutionAttachmentRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", String::class.java)
        .addField("uid", String::class.java)
        .addField("submittedClassworkId", String::class.java)
        .addField("name", String::class.java)
        .addField("fileName", String::class.java)
        .addField("extension", String::class.java)
        .addField("profileId", String::class.java)
}

/**
 * SubjectRealm rows are cleared without any schema change to that class; the new field goes on the
 * week class.
 */
private fun RealmSchema.migration44(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("SubjectRealm")
    return get<TimeTableWeekRealm>()
        .addField("weekString", String::class.java)
}

/**
 * Existing ElriRaRealm rows are cleared before creationTime is added as a nullable long.
 */
private fun RealmSchema.migration43(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("ElriRaRealm")
    return get<ElriRaRealm>()
        .addField("creationTime", Long::class.javaPrimitiveType)
        .setNullable("creationTime", true)
}

private fun RealmSchema.migration42(): RealmObjectSchema {
    return get<ClassworkAttachmentRealm>()
        .addField("classworkId", String::class.java)
}

/**
 * Step 41 adds a state field to submissions and creates three linked classes. They are created in
 * dependency order, because addRealmObjectField and addRealmListField need the target schema to
 * exist already.
 */
private fun RealmSchema.migration41(realm: DynamicRealm): RealmObjectSchema {
    get<ElriRaSubmissionRealm>()
        .addField("state", String::class.java)
    // JudgementRealm and PostStateRealm come first, since DecisionRealm links one object of each.
    create("JudgementRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", Int::class.javaPrimitiveType)
        .setRequired("id", false)
        .addField("profileId", String::class.java)
        .addField("judgementType", String::class.java)
        .addField("shortName", String::class.java)
        .addField("name", String::class.java)
        .addField("description", String::class.java)
    create("PostStateRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", Int::class.javaPrimitiveType)
        .setRequired("id", false)
        .addField("profileId", String::class.java)
        .addField("code", String::class.java)
        .addField("shortName", String::class.java)
        .addField("name", String::class.java)
        .addField("description", String::class.java)
    // DecisionRealm also holds lists of AttachmentRealm and ApplicationMandatoryDocumentRealm.
    // Those classes exist from earlier versions and are found by class name through get<T>().
    create("DecisionRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", Int::class.javaPrimitiveType)
        .setRequired("id", false)
        .addField("profileId", String::class.java)
        .addField("requestedAbsenceStart", Long::class.javaPrimitiveType)
        .setRequired("requestedAbsenceStart", false)
        .addField("requestedAbsenceEnd", Long::class.javaPrimitiveType)
        .setRequired("requestedAbsenceEnd", false)
        .addField("decisionDate", Long::class.javaPrimitiveType)
        .setRequired("decisionDate", false)
        .addField("adjudication", String::class.java)
        .addField("justification", String::class.java)
        .addField("signerId", Int::class.javaPrimitiveType)
        .setRequired("signerId", false)
        .addField("needToBeSendDigitally", Boolean::class.javaPrimitiveType)
        .setRequired("needToBeSendDigitally", false)
        .addRealmObjectField("judgement", get<JudgementRealm>())
        .addField("filedDocumentId", String::class.java)
        .addRealmObjectField("postState", get<PostStateRealm>())
        .addRealmListField("attachmentRealmList", get<AttachmentRealm>())
        .addRealmListField("applicationMandatoryDocumentRealmList", get<ApplicationMandatoryDocumentRealm>())
    // Case rows are cleared, then CaseRealm gains a list of the DecisionRealm class created just
    // above.
    realm.delete("CaseRealm")
    return get<CaseRealm>()
        .addRealmListField("decisions", get<DecisionRealm>())
}

/**
 * Step 40 creates LanguageSubTaskSubmissionRealm before ElriRaSubmissionRealm, because the
 * latter's subTaskSubmissionList points to it.
 */
private fun RealmSchema.migration40(realm: DynamicRealm): RealmObjectSchema {
    // Every field except the realmUid key is optional; the numeric and Boolean primitives are made
    // nullable with setRequired(false).
    create("LanguageSubTaskSubmissionRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", String::class.java)
        .addField("profileId", String::class.java)
        .addField("taskId", String::class.java)
        .addField("isEvaluationByText", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByText", false)
        .addField("isEvaluationByPercentage", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByPercentage", false)
        .addField("isEvaluationByMark", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByMark", false)
        .addField("evaluationText", String::class.java)
        .addField("evaluationPercent", Long::class.javaPrimitiveType)
        .setRequired("evaluationPercent", false)
        .addField("evaluationMark", String::class.java)
        .addField("isAccepted", Boolean::class.javaPrimitiveType)
        .setRequired("isAccepted", false)
        .addField("state", String::class.java)
        .addField("percent", Long::class.javaPrimitiveType)
        .setRequired("percent", false)
        .addField("timeSpent", Long::class.javaPrimitiveType)
        .setRequired("timeSpent", false)
        .addField("submissionDate", Long::class.javaPrimitiveType)
        .setRequired("submissionDate", false)

    // Has the same evaluation fields as the sub-task class, plus group and assignment ids and the
    // list of sub-task submissions.
    create("ElriRaSubmissionRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", String::class.java)
        .addField("profileId", String::class.java)
        .addField("groupId", String::class.java)
        .addField("assignmentId", String::class.java)
        .addField("isEvaluationByText", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByText", false)
        .addField("isEvaluationByPercentage", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByPercentage", false)
        .addField("isEvaluationByMark", Boolean::class.javaPrimitiveType)
        .setRequired("isEvaluationByMark", false)
        .addField("evaluationText", String::class.java)
        .addField("evaluationPercent", Long::class.javaPrimitiveType)
        .setRequired("evaluationPercent", false)
        .addField("evaluationMark", String::class.java)
        .addField("isAccepted", Boolean::class.javaPrimitiveType)
        .setRequired("isAccepted", false)
        .addRealmListField(
            "subTaskSubmissionList",
            get<LanguageSubTaskSubmissionRealm>()
        )

    // Subject rows are cleared before the two class-average fields are dropped and
    // educationTypeUid is added.
    realm.delete("SubjectRealm")

    return get<SubjectRealm>()
        .removeField("classAverage")
        .removeField("isClassAverageAvailable")
        .addField("educationTypeUid", String::class.java)
}

/**
 * Adds six optional string fields; existing classwork rows keep their data and get null in each
 * new field.
 */
private fun RealmSchema.migration39(): RealmObjectSchema {
    return get<ClassworkRealm>()
        .addField("subjectTitle", String::class.java)
        .addField("subjectCategoryTitle", String::class.java)
        .addField("teacherFullName", String::class.java)
        .addField("themeOfTopic", String::class.java)
        .addField("title", String::class.java)
        .addField("sentDate", String::class.java)
}

/**
 * Clears classwork rows and adds six nullable long ids and dates, then creates the teaching
 * material class.
 */
private fun RealmSchema.migration38(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("ClassworkRealm")
    get<ClassworkRealm>()
        .addField("lessonDate", Long::class.javaPrimitiveType)
        .setRequired("lessonDate", false)
        .addField("employeeId", Long::class.javaPrimitiveType)
        .setRequired("employeeId", false)
        .addField("classId", Long::class.javaPrimitiveType)
        .setRequired("classId", false)
        .addField("classGroupId", Long::class.javaPrimitiveType)
        .setRequired("classGroupId", false)
        .addField("subjectId", Long::class.javaPrimitiveType)
        .setRequired("subjectId", false)
        .addField("lessonNumber", Long::class.javaPrimitiveType)
        .setRequired("lessonNumber", false)
    // Material rows refer to classwork only through the classworkId string, not through a Realm
    // link.
    return create("ClassworkTeachingMaterialRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", String::class.java)
        .addField("classworkId", String::class.java)
        .addField("profileId", String::class.java)
        .addField("title", String::class.java)
        .addField("link", String::class.java)
        .addField("typeCode", Int::class.javaPrimitiveType)
        .setRequired("typeCode", false)
}

/**
 * Step 37 copies a per-profile preference into a new profile field: the Boolean is added first,
 * then transform visits each profile row and sets it.
 */
private fun RealmSchema.migration37(sharedPreferences: SharedPreferences): RealmObjectSchema {
    return get<ProfileRealm>()
        .addField("messageHtmlEditorAvailable", Boolean::class.javaPrimitiveType)
        .transform { source ->
            val setting = sharedPreferences.getString(
                "messageEditorSetting::${source.getString("profileId")}",
                ""
            ) ?: ""
            // Only the exact stored value "HTML" gives true. For example, profile "p1" with
            // "messageEditorSetting::p1" set to "HTML" gets true, while a missing key falls back
            // to the default and gets false.
            source.setBoolean("messageHtmlEditorAvailable", setting == "HTML")
        }
}

/**
 * A Date típusú mezőt epoch milliszekundumot tartalmazó long mezőre alakítja át, azonos néven.
 */
fun convertDateFieldToLong(realmObjectSchema: RealmObjectSchema, fieldName: String) {
    // A field cannot change type in place, so the value is first copied to a temporary field, e.g.
    // "startDate" into "startDate_new". The original is then removed and the temporary field
    // renamed back, so later steps and the model see the old name.
    val newFieldName = "${fieldName}_new"

    // java.lang.Long.TYPE is the primitive long; setRequired(false) makes the new field nullable
    // before transform fills it.
    realmObjectSchema
        .addField(newFieldName, java.lang.Long.TYPE)
        .setRequired(newFieldName, false)
        .transform { convertDateFieldToLongOnObject(fieldName, newFieldName, it) }
        .removeField(fieldName)
        .renameField(newFieldName, fieldName)
}

/**
 * Called once per object by the transform above, while both the old Date field and the new long
 * field exist.
 */
private fun convertDateFieldToLongOnObject(originalField: String, newField: String, realmObject: DynamicRealmObject) {
    val originalTimestamp = realmObject.getDate(originalField)
    // The Date goes through DateFormatter and an Instant to epoch milliseconds. Whenever that
    // chain yields null, 0L is stored instead, so every converted object gets a non-null value.
    val originalTimestampConverted: Long = DateFormatter.toDateTime(originalTimestamp)?.toInstant()?.toEpochMilli() ?: 0L
    realmObject.setLong(newField, originalTimestampConverted)
}

/**
 * Resolves a schema by the Kotlin simple class name, e.g. get<HomeworkRealm>() looks up
 * "HomeworkRealm". Names passed to create() must therefore match the class names, and a class must
 * already exist in the schema before it is fetched this way.
 */
inline fun <reified TObjectSchema : RealmObject> RealmSchema.get() =
    get(TObjectSchema::class.simpleName)

/**
 * Hozzáad 1 mező realmUid,
 * Töltést a bizonyos field szerint,
 */
fun addRealmUidPrimaryKey(realmObjectSchema: RealmObjectSchema, idFieldName: String) {
    // transform fills the field before addPrimaryKey runs; until then every row holds the same
    // default value, which a primary key would reject as a duplicate. For example, profileId "p1"
    // and id "42" give "p1#42", so two rows with the same profile and id would still collide.
    realmObjectSchema.addField("realmUid", String::class.java, FieldAttribute.REQUIRED)
        // összetett kulcs: profileId#azonosító
        .transform { it.j("realmUid", "${it.getString("profileId")}#${it.getString(idFieldName)}") }
        .addPrimaryKey("realmUid")
}

/**
 * Used for classes that already have a primary key. Realm allows only one per class, so the old
 * key is dropped first and realmUid is filled as in addRealmUidPrimaryKey. The old key field then
 * becomes optional but keeps its values.
 */
fun addRealmUidPrimaryKeyAndRemoveOldOne(realmObjectSchema: RealmObjectSchema, oldPrimaryKeyFieldName: String) {
    realmObjectSchema.removePrimaryKey()
        .addField("realmUid", String::class.java, FieldAttribute.REQUIRED)
        .transform { it.j("realmUid", "${it.getString("profileId")}#${it.getString(oldPrimaryKeyFieldName)}") }
        .addPrimaryKey("realmUid")
        .setRequired(oldPrimaryKeyFieldName, false)
}

/**
 * Step 24 first rebuilds the timetable time fields, then converts each listed Date field of the
 * other classes to an epoch-millisecond long under the same name.
 */
private fun RealmSchema.migration24() {
    migrateTimeTableDays()

    val timeTableWeekSchema = get<TimeTableWeekRealm>()
    convertDateFieldToLong(timeTableWeekSchema, "startDate")
    convertDateFieldToLong(timeTableWeekSchema, "endDate")
    val omissionSchema = get<OmissionRealm>()
    convertDateFieldToLong(omissionSchema, "lessonStartTime")
    convertDateFieldToLong(omissionSchema, "lessonEndTime")
    convertDateFieldToLong(omissionSchema, "creatingTime")
    convertDateFieldToLong(omissionSchema, "date")
    val noticeBoardItemSchema = get<NoticeBoardItemRealm>()
    convertDateFieldToLong(noticeBoardItemSchema, "expireStartTime")
    convertDateFieldToLong(noticeBoardItemSchema, "expireEndTime")
    val noteSchema = get<NoteRealm>()
    convertDateFieldToLong(noteSchema, "seenByTutelary")
    convertDateFieldToLong(noteSchema, "date")
    convertDateFieldToLong(noteSchema, "creatingTime")
    val homeworkSchema = get<HomeworkRealm>()
    // Homework createDate is the Date field added in step 4.
    convertDateFieldToLong(homeworkSchema, "recordDate")
    convertDateFieldToLong(homeworkSchema, "deadlineDate")
    convertDateFieldToLong(homeworkSchema, "createDate")
    val evaluationSchema = get<EvaluationRealm>()
    convertDateFieldToLong(evaluationSchema, "seenByTutelary")
    convertDateFieldToLong(evaluationSchema, "date")
    convertDateFieldToLong(evaluationSchema, "creatingTime")
    val zaldaNoSchema = get<ZaldaNoRealm>()
    convertDateFieldToLong(zaldaNoSchema, "date")
    convertDateFieldToLong(zaldaNoSchema, "announcedAt")
    convertDateFieldToLong(get<MessageRealm>(), "messageSentDate")
    val caseSchema = get<CaseRealm>()
    convertDateFieldToLong(caseSchema, "lastModificationDate")
    convertDateFieldToLong(caseSchema, "sentDate")
    convertDateFieldToLong(caseSchema, "requestedAbsenceStart")
    convertDateFieldToLong(caseSchema, "requestedAbsenceEnd")
    convertDateFieldToLong(get<ProfileRealm>(), "creationTime")
    convertDateFieldToLong(get<SchoolYearCalendarEntryRealm>(), "date")
}

/**
 * Adds a nullable Int lesson number to timetable items.
 */
private fun RealmSchema.migration13(): RealmObjectSchema {
    return get<TimeTableItemRealm>()
        .addField("lessonNumber", Int::class.javaPrimitiveType)
        .setRequired("lessonNumber", false)
}

/**
 * Creates a new class keyed by a required string realmUid; each numeric field is a nullable long.
 */
private fun RealmSchema.migration36(): RealmObjectSchema {
    return create("AccessControlSystemRealm")
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("id", Long::class.javaPrimitiveType)
        .setRequired("id", false)
        .addField("messageId", Long::class.javaPrimitiveType)
        .setRequired("messageId", false)
        .addField("recordDateLong", Long::class.javaPrimitiveType)
        .setRequired("recordDateLong", false)
        .addField("direction", String::class.java)
        .addField("comment", String::class.java)
        .addField("profileId", String::class.java)
}

/**
 * Steps written as property getters apply their change on each read; runMigrations reads each one
 * once from its lambda.
 */
private val RealmSchema.migration1: RealmObjectSchema
    get() = get<GroupRealm>()
        .addField("educationTypeUid", String::class.java)

/**
 * Step 6 changes two classes, but only the NoteRealm schema is returned.
 */
private val RealmSchema.migration6: RealmObjectSchema
    get() {
        get<QuameVoRealm>()
            .addField("groupSortIndex", Int::class.javaPrimitiveType)
            .setNullable("groupSortIndex", true)
        return get<NoteRealm>()
            .addField("groupUid", String::class.java)
    }

/**
 * Step 7 renames four UTC-suffixed fields, creates InstituteRealm and moves profile credentials
 * out of Realm.
 */
private fun RealmSchema.migration7(realm: DynamicRealm, preferences: SharedPreferences): RealmObjectSchema {
    get<ZaldaNoRealm>().renameField("announcedAtUTC", "announcedAt")
    get<EvaluationRealm>().renameField("seenByTutelaryUTC", "seenByTutelary")
    get<NoteRealm>().renameField("seenByTutelaryUTC", "seenByTutelary")
    get<OmissionRealm>().renameField("seenByTutelaryUTC", "seenByTutelary")
    // InstituteRealm must exist before the transform below, because migrateProfileCredentials
    // queries and creates its rows.
    create(InstituteRealm::class.simpleName)
        .addField("instituteCode", String::class.java, FieldAttribute.REQUIRED, FieldAttribute.PRIMARY_KEY)
        .addField("name", String::class.java)
        .addField("url", String::class.java)
        .addField("city", String::class.java)
        .addField("advertisingUrl", String::class.java)
        .addField("informationUrl", String::class.java)
    // transform runs first, so migrateProfileCredentials can still read every column that the
    // removeField calls then drop.
    return get<ProfileRealm>()
        .transform { profileObject -> migrateProfileCredentials(realm, preferences, profileObject) }
        .removeField("accessToken")
        .removeField("tokenType")
        .removeField("expiresIn")
        .removeField("refreshToken")
        .removeField("messageIsActive")
        .removeField("password")
        .removeField("instituteUrl")
        .removeField("userName")
        .removeField("active")
}

/**
 * readByUser becomes a nullable Boolean, so rows from before this step hold null.
 */
private fun RealmSchema.migration3(): RealmObjectSchema {
    return get<NoticeBoardItemRealm>()
        .addField("readByUser", Boolean::class.javaPrimitiveType)
        .setNullable("readByUser", true)
}

/**
 * createDate starts here as a Date and is turned into an epoch-millisecond long by step 24.
 */
private val RealmSchema.migration4: RealmObjectSchema
    get() = get<HomeworkRealm>()
        .addField("createDate", Date::class.java)

private val RealmSchema.migration5: RealmObjectSchema
    get() = get<HomeworkRealm>()
        .addField("isDone", Boolean::class.javaPrimitiveType)
        .setNullable("isDone", true)

private val RealmSchema.migration2: RealmObjectSchema
    get() = get<QuameVoRealm>()
        .addField("typeCode", Int::class.javaPrimitiveType)
        .setNullable("typeCode", true)

private fun RealmSchema.migration8(): RealmObjectSchema {
    return get<EvaluationRealm>()
        .addField("subjectCategoryUid", String::class.java)
}

private fun RealmSchema.migration9(): RealmObjectSchema {
    return get<TimeTableItemRealm>()
        .addField("cancelledStatus", Boolean::class.java)
}

/**
 * The two primitive Booleans are added without setRequired(false), so they are required rather
 * than nullable; step 18 renames both.
 */
private fun RealmSchema.migration10(): RealmObjectSchema {
    return get<ProfileRealm>()
        .addField("isClassAverageVisible", Boolean::class.javaPrimitiveType)
        .addField("isLessonsThemeVisible", Boolean::class.javaPrimitiveType)
}

private fun RealmSchema.migration11(): RealmObjectSchema {
    return get<OmissionRealm>()
        .addField("color", Int::class.javaPrimitiveType)
}

private fun RealmSchema.migration12(): RealmObjectSchema {
    return get<SchoolYearCalendarEntryRealm>()
        .addField("dayType", String::class.java)
}

private fun RealmSchema.migration14(): RealmObjectSchema {
    return get<ZaldaNoRealm>()
        .addField("subjectTitle", String::class.java)
}

private fun RealmSchema.migration15(): RealmObjectSchema {
    return get<EvaluationRealm>()
        .addField("subjectUid", String::class.java)
}

private fun RealmSchema.migration16(): RealmObjectSchema {
    return get<TimeTableItemRealm>()
        .addField("employeeId", Long::class.javaPrimitiveType)
        .addField("groupUid", String::class.java)
        .addField("subjectUid", String::class.java)
}

/**
 * Adds two Int totals, made nullable with setRequired(false).
 */
private fun RealmSchema.migration17(): RealmObjectSchema {
    return get<SubjectRealm>()
        .addField("sumOfWeightedEvaluations", Int::class.javaPrimitiveType)
        .setRequired("sumOfWeightedEvaluations", false)
        .addField("sumOfWeights", Int::class.javaPrimitiveType)
        .setRequired("sumOfWeights", false)
}

/**
 * Renames only; stored values stay under the new names.
 */
private fun RealmSchema.migration18(): RealmObjectSchema {
    return get<ProfileRealm>()
        .renameField("isLessonsThemeVisible", "lessonsThemeIsVisible")
        .renameField("isClassAverageVisible", "classAverageIsVisible")
}

private fun RealmSchema.migration19(): RealmObjectSchema {
    return get<AttachmentRealm>()
        .addField("downloadUrl", String::class.java)
}

/**
 * Step 20 creates TimeSlotRealm and EllaVanRealm, both keyed by a required string realmId; step 27
 * later renames EllaVanRealm's key to realmUid.
 */
private fun RealmSchema.migration20(): RealmObjectSchema {
    // TimeSlotRealm must exist before EllaVanRealm, whose timeSlots list points to it.
    create("TimeSlotRealm")
        .addField("realmId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("uid", String::class.java)
        .addField("profileId", String::class.java)
        .addField("startTime", Long::class.javaPrimitiveType)
        .setRequired("startTime", false)
        .addField("endTime", Long::class.javaPrimitiveType)
        .setRequired("endTime", false)
        .addField("isReserved", Boolean::class.javaPrimitiveType)
        .setRequired("isReserved", false)

    // Each EllaVanRealm object holds a list of time slots.
    return create("EllaVanRealm")
        .addField("realmId", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("uid", String::class.java)
        .addField("profileId", String::class.java)
        .addField("teacherName", String::class.java)
        .addField("classroom", String::class.java)
        .addField("isReservationEnabled", Boolean::class.javaPrimitiveType)
        .setRequired("isReservationEnabled", false)
        .addField("startTime", Long::class.javaPrimitiveType)
        .setRequired("startTime", false)
        .addField("endTime", Long::class.javaPrimitiveType)
        .setRequired("endTime", false)
        .addRealmListField("timeSlots", get("TimeSlotRealm"))
}

private fun RealmSchema.migration21(): RealmObjectSchema {
    return get<GuardianRealm>()
        .addField("isLegalRepresentative", Boolean::class.javaPrimitiveType)
        .setNullable("isLegalRepresentative", true)
}

private fun RealmSchema.migration22(): RealmObjectSchema {
    return get<NoticeBoardItemRealm>()
        .addField("group", String::class.java)
}

private fun RealmSchema.migration23(): RealmObjectSchema {
    return get<EvaluationRealm>()
        .addField("sortIndex", Int::class.javaPrimitiveType)
        .setNullable("sortIndex", true)
}

/**
 * Drops two institute fields that step 7 created and migrateProfileCredentials filled.
 */
private fun RealmSchema.migration25(): RealmObjectSchema {
    return get<InstituteRealm>()
        .removeField("informationUrl")
        .removeField("advertisingUrl")
}

/**
 * The attachment class is created before TimeTableItemRealm gets its attachments list, since that
 * list needs the target schema. Its id key is renamed to realmUid in step 27.
 */
private fun RealmSchema.migration26(): RealmObjectSchema {
    create("TimeTableItemAttachmentRealm")
        .addField("id", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("uid", String::class.java)
        .addField("name", String::class.java)
        .addField("profileId", String::class.java)
    return get<TimeTableItemRealm>()
        .addRealmListField("attachments", get<TimeTableItemAttachmentRealm>())
}

/**
 * Step 27 moves most classes to a realmUid primary key in three ways. Classes with an old key go
 * through addRealmUidPrimaryKeyAndRemoveOldOne, GroupRealm and GuardianRealm through
 * addRealmUidPrimaryKey, and several classes just rename an existing field.
 */
private fun RealmSchema.migration27(realm: DynamicRealm): RealmObjectSchema {
    addRealmUidPrimaryKeyAndRemoveOldOne(get<ZaldaNoRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<CaseRealm>(), "id")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<EvaluationRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<HomeworkAttachmentRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<HomeworkRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<MessageRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<NoteRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<NoticeBoardItemRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<OmissionRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<SchoolYearCalendarEntryRealm>(), "uid")
    addRealmUidPrimaryKeyAndRemoveOldOne(get<TimeTableWeekRealm>(), "uid")
    // Renaming keeps the stored values as they are, without adding a profileId prefix.
    get<TimeTableItemAttachmentRealm>().renameField("id", "realmUid")
    get<TimeTableItemRealm>().renameField("id", "realmUid")
    addRealmUidPrimaryKey(get<GroupRealm>(), "uid")
    addRealmUidPrimaryKey(get<GuardianRealm>(), "uid")
    get<EllaVanRealm>().renameField("realmId", "realmUid")
    get<AddresseeRealm>().renameField("uid", "realmUid")
    get<ApplicationDocumentTypeRealm>().renameField("uid", "realmUid")
    get<ApplicationMandatoryDocumentRealm>().renameField("uid", "realmUid")
    get<AttachmentRealm>().renameField("uid", "realmUid")
    get<FileRealm>().renameField("uid", "realmUid")
    // Subject and QuameVo rows are cleared first, because a new primary-key field added to filled
    // rows would give them all the same default value.
    realm.delete("SubjectRealm")
    get<SubjectRealm>()
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("uid", String::class.java)
    realm.delete("QuameVoRealm")
    return get<QuameVoRealm>()
        .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
        .addField("quameVoId", String::class.java)
        .addField("groupId", String::class.java)
}

/**
 * Adds a nullable long to profiles.
 */
private fun RealmSchema.migration28(): RealmObjectSchema {
    return get<ProfileRealm>()
        .addField("nextServerDeployDate", Long::class.javaPrimitiveType)
        .setNullable("nextServerDeployDate", true)
}

/**
 * Clears notice board rows before adding files.
 */
private fun RealmSchema.migration29(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("NoticeBoardItemRealm")
    return get<NoticeBoardItemRealm>()
        .addField("files", String::class.java)
}

/**
 * Only clears subject rows with no field changes, so it needs no RealmSchema receiver.
 */
private fun migration30(realm: DynamicRealm) {
    realm.delete("SubjectRealm")
}

/**
 * isDigitalLesson is a required primitive Boolean; supportedDigitalInstrumentTypes is a list of
 * plain strings.
 */
private fun RealmSchema.migration31(): RealmObjectSchema {
    return get<TimeTableItemRealm>()
        .addField("isDigitalLesson", Boolean::class.javaPrimitiveType)
        .addField("digitalInstrumentType", String::class.java)
        .addField("digitalPlatformType", String::class.java)
        .addRealmListField("supportedDigitalInstrumentTypes", String::class.java)
}

private fun RealmSchema.migration32(): RealmObjectSchema {
    return get<MessageRealm>()
        .addField("messageSensitivity", String::class.java)
}

/**
 * Clears both timetable classes without changing their schema.
 */
private fun migration33(realm: DynamicRealm) {
    realm.delete("TimeTableDayRealm")
    realm.delete("TimeTableItemRealm")
}

/**
 * Changes cancelledStatus from the Boolean of step 9 to an Int by removing and re-adding it, so
 * stored values are not carried over. When the upgrade started at or below 33, step 33 has already
 * cleared the items.
 */
private fun RealmSchema.migration34(): RealmObjectSchema {
    return get<TimeTableItemRealm>()
        .removeField("cancelledStatus")
        .addField("cancelledStatus", Int::class.javaPrimitiveType)
}

/**
 * Clears both timetable classes again before adding classworkUid.
 */
private fun RealmSchema.migration35(realm: DynamicRealm): RealmObjectSchema {
    realm.delete("TimeTableDayRealm")
    realm.delete("TimeTableItemRealm")
    return get<TimeTableItemRealm>()
        .addField("classworkUid", String::class.java)
}

/**
 * Builds a map from version to step and runs the steps in ascending version order; each lambda
 * captures the same schema, realm and preferences.
 */
private fun runMigrations(preferences: SharedPreferences, realm: DynamicRealm, oldVersion: Long) {
    val schema = realm.schema
    // kulcs: a verzió, amelyről indulva az adott lépés lefut
    val migrations: Map<Long, () -> Any?> = mapOf(
        1L to { schema.migration1 },
        2L to { schema.migration2 },
        3L to { schema.migration3() },
        4L to { schema.migration4 },
        5L to { schema.migration5 },
        6L to { schema.migration6 },
        7L to { schema.migration7(realm, preferences) },
        8L to { schema.migration8() },
        9L to { schema.migration9() },
        10L to { schema.migration10() },
        11L to { schema.migration11() },
        12L to { schema.migration12() },
        13L to { schema.migration13() },
        14L to { schema.migration14() },
        15L to { schema.migration15() },
        16L to { schema.migration16() },
        17L to { schema.migration17() },
        18L to { schema.migration18() },
        19L to { schema.migration19() },
        20L to { schema.migration20() },
        21L to { schema.migration21() },
        22L to { schema.migration22() },
        23L to { schema.migration23() },
        24L to { schema.migration24() },
        25L to { schema.migration25() },
        26L to { schema.migration26() },
        27L to { schema.migration27(realm) },
        28L to { schema.migration28() },
        29L to { schema.migration29(realm) },
        30L to { migration30(realm) },
        31L to { schema.migration31() },
        32L to { schema.migration32() },
        33L to { migration33(realm) },
        34L to { schema.migration34() },
        35L to { schema.migration35(realm) },
        36L to { schema.migration36() },
        37L to { schema.migration37(preferences) },
        38L to { schema.migration38(realm) },
        39L to { schema.migration39() },
        40L to { schema.migration40(realm) },
        41L to { schema.migration41(realm) },
        42L to { schema.migration42() },
        43L to { schema.migration43(realm) },
        44L to { schema.migration44(realm) },
        45L to { schema.migration45(realm) },
        46L to { schema.migration46(realm) },
        48L to { schema.migration48(realm) },
        49L to { schema.migration49() }
    )

    // The range is inclusive of the stored version. For example, with oldVersion 44 the loop
    // visits 44 to 50 and runs the steps keyed 44, 45, 46, 48 and 49; 47 and 50 have no entry and
    // the safe call skips them.
    for (version in oldVersion..CURRENT_VERSION) {
        // Step results are discarded; the map's Any? type only lets it hold lambdas with different
        // return types.
        migrations[version]?.invoke()
    }
}
