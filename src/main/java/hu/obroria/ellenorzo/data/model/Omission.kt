/*
 * Holds one absence or lateness of a profile, with the lesson it concerns and its justification.
 * It can be passed whole as a Parcelable and copied under another profile or with a new read
 * state. Its enums turn the server's names into constants, each parse falling back to a default
 * instead of failing.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * An absence or a lateness of the student on one lesson, with its justification.
 */
@Parcelize
data class Omission(
    override val id: String,
    override val profileId: String,
    val type: Type,
    val typeDescription: String?,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val subjectCategoryDescription: String?,
    val subjectCategoryName: String?,
    val mode: LessonType,
    val modeDescription: String?,
    val delayTimeMinutes: Int?,
    val teacher: String?,
    val lessonStartTime: Instant,
    val lessonEndTime: Instant,
    val classScheduleNumber: Int?,
    val creatingTime: Instant,
    val justificationState: JustificationState,
    val justificationTypeDescription: String?,
    val justificationTypeName: String?,
    val recordDate: Instant,
    val groupUid: String?,
    override val readByUser: Boolean?
) : ReadableByUserModel<String>, Parcelable {

    /**
     * The cast expects TModel to be Omission or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * The delay with its unit after a space, e.g. " 5 min" for unit " min"; empty without a delay.
     */
    fun formattedDelayInMinute(unit: String): String = delayTimeMinutes?.let { " $it$unit" } ?: ""

    /**
     * Returns a copy with readState, leaving this instance unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel

    /**
     * typeName is the server's name of the kind; an unknown name parses to Other.
     */
    enum class Type(val typeName: String) {
        Absence("hianyzas"),
        Lateness("keses"),
        Other("");

        companion object {
            /**
             * Other is skipped in the search, so it is reached only as the fallback for a null,
             * empty or unknown name.
             */
            fun parse(typeName: String?): Type = values().firstOrNull { it != Other && it.typeName == typeName } ?: Other
        }
    }

    /**
     * The kind of occasion missed; modeName is the server's name of it.
     */
    enum class LessonType(val modeName: String) {
        Lesson("Tanorai"),
        Other("");

        companion object {
            /**
             * Null or any name other than that of Lesson gives Other.
             */
            fun parse(modeName: String?): LessonType =
                values().firstOrNull { it != Other && it.modeName == modeName } ?: Other
        }
    }

    /**
     * nameValue is the server's name of the state; an unknown name parses to UnJustified.
     */
    enum class JustificationState(val nameValue: String) {
        /**
         * There is no Other here, so the fallback of parse is UnJustified.
         */
        Justified("Igazolt"),
        BeJustified("Igazolando"),
        UnJustified("Igazolatlan");

        companion object {
            /**
             * A null or unknown name counts as UnJustified, so such an omission shows the
             * unjustified icon on the dashboard.
             */
            fun parse(nameValue: String?): JustificationState =
                values().firstOrNull { it.nameValue == nameValue } ?: UnJustified
        }
    }
}
