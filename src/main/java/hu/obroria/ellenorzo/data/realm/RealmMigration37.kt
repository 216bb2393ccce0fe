/*
 * Renames the timetable item's classwork link, adds institute and school year uids to profiles,
 * and creates the classwork attachment and classwork classes. The profile uids are filled from
 * access tokens kept in SharedPreferences, so the preferences passed in must still hold those
 * tokens when invoke runs. The attachment class is created before ClassworkRealm because its
 * attachmentList field refers to it, and the created ClassworkRealm schema is returned.
 */
package hu.obroria.ellenorzo.data.realm

import android.content.SharedPreferences
import com.google.gson.GsonBuilder
import com.google.gson.reflect.TypeToken
import com.auth0.android.jwt.JWT
import hu.obroria.ellenorzo.data.local.classwork.ClassworkAttachmentRealm
import hu.obroria.ellenorzo.data.local.profile.ProfileRealm
import hu.obroria.ellenorzo.data.local.timetable.TimeTableItemRealm
import hu.obroria.ellenorzo.data.model.ProfileAuthToken
import io.realm.FieldAttribute
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration37(
    val thisApply: RealmSchema,
    private val sharedPreferences: SharedPreferences,
) : () -> Any {
    override fun invoke(): Any {
        // Renaming keeps the stored values, so each item's old classwork uid now sits in
        // classworkGroupId.
        thisApply[TimeTableItemRealm::class.simpleName!!]!!
            .renameField("classworkUid", "classworkGroupId")

        // The transform below sets both new strings for each profile, so neither is left null.
        findRealmSchema(ProfileRealm::class.java, thisApply)
            .addField("instituteUid", String::class.java)
            .addField("schoolYearUid", String::class.java)
            .transform(fillInstituteAndSchoolYearUids(sharedPreferences))

        thisApply.create("ClassworkAttachmentRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", String::class.java)
            .addField("uid", String::class.java)
            .addField("name", String::class.java)
            .addField("fileName", String::class.java)
            .addField("extension", String::class.java)
            .addField("profileId", String::class.java)

        // The Int, Long and Boolean fields are marked non-nullable, while the string fields stay
        // nullable.
        return thisApply.create("ClassworkRealm")
            .addField("realmUid", String::class.java, FieldAttribute.PRIMARY_KEY, FieldAttribute.REQUIRED)
            .addField("id", String::class.java)
            .addField("uid", String::class.java)
            .addField("profileId", String::class.java)
            .addField("readByUser", Boolean::class.java)
            .setNullable("readByUser", false)
            .addField("groupId", String::class.java)
            .addField("lengthInMinutes", Int::class.java)
            .setNullable("lengthInMinutes", false)
            .addField("teacherName", String::class.java)
            .addField("subjectName", String::class.java)
            .addField("subjectCategoryUid", String::class.java)
            .addField("className", String::class.java)
            .addField("lessonTime", Long::class.java)
            .setNullable("lessonTime", false)
            .addField("title", String::class.java)
            .addField("text", String::class.java)
            .addField("creationTime", Long::class.java)
            .setNullable("creationTime", false)
            .addRealmListField("attachmentList", thisApply[ClassworkAttachmentRealm::class.simpleName!!]!!)
            .addField("statusId", Int::class.java)
            .setNullable("statusId", false)
            .addField("evaluationTypeId", Int::class.java)
            .setNullable("evaluationTypeId", false)
            .addField("evaluation", String::class.java)
            .addField("comment", String::class.java)
    }

    companion object {
        // Reads the institute and school year ids from the profile's stored access token.
        private fun fillInstituteAndSchoolYearUids(
            sharedPreferences: SharedPreferences,
        ) = RealmObjectSchema.Function { obj ->
            val raw = sharedPreferences.getString("accessTokens::${obj.getString("profileId")}", null)
            // Looks up the token JSON under accessTokens:: followed by the profile id and parses
            // it with Gson into ProfileAuthToken; a missing entry leaves accessToken null.
            val accessToken = raw?.let { GsonBuilder().create().fromJson<ProfileAuthToken>(it, object : TypeToken<ProfileAuthToken>() {}.type) }

            val instituteId: String?
            val schoolYearId: String?

            if (accessToken != null) {
                // Decodes the token's payload without checking its signature and reads the two
                // unique id claims as strings; a missing claim gives null.
                val jwtCredentials = JWT(accessToken.accessToken)
                instituteId = jwtCredentials.getClaim("kreta:institute_unique_id").asString()
                schoolYearId = jwtCredentials.getClaim("kreta:school_year_unique_id").asString()
            } else {
                // Without a stored token, both ids become empty strings.
                instituteId = ""
                schoolYearId = ""
            }

            // The elvis fallback also turns a missing claim into an empty string, so every profile
            // ends up with non-null values.
            obj.setString("instituteUid", instituteId ?: "")
            obj.setString("schoolYearUid", schoolYearId ?: "")
        }
    }
}
