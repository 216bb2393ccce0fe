/*
 * Converts a DKT API attachment DTO into the model, tagging it with the id of the profile it was
 * fetched for.
 */
package app.homework.repository

import hu.obroria.ellenorzo.data.model.HomeworkSolutionAttachment
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.dktapi.v1.HomeworkSolutionAttachmentDto

object HomeworkSolutionAttachmentMapper {

    fun map(dto: HomeworkSolutionAttachmentDto, profile: Profile): HomeworkSolutionAttachment =
        dto.toModel(profile.id)
}
