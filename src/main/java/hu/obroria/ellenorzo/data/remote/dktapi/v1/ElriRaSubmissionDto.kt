package hu.obroria.ellenorzo.data.remote.dktapi.v1

import hu.obroria.ellenorzo.data.model.EvaluationMark
import hu.obroria.ellenorzo.data.model.ElriRaSubmission
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import hu.obroria.ellenorzo.data.remote.toModels
import com.google.gson.annotations.SerializedName

/**
 * Wire shape of a language task submission; the three evaluation flags say which of the text,
 * percent and mark fields apply.
 */
data class ElriRaSubmissionDto(
    @SerializedName("id") val id: Long,
    @SerializedName("feladatGroupId") val groupId: String,
    @SerializedName("feladatId") val assignmentId: String,
    @SerializedName("szoveggelErtekelt") val isEvaluationByText: Boolean,
    @SerializedName("szazalekkalErtekelt") val isEvaluationByPercentage: Boolean,
    @SerializedName("osztalyzattalErtekelt") val isEvaluationByMark: Boolean,
    @SerializedName("ertekelesSzoveg") val evaluationText: String?,
    @SerializedName("ertekelesSzazalek") val evaluationPercent: Long?,
    @SerializedName("ertekelesOsztalyzatId") val evaluationMarkId: Long?,

    @SerializedName("statusz") val state: State?,

    @SerializedName("elfogadottNemElfogadott") val isAccepted: Boolean,
    @SerializedName("alfeladatBeadasok") val subTaskSubmissionList: List<LanguageSubTaskSubmissionDto>
) : ProfileSpecificDto<ElriRaSubmission> {

    /**
     * Converts to the profile-scoped model: the numeric id becomes a string, a null status leaves
     * the state name null, and sub-task submissions are converted with the same profile id. The
     * result is cast unchecked to TModel, so a caller asking for any type other than
     * ElriRaSubmission fails with a ClassCastException only when the value is used.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String): TModel = ElriRaSubmission(
        id.toString(),
        profileId,
        groupId,
        assignmentId,
        isEvaluationByText,
        isEvaluationByPercentage,
        isEvaluationByMark,
        evaluationText,
        evaluationPercent,
        EvaluationMark.getValueById(evaluationMarkId),
        state?.stateName,
        isAccepted,
        subTaskSubmissionList.toModels(profileId)
    ) as TModel

    /**
     * Submission status as sent by the server; only its name reaches the model.
     */
    data class State(
        @SerializedName("id") val uid: Long,
        @SerializedName("nev") val stateName: String,
    )
}
