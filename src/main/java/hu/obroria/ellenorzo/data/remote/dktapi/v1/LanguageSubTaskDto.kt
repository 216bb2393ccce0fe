package hu.obroria.ellenorzo.data.remote.dktapi.v1

import dates.DateFormatter
import hu.obroria.ellenorzo.data.model.LanguageSubTask
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import com.google.gson.annotations.SerializedName as b_2

/**
 * Represents a subtask of a language exercise task.
 */
data class LanguageSubTaskDto(
    @b_2("id") val id: Long,
    @b_2("cim") val title: String,
    @b_2("idotartamPerc") val durationInMinutes: Long,
    @b_2("xeropanLessonId") val xeropanLessonId: Long,
    @b_2("xeropanSzazalek") val percent: Long?,
    @b_2("xeropanMegoldassalToltottIdoPerc") val timeSpent: Long?,
    @b_2("xeropanMegoldasBekuldesiIdeje") val submissionDateAsString: String?
) : ProfileSpecificDto<LanguageSubTask> {

    /**
     * A missing submission date stays null rather than being parsed; the cast to TModel is
     * unchecked, like the other solution and attachment mappings.
     */
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = LanguageSubTask(
        profileId, id.toString(), title, durationInMinutes,
        xeropanLessonId, percent, timeSpent,
        submissionDateAsString?.let { DateFormatter.parse(it) }
    ) as TModel
}
