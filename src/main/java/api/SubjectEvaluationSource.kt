/*
 * Declares the evaluation source for a subject screen and implements it over the evaluation
 * repository, filtering the repository's full stream rather than querying by type or date.
 */
package api

import app.evaluation.CertificateRepository
import hu.obroria.ellenorzo.data.local.group.GroupDao
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable
import io.reactivex.Observable
import org.threeten.bp.Instant

/**
 * A profile's evaluations of one type, as a subject's screen lists them, and their refresh.
 */
interface SubjectEvaluationSource {
    /**
     * The stored evaluations of the given type recorded up to until; emits again on each change.
     */
    fun observeEvaluations(type: Evaluation.Type, profile: Profile, until: Instant): Observable<List<Evaluation>>

    /**
     * Fetches the profile's evaluations from the server and stores them.
     */
    fun syncSubjects(profile: Profile): Completable
}

/**
 * Reads and refreshes the evaluations through the evaluation repository; the refresh maps them with
 * the profile's stored groups.
 */
class SubjectEvaluationSourceImpl(
    private val evaluationRepository: CertificateRepository,
    private val groupDao: GroupDao
) : SubjectEvaluationSource {
    /**
     * The cut-off is inclusive: an evaluation recorded exactly at until stays, one recorded a
     * millisecond later is dropped; every emission from the repository is filtered anew.
     */
    override fun observeEvaluations(type: Evaluation.Type, profile: Profile, until: Instant): Observable<List<Evaluation>> =
        evaluationRepository.observeEvaluations(profile)
            .map { evaluations -> evaluations.filter { it.type == type && !it.recordDate.isAfter(until) } }

    /**
     * The refresh waits for the stored groups to load and hands them with the profile to the
     * repository; a failed group load fails the Completable before any fetch.
     */
    override fun syncSubjects(profile: Profile): Completable =
        groupDao.getAllByProfileId(profile.id).flatMapCompletable { groups -> evaluationRepository.refreshEvaluations(groups, profile) }
}
