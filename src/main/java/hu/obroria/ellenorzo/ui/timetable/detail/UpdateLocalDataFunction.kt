package hu.obroria.ellenorzo.ui.timetable.detail

import app.timetable.detail.TimeTableItemProfileLoader
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.TimeTableItem
import java.util.concurrent.Callable
import io.reactivex.Completable
import io.reactivex.Maybe

class UpdateLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl) : (Profile) -> Completable {
    override fun invoke(profile: Profile): Completable {
        // Syncs the lesson, then refreshes local data via a deferred Callable, so the refresh runs
        // only on subscription.
        return receiver.timeTableRepository.syncLesson(receiver.timeTableItemUid, profile).andThen(Maybe.defer(Callable(TimeTableItemProfileLoader(receiver, profile)::invoke))).flatMapCompletable { item -> loadTasks(item, profile) }
            .doOnError { receiver.handleError(it) }
    }

    /**
     * A student's lesson also fetches its language task and classwork groups; other roles fetch
     * nothing more.
     */
    private fun loadTasks(item: TimeTableItem, profile: Profile): Completable =
        if (profile.role == SupportedRole.Student) {
            Completable.mergeArray(
                if (!item.elriRaGroupId.isNullOrEmpty()) {
                    receiver.lessonRepository.loadElriRaGroup(item.elriRaGroupId, profile)
                } else {
                    Completable.complete()
                },
                if (!item.classworkGroupId.isNullOrEmpty()) {
                    receiver.lessonRepository.loadClassworkGroup(item.classworkGroupId, profile)
                } else {
                    Completable.complete()
                }
            )
        } else {
            Completable.complete()
        }
}
