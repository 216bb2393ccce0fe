/*
 * Models one evaluation of a profile with its read state. longText, valueString and
 * getSubjectString pick what a list shows from several nullable fields. The two nested enums turn
 * the server's type and form names into constants and fall back to Other and OTHER for names they
 * do not know. @Parcelize generates the Parcelable code, so an instance can travel in a Bundle.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import android.content.Context
import org.threeten.bp.Instant

/**
 * A grade or written evaluation of a student, mid-year or in a certificate (quarter, half year,
 * end of year).
 */
@Parcelize
data class Evaluation(
    override val id: String,
    override val profileId: String,
    val form: String?,
    val typeDescription: String?,
    val formTypeDescription: String?,
    val type: Type,
    val subjectName: String?,
    val subjectCategoryUid: String?,
    val subjectCategoryDescription: String?,
    val subjectCategoryName: String?,
    val theme: String?,
    val modeName: String?,
    val modeDescription: String?,
    val weight: String?,
    val value: String?,
    val shortValue: String?,
    val numberValue: Int?,
    val seenByGuardian: Instant?,
    val teacher: String,
    val recordDate: Instant,
    val creatingTime: Instant,
    val formType: FormType,
    override val readByUser: Boolean?,
    val groupUid: String?,
    val educationTypeDisplayName: String,
    val educationTypeSortIndex: Int?,
    val sortIndex: Int?
) : ReadableByUserModel<String>, Parcelable {

    /**
     * The text of a long written evaluation; null for the other forms.
     */
    val longText: String?
        get() = if (formType == FormType.LONG_TEXT) value else null

    /**
     * The value as shown in lists: the short form where there is one.
     */
    val valueString: String?
        get() = shortValue ?: value

    /**
     * The subject's name; evaluations without a subject (attitude, diligence) show their type.
     */
    fun getSubjectString(context: Context): String =
        subjectName ?: typeDescription ?: formTypeDescription.orEmpty()

    /**
     * Returns a copy under another profile. The cast is unchecked, so TModel must be Evaluation or
     * a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * The original keeps its readByUser and only the returned copy carries readState, so the
     * caller must store the copy.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel

    /**
     * The period of the evaluation; rawType is the server's name of it. quarterSortIndex orders the
     * quarters (0 for the other types).
     */
    enum class Type(val rawType: String, val quarterly: Boolean, val quarterSortIndex: Int) {
        /**
         * MidYear, HalfYear and EndOfYear share quarterSortIndex 0 with Other, so that index alone
         * orders only the four quarters.
         */
        MidYear("evkozi_jegy_ertekeles", false, 0),
        /**
         * parse("I_ne_jegy_ertekeles") gives FirstQuarter, which has quarterly true and
         * quarterSortIndex 1.
         */
        FirstQuarter("I_ne_jegy_ertekeles", true, 1),
        SecondQuarter("II_ne_jegy_ertekeles", true, 2),
        HalfYear("felevi_jegy_ertekeles", false, 0),
        ThirdQuarter("III_ne_jegy_ertekeles", true, 3),
        FourthQuarter("IV_ne_jegy_ertekeles", true, 4),
        EndOfYear("evvegi_jegy_ertekeles", false, 0),
        /**
         * parse skips Other while matching, so Other is reached only through the fallback.
         */
        Other("", false, 0);

        /**
         * parse walks values() in declaration order and returns the first constant whose rawType
         * equals the input exactly.
         */
        companion object {
            /**
             * An unknown or missing name gives Other.
             */
            fun parse(rawType: String?): Type =
                values().firstOrNull { it != Other && it.rawType == rawType } ?: Other
        }
    }

    /**
     * How the evaluation is given; typeName is the server's name of it.
     */
    enum class FormType(val typeName: String) {
        /**
         * parse("Szazalekos") gives PERCENT, while "szazalekos" gives OTHER, because the match is
         * exact and case-sensitive.
         */
        MARK("Osztalyzat"),
        PERCENT("Szazalekos"),
        TEXT("Szoveges"),
        /**
         * LONG_TEXT is the only form for which longText returns value.
         */
        LONG_TEXT("SzovegesSzoveg"),
        ATTITUDE_TEXT("MagatartasErtekelesSzoveg"),
        DILIGENCE_TEXT("SzorgalomErtekelesSzoveg"),
        OTHER("");

        companion object {
            /**
             * An unknown or missing name gives OTHER.
             */
            fun parse(typeName: String?): FormType =
                values().firstOrNull { it != OTHER && it.typeName == typeName } ?: OTHER
        }
    }
}
