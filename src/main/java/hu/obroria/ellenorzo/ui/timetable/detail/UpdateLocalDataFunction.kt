package hu.obroria.ellenorzo.ui.timetable.detail

import app.accesscontrol.ProfileActionFunction
import app.timetable.detail.LocalDataRefresh
import hu.obroria.ellenorzo.data.model.Profile
import java.util.concurrent.Callable
import io.reactivex.Maybe

class UpdateLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl) : (Profile) -> Any {
    override fun invoke(profile: Profile): Any {
        // Syncs the lesson, then refreshes local data via a deferred Callable, so the refresh runs
        // only on subscription.
        return receiver.timeTableRepository.syncLesson(receiver.getDetailParametersUid(), profile).andThen(Maybe.defer(Callable(LocalDataRefresh(receiver, profile)::invoke))).flatMapCompletable(ProfileActionFunction(profile, receiver, 15))
    }
}
