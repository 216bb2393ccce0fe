package app.cases2

import hu.obroria.ellenorzo.data.model.Homework
import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.dktapi.v1.SubmittedHomeworkDto
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.HomeworkDto

object HomeworkMapper {

    /**
     * The homework of the profile with the submitted solution merged in; an absent or empty
     * submission leaves the homework's own fields. The detail DTOs carry no solution attachments
     * (those are fetched by the submission id), so the second part is empty.
     */
    fun mapHomeworkDetailDto(
        homeworkDto: HomeworkDto,
        submitted: SubmittedHomeworkDto?,
        profile: Profile
    ): Pair<Homework, List<HomeworkSolutionAttachment>> {
        var homework = homeworkDto.toModel<Homework>(profile.id)
        if (submitted != null && submitted != SubmittedHomeworkDto.empty) {
            homework = homework.copy(
                submittedHomeworkId = submitted.id.toString(),
                solutionText = submitted.solutionText ?: "",
                status = submitted.homeworkStatus
            )
        }
        return Pair(homework, emptyList())
    }

    /**
     * The server sends the temporary URL as a JSON string; the surrounding quotes are dropped.
     */
    fun mapTempUrlDtoToString(url: String?): String = url.orEmpty().trim('"')
}
