/*
 * Turns a language exercise subtask record, read through its Gson field names, into a
 * LanguageSubTask model for one profile. The percent, time-spent and submission fields may be
 * absent.
 */
package hu.obroria.ellenorzo.data.remote.dktapi.v1

import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.LanguageSubTask
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName

/**
 * Represents a subtask of a language exercise task.
 */
data class LanguageSubTaskDto(
    @SerializedName("id") val id: Long,
    @SerializedName("cim") val title: String,
    @SerializedName("idotartamPerc") val durationInMinutes: Long,
    @SerializedName("xeropanLessonId") val xeropanLessonId: Long,
    @SerializedName("xeropanSzazalek") val percent: Long?,
    @SerializedName("xeropanMegoldassalToltottIdoPerc") val timeSpent: Long?,
    @SerializedName("xeropanMegoldasBekuldesiIdeje") val submissionDateAsString: String?
) : ProfileSpecificDto<LanguageSubTask> {

    /**
     * Only the id is turned into text, so 7 becomes "7". A null submission string skips
     * DateFormatter and yields a null date.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = LanguageSubTask(
        profileId, id.toString(), title, durationInMinutes,
        xeropanLessonId, percent, timeSpent,
        submissionDateAsString?.let { DateFormatter.parse(it) }
    ) as TModel
}
