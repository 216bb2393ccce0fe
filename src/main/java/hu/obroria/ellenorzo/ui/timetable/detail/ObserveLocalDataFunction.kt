package hu.obroria.ellenorzo.ui.timetable.detail

import app.cases2.ViewModelFunction
import hu.obroria.ellenorzo.data.model.Profile

class ObserveLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl): (Profile) -> Any {

    override fun invoke(profile: Profile): Any {
        // Watches the single lesson identified by the detail parameters uid for the given profile.
        return receiver.timeTableRepository.observeItem(receiver.getDetailParametersUid(), profile)
            .A(df.a_2.b())
            .J(ViewModelFunction(receiver, profile, 11))
    }
}
