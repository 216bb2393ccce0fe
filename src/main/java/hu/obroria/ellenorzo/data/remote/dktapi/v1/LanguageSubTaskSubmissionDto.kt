/*
 * Converts a Gson-deserialized language subtask submission into the LanguageSubTaskSubmission
 * model for one profile. Numeric ids become strings, the mark id is resolved through
 * EvaluationMark, and the submission time is parsed by DateFormatter only when present.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.EvaluationMark
import hu.obroria.ellenorzo.data.model.LanguageSubTaskSubmission
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName
import dates.DateFormatter

/**
 * The three isEvaluationBy flags are copied unchanged; nothing checks them against which
 * evaluation fields are non-null.
 */
data class LanguageSubTaskSubmissionDto(
    @SerializedName("id") val id: Long,
    @SerializedName("feladatId") val taskId: Long,
    @SerializedName("szoveggelErtekelt") val isEvaluationByText: Boolean,
    @SerializedName("szazalekkalErtekelt") val isEvaluationByPercentage: Boolean,
    @SerializedName("osztalyzattalErtekelt") val isEvaluationByMark: Boolean,
    @SerializedName("ertekelesSzoveg") val evaluationText: String?,
    @SerializedName("ertekelesSzazalek") val evaluationPercent: Long?,
    @SerializedName("ertekelesOsztalyzatId") val evaluationMarkId: Long?,
    @SerializedName("ertekelveVagyElfogadva") val isAccepted: Boolean,
    @SerializedName("statusz") val state: State?,
    @SerializedName("xeropanSzazalek") val percent: Long?,
    @SerializedName("xeropanMegoldassalToltottIdoPerc") val timeSpent: Long?,
    @SerializedName("xeropanMegoldasBekuldesiIdeje") val submissionDateAsString: String?
) : ProfileSpecificDto<LanguageSubTaskSubmission> {
    /**
     * Only stateName reaches the model; toModel drops uid.
     */
    data class State(
        @SerializedName("id") val uid: Long,
        @SerializedName("nev") val stateName: String
    )

    /**
     * The unchecked cast holds only when TModel is LanguageSubTaskSubmission. A null
     * evaluationMarkId is still passed to EvaluationMark.getValueById, a null state gives a null
     * state name, and a null submission string stays null without parsing.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel =
        LanguageSubTaskSubmission(
            id = id.toString(),
            profileId = profileId,
            taskId = taskId.toString(),
            isEvaluationByText = isEvaluationByText,
            isEvaluationByPercentage = isEvaluationByPercentage,
            isEvaluationByMark = isEvaluationByMark,
            evaluationText = evaluationText,
            evaluationPercent = evaluationPercent,
            evaluationMark = EvaluationMark.getValueById(evaluationMarkId),
            isAccepted = isAccepted,
            state = state?.stateName,
            percent = percent,
            timeSpent = timeSpent,
            submissionDate = submissionDateAsString?.let(DateFormatter::parseDateTime)
        ) as TModel
}
