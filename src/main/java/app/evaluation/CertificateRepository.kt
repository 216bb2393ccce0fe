/*
 * Declares the evaluation store's operations. observeEvaluations streams a profile's list, and the
 * save and update calls write read states or replace that list. refreshEvaluations fetches for the
 * given groups.
 */
package app.evaluation

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Group
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.ReadableByUserModel
import io.reactivex.Completable
import io.reactivex.Observable
import io.reactivex.Single

/**
 * A profile's evaluations: observed from the local store, refreshed from the server, marked read;
 * and the class averages of a group.
 */
interface CertificateRepository {
    /**
     * Stores the evaluation's read state, startSync; evaluation must be an Evaluation.
     */
    fun updateEvaluation(evaluation: ReadableByUserModel<*>, startSync: Boolean): Completable

    /**
     * Stores the read state startSync for each of the evaluations.
     */
    fun saveEvaluations(evaluations: List<Evaluation>, startSync: Boolean): Completable

    /**
     * Replaces every evaluation stored for the profile with the given ones.
     */
    fun saveEvaluations(profile: Profile, evaluations: List<Evaluation>): Completable

    /**
     * Fetched per call as a Single, with the average delivered as a string.
     */
    fun getClassAverage(groupUid: String, instituteCode: String): Single<String>

    fun observeEvaluations(profile: Profile): Observable<List<Evaluation>>

    /**
     * Takes the groups explicitly, so callers supply them rather than the repository looking them
     * up.
     */
    fun refreshEvaluations(groups: List<Group>, profile: Profile): Completable
}
