/*
 * Pushes the profile into profileSubject, then streams the mid-year evaluations for that profile,
 * keeping only those of the shown subject category.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import hu.obroria.ellenorzo.data.model.Evaluation
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Observable

class ObserveLocalDataReference(private val receiver: SubjectDetailViewModelImpl) : (Profile) -> Observable<*> {
    override fun invoke(profile: Profile): Observable<*> = receiver.subjectDetailParameters?.let { parameters ->
        receiver.profileSubject.onNext(profile)
        // The clock's now() is read once, when invoke runs, and not again for each emission.
        receiver.apiClientFactory
            .observeEvaluations(Evaluation.Type.MidYear, profile, receiver.profileRepository.now())
            .map { receiver.handleEvaluations(parameters, it) }
    } ?: Observable.empty<Any>()
}
