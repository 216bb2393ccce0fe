/*
 * Stores and syncs evaluations: local reads and writes go through EvaluationDao, and remote calls
 * go through MobileApiV3. A read-status update wraps the single evaluation in a list and passes it
 * to the list save, which hands it to the shared read-status helper. A refresh fetches evaluations
 * and maps the result through a RepositoryFunction built with this repository, the profile and the
 * groups. That function supplies the Completable that follows.
 */
package app.evaluation

import app.cases2.RepositoryFunction
import app.cases2.ResultMapper
import readstatus.HomeworkRepository.ReadStatusUpdaterDefaults
import io.reactivex.Completable
import io.reactivex.functions.Function
import io.reactivex.Observable
import io.reactivex.Single
import hu.obroria.ellenorzo.data.local.evaluation.EvaluationDao
import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import hu.obroria.ellenorzo.data.remote.mobileapi.MobileApiV3

class EvaluationRepositoryImpl(
  val api: MobileApiV3,
  val evaluationDao: EvaluationDao
) : CertificateRepository {

  /**
   * The unchecked cast throws ClassCastException if a model other than Evaluation is passed.
   */
  override fun updateEvaluation(
    evaluation: ReadableByUserModel<*>,
    startSync: Boolean
  ) = saveEvaluations(listOf(evaluation as Evaluation), startSync)

  override fun saveEvaluations(
    evaluations: List<Evaluation>,
    startSync: Boolean
  ) = ReadStatusUpdaterDefaults.saveReadStatuses(evaluationDao, evaluations, startSync)

  /**
   * Unlike the overload above, this one is keyed by profile id and skips the read-status helper.
   */
  override fun saveEvaluations(profile: Profile, evaluations: List<Evaluation>) =
    evaluationDao.replaceAllBelongsToProfileId(profile.id, evaluations)

  override fun getClassAverage(groupUid: String, instituteCode: String): Single<String> =
    api.getClassAverage(instituteCode, groupUid).firstOrError().map(ResultMapper.CLASS_AVERAGE as Function<Any, String>)

  override fun observeEvaluations(profile: Profile): Observable<List<Evaluation>> = evaluationDao
    .observeAllByProfileId(profile.id)

  override fun refreshEvaluations(groups: List<Group>, profile: Profile) = api
    .getEvaluations()
    .flatMapCompletable(RepositoryFunction(this, profile, groups, 1, null) as Function<Any, Completable>)
}
