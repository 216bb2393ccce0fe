/*
 * Pushes the profile into the view model's profileSubject, then runs the subject sync and the
 * subject observation together. When the observation completes, onProfileLoaded pushes the profile
 * again.
 */
package hu.obroria.ellenorzo.ui.subject.detail

import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.Completable

class FetchDataReference(private val receiver: SubjectDetailViewModelImpl) : (Profile) -> Completable {
    override fun invoke(profile: Profile): Completable = with(receiver) {
        profileSubject.onNext(profile)
        Completable.mergeArray(
            apiClientFactory.syncSubjects(profile),
            evaluationDataSource.observeSubjects(profile).doOnComplete { onProfileLoaded(profile) }
        )
    }
}
