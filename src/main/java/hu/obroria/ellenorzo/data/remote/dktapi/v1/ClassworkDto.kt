/*
 * Holds a classwork record as Gson reads it and exposes values derived from it. Date strings are
 * parsed to Instant, the score is formatted with Hungarian number symbols, and two permission
 * flags come from numeric type codes. Nothing is cached, so each getter recomputes its value on
 * every read.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import org.threeten.bp.Instant
import com.google.gson.annotations.SerializedName
import dates.DateFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

data class ClassworkDto(
    @SerializedName("id") val id: Long,
    @SerializedName("egyediId") val uid: String,
    @SerializedName("groupId") val groupId: String,
    @SerializedName("pontszam") val score: Double?,
    @SerializedName("idotartamPerc") val lengthInMinutes: Int?,
    @SerializedName("alkalmazottNev") val teacherName: String?,
    @SerializedName("tantargyKategoriaId") val subjectCategoryUid: String?,
    @SerializedName("tantargyNev") val subjectName: String?,
    @SerializedName("osztalyNev") val className: String?,
    @SerializedName("oraIdopont") private val lessonTimeAsString: String?,
    @SerializedName("oraDatum") private val lessonDateAsString: String?,
    @SerializedName("cim") val title: String?,
    @SerializedName("szoveg") val text: String?,
    @SerializedName("letrehozasIdeje") private val creationTimeAsString: String?,
    @SerializedName("osztalyId") val classId: Long?,
    @SerializedName("alkalmazottId") val employeeId: Long?,
    @SerializedName("csoportId") val classGroupId: Long?,
    @SerializedName("tantargyId") val subjectId: Long?,
    @SerializedName("oraszam") val lessonNumber: Long?,
    @SerializedName("beadandoTipusId") private val taskTypeId: Long?,
    @SerializedName("csatolasEngedelyezesTipusId") private val allowToAttachFileTypeId: Long?
) {
    /**
     * A null string gives null without calling the parser. Otherwise the value is parsed again on
     * each access.
     */
    val lessonTime: Instant?
        get() = if (lessonTimeAsString != null) {
            DateFormatter.parseTimestamp(lessonTimeAsString)
        } else {
            null
        }

    /**
     * Follows the same null rule as lessonTime.
     */
    val lessonDate: Instant?
        get() = if (lessonDateAsString != null) {
            DateFormatter.parseTimestamp(lessonDateAsString)
        } else {
            null
        }

    /**
     * Follows the same null rule, parsing the creation timestamp.
     */
    val creationTime: Instant?
        get() = if (creationTimeAsString != null) {
            DateFormatter.parseTimestamp(creationTimeAsString)
        } else {
            null
        }

    /**
     * The pattern groups thousands and keeps at most two fraction digits, and Hungarian symbols
     * use a decimal comma. For example, 1234.5 becomes "1 234,5", with a non-breaking space. A
     * missing score gives an empty string, not null.
     */
    val formattedScore: String
        get() = if (score != null) {
            DecimalFormat(
                "#,###.##",
                DecimalFormatSymbols(
                    Locale(
                        "hu"
                    )
                )
            )
                .format(score)
        } else {
            ""
        }

    /**
     * Only code 1 allows attaching. Null or any other code gives false.
     */
    val isAllowToAttachFile: Boolean
        get() = allowToAttachFileTypeId != null && allowToAttachFileTypeId == 1L

    /**
     * Only task type 1 allows sending a solution, and any other value gives false.
     */
    val isAllowToSendSolution: Boolean
        get() = taskTypeId != null && taskTypeId == 1L
}
