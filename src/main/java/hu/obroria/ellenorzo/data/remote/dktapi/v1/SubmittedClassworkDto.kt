/*
 * Turns a submitted-classwork record read by Gson into model values. Its optional boolean flags
 * choose both an evaluation type and the text shown as the result. The numeric status id becomes a
 * status through Classwork.SubmissionStatus.parse. Both evaluation getters test the flags in the
 * same fixed order, so when several flags are true the earliest one decides.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.Classwork

import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

import com.google.gson.annotations.SerializedName

data class SubmittedClassworkDto(
    @field:SerializedName("id") val id: Long,
    @field:SerializedName("egyediId") val uid: String,
    @field:SerializedName("statuszId") private val statusId: Int,
    @field:SerializedName("pontszammalErtekelt") private val evaluatedByScore: Boolean?,
    @field:SerializedName("osztalyzattalErtekelt") private val evaluatedByMark: Boolean?,
    @field:SerializedName("szazalekkalErtekelt") private val evaluatedByPercent: Boolean?,
    @field:SerializedName("szoveggelErtekelt") private val evaluatedByText: Boolean?,
    @field:SerializedName("elfogadottNemElfogadott") private val evaluatedByAccepting: Boolean?,
    @field:SerializedName("pontszam") private val evaluationScore: Double?,
    @field:SerializedName("ertekelesOsztalyzatNev") private val evaluationMark: String?,
    @field:SerializedName("ertekelesSzazalek") private val evaluationPercent: String?,
    @field:SerializedName("ertekelesSzoveg") private val evaluationText: String?,
    @field:SerializedName("ertekelveVagyElfogadva") val isEvaluatedOrAccepted: Boolean?,
    @field:SerializedName("megjegyzes") val comment: String?,
    @field:SerializedName("szoveg") val solutionText: String?,
) {
    /**
     * Only a flag that is exactly true counts, so a null flag acts like false. The order is score,
     * mark, percent, text, then accepting. If no flag is set, the result is OTHER.
     */
    val evaluationType: Classwork.SubmissionEvaluationType
        get() =
            when {
                evaluatedByScore == true -> Classwork.SubmissionEvaluationType.BY_SCORE
                evaluatedByMark == true -> Classwork.SubmissionEvaluationType.BY_MARK
                evaluatedByPercent == true -> Classwork.SubmissionEvaluationType.BY_PERCENT
                evaluatedByText == true -> Classwork.SubmissionEvaluationType.BY_TEXT
                evaluatedByAccepting == true -> Classwork.SubmissionEvaluationType.BY_ACCEPT
                else -> Classwork.SubmissionEvaluationType.OTHER
            }

    /**
     * There is no branch for the accepting flag, so BY_ACCEPT and OTHER submissions both give an
     * empty string. A chosen flag whose value is null also gives "".
     */
    val evaluation: String
        get() {
            fun formatScore(dto: SubmittedClassworkDto): String =
                dto.evaluationScore?.let {
                    // The pattern keeps at most two fraction digits and drops trailing zeros, and
                    // the Hungarian symbols put a comma before the decimals: 7.5 gives "7,5" and
                    // 3.0 gives "3".
                    DecimalFormat(
                        "#,###.##",
                        DecimalFormatSymbols(Locale("hu")),
                    ).format(it)
                } ?: ""

            return when {
                evaluatedByScore == true -> formatScore(this)
                evaluatedByMark == true -> evaluationMark ?: ""
                evaluatedByPercent == true -> evaluationPercent ?: ""
                evaluatedByText == true -> evaluationText ?: ""
                else -> ""
            }
        }

    /**
     * Computed on every read, so parse runs again each time this property is used.
     */
    val status: Classwork.SubmissionStatus get() = Classwork.SubmissionStatus.parse(statusId)
}
