package hu.obroria.ellenorzo.data.remote.dktapi.v1

import org.threeten.bp.Instant as Timestamp
import com.google.gson.annotations.SerializedName as FieldName
import dates.DateFormatter
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Date strings stay private and are parsed again on every read of the matching property. Each
 * property is null when its field is absent.
 */
data class ClassworkDto(
    @FieldName("id") val id: Long,
    @FieldName("egyediId") val uid: String,
    @FieldName("groupId") val groupId: String,
    @FieldName("pontszam") val score: Double?,
    @FieldName("idotartamPerc") val lengthInMinutes: Int?,
    @FieldName("alkalmazottNev") val teacherName: String?,
    @FieldName("tantargyKategoriaId") val subjectCategoryUid: String?,
    @FieldName("tantargyNev") val subjectName: String?,
    @FieldName("osztalyNev") val className: String?,
    @FieldName("oraIdopont") private val lessonTimeAsString: String?,
    @FieldName("oraDatum") private val lessonDateAsString: String?,
    @FieldName("cim") val title: String?,
    @FieldName("szoveg") val text: String?,
    @FieldName("letrehozasIdeje") private val creationTimeAsString: String?,
    @FieldName("osztalyId") val classId: Long?,
    @FieldName("alkalmazottId") val employeeId: Long?,
    @FieldName("csoportId") val classGroupId: Long?,
    @FieldName("tantargyId") val subjectId: Long?,
    @FieldName("oraszam") val lessonNumber: Long?,
    @FieldName("beadandoTipusId") private val taskTypeId: Long?,
    @FieldName("csatolasEngedelyezesTipusId") private val allowToAttachFileTypeId: Long?
) {
    val lessonTime: Timestamp?
        get() = if (lessonTimeAsString != null) {
            DateFormatter.parseTimestamp(lessonTimeAsString)
        } else {
            null
        }

    val lessonDate: Timestamp?
        get() = if (lessonDateAsString != null) {
            DateFormatter.parseTimestamp(lessonDateAsString)
        } else {
            null
        }

    val creationTime: Timestamp?
        get() = if (creationTimeAsString != null) {
            DateFormatter.parseTimestamp(creationTimeAsString)
        } else {
            null
        }

    /**
     * Uses hu symbols with grouping and at most two decimals, rounded half-even, so 1234.567 reads
     * as 1 234,57 with a space as the grouping mark. A null score gives an empty string.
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
     * Only type id 1 allows attaching files. Null or any other id gives false.
     */
    val isAllowToAttachFile: Boolean
        get() = allowToAttachFileTypeId != null && allowToAttachFileTypeId == 1L

    /**
     * Only type id 1 allows sending a solution. Null or any other id gives false.
     */
    val isAllowToSendSolution: Boolean
        get() = taskTypeId != null && taskTypeId == 1L
}
