package hu.obroria.ellenorzo.ui.timetable.detail

import app.cases2.ViewModelFunction
import hu.obroria.ellenorzo.data.model.Profile
import io.reactivex.android.schedulers.AndroidSchedulers

class ObserveLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl): (Profile) -> Any {

    override fun invoke(profile: Profile): Any {
        // Watches the single lesson identified by the detail parameters uid for the given profile.
        return receiver.timeTableRepository.observeItem(receiver.getDetailParametersUid(), profile)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(ViewModelFunction(receiver, profile, 11))
    }
}
