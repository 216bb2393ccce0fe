/*
 * The profile's stored groups are read once from GroupDao as a Single, and the whole list is
 * handed with the profile to SubjectRepository.syncSubjects. The returned Completable ends when
 * that sync does, and an error from either step fails it.
 */
package evaluations

import data.subject.SubjectRepository
import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable

/**
 * Refreshes a profile's subjects and their averages from the server.
 */
interface EvaluationMapper {
    /**
     * Completes once the subjects of all the profile's stored groups are stored again.
     */
    fun observeSubjects(profile: Profile): Completable
}

/**
 * The subjects are synced for the profile's stored classes and groups.
 */
class EvaluationMapperImpl(
    private val groupDao: GroupDao,
    private val subjectRepository: SubjectRepository
) : EvaluationMapper {
    override fun observeSubjects(profile: Profile): Completable =
        groupDao.getAllByProfileId(profile.id).flatMapCompletable { groups -> subjectRepository.syncSubjects(groups, profile) }
}
