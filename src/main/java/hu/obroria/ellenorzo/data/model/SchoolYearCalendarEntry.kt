/*
 * Holds one day of a profile's school year calendar. Each enum turns a server name into a
 * constant: Type and WeekType fall back to Other, IrregularDayType gives null. getByEvaluationType
 * links an evaluation's period to the calendar day that closes it.
 */
package hu.obroria.ellenorzo.data.model

import org.threeten.bp.Instant

/**
 * A day of the school year calendar: period ends, irregular days, the week's type.
 */
data class SchoolYearCalendarEntry(
    override val id: String,
    override val profileId: String,
    val date: Instant,
    val type: Type,
    val typeDesc: String?,
    val irregularDayType: IrregularDayType?,
    val irregularDayTypeDesc: String?,
    val weekType: WeekType,
    val weekTypeDesc: String?,
    val groupUid: String?
) : ProfileSpecificModel<String> {

    /**
     * The cast expects TModel to be SchoolYearCalendarEntry or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * The kind of the day; rawType is the server's name of it.
     */
    enum class Type(val rawType: String) {
        /**
         * rawType is matched exactly, with its case, by parse.
         */
        FirstQuarterEnd("I_negyedev_vege"),
        HalfYearEnd("felev_vege"),
        ThirdQuarterEnd("III_negyedev_vege"),
        FourthQuarterEnd("IV_negyedev_vege"),
        EndOfYear("tanev_vege"),
        Other("");

        companion object {
            /**
             * Other is skipped in the search, so a null, empty or unknown name reaches it only as
             * the fallback.
             */
            fun parse(rawType: String?): Type = values().firstOrNull { it != Other && it.rawType == rawType } ?: Other

            /**
             * The day that closes the period of evaluationType; null for mid-year evaluations.
             */
            fun getByEvaluationType(evaluationType: Evaluation.Type): Type? = when (evaluationType) {
                Evaluation.Type.FirstQuarter -> FirstQuarterEnd
                // HalfYear and SecondQuarter both close on the half-year end.
                Evaluation.Type.HalfYear, Evaluation.Type.SecondQuarter -> HalfYearEnd
                Evaluation.Type.ThirdQuarter -> ThirdQuarterEnd
                Evaluation.Type.FourthQuarter -> FourthQuarterEnd
                Evaluation.Type.EndOfYear -> EndOfYear
                else -> null
            }
        }
    }

    /**
     * A day that differs from an ordinary school day; parse gives null for an ordinary day.
     */
    enum class IrregularDayType(val rawType: String) {
        /**
         * There is no fallback constant here, so parse gives null for any name it does not know.
         */
        Holiday("tanitasi_szunet"),
        NonTeachingWorkday("tanitas_nelkuli_munkanap"),
        TeachingDay("tanitasi_nap");

        companion object {
            /**
             * A null or unknown name gives null rather than a default.
             */
            fun parse(rawType: String?): IrregularDayType? = values().firstOrNull { it.rawType == rawType }
        }
    }

    /**
     * The type of the week (A or B week of alternating timetables).
     */
    enum class WeekType(val rawType: String) {
        /**
         * A and B are matched exactly; e.g. "a" is not matched and gives Other.
         */
        A("A"),
        B("B"),
        Other("");

        companion object {
            /**
             * Other is reached only as the fallback, e.g. for null or "C".
             */
            fun parse(rawType: String?): WeekType = values().firstOrNull { it != Other && it.rawType == rawType } ?: Other
        }
    }
}
