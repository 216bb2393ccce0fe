/*
 * Syncs the view model's lesson for the profile, then loads the item through
 * TimeTableItemProfileLoader, deferred so that the load happens only after the sync completes. It
 * then runs ProfileActionFunction on that item. An empty result completes with no action, and
 * errors reach handleError and still propagate.
 */
package hu.obroria.ellenorzo.ui.timetable.detail

import app.accesscontrol.ProfileActionFunction
import app.timetable.detail.TimeTableItemProfileLoader
import hu.obroria.ellenorzo.data.model.Profile
import java.util.concurrent.Callable
import io.reactivex.Completable
import io.reactivex.Maybe

class UpdateLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl) : (Profile) -> Completable {
    override fun invoke(profile: Profile): Completable {
        return receiver.timeTableRepository.syncLesson(receiver.timeTableItemUid, profile).andThen(Maybe.defer(Callable(TimeTableItemProfileLoader(receiver, profile)::invoke))).flatMapCompletable { item -> ProfileActionFunction(profile, receiver, 15).apply(item) as Completable }
            .doOnError { receiver.handleError(it) }
    }
}
