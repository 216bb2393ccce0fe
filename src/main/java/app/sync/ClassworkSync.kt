/*
 * Stores classwork data fetched for one profile: kind 0 converts solution-attachment DTOs with the
 * profile id and hands them to the attachment DAO's replaceAllBelongsToProfileId, and any other
 * kind maps each classwork DTO through the repository, with no submission or attachments, and
 * saves the list by profile id.
 */
package app.sync

import io.reactivex.functions.Function
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkDto
import hu.obroria.ellenorzo.data.remote.dktapi.v1.ClassworkSolutionAttachmentDto
import hu.obroria.ellenorzo.data.remote.toModels

@Suppress("UNCHECKED_CAST")
class ClassworkSync(
    val repository: ClassworkRepositoryImpl,
    val profile: Profile,
    val kind: Int,
) : Function<Any?, Any?> {
    override fun apply(dto: Any): Any? =
        when (kind) {
            0 -> repository.solutionAttachmentDao.replaceAllBelongsToProfileId(profile.id, (dto as List<ClassworkSolutionAttachmentDto>).toModels(profile.id))
            else -> {
                repository.classworkDao.saveAllByProfileId(
                    profile.id,
                    (dto as List<ClassworkDto>).map { classwork ->
                        repository.toClasswork(classwork, profile.id, null, null)
                    }
                )
            }
        }
}
