/*
 * Turns a profile into a stream of detail list rows. The repository's observation of the view
 * model's current timetable item is moved to the main thread. Each new item emission is
 * switch-mapped to a list stream, so the list stream of an older item is dropped when a newer item
 * arrives.
 */
package hu.obroria.ellenorzo.ui.timetable.detail

import app.timetable.detail.TimeTableItemDetailCombiner
import app.timetable.detail.TimeTableItemDetailListItem
import hu.obroria.ellenorzo.data.model.Classwork
import hu.obroria.ellenorzo.data.model.ElriRa
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.TimeTableItem
import io.reactivex.Observable
import io.reactivex.android.schedulers.AndroidSchedulers

class ObserveLocalDataFunction(val receiver: TimeTableItemDetailViewModelImpl): (Profile) -> Observable<List<TimeTableItemDetailListItem>> {

    override fun invoke(profile: Profile): Observable<List<TimeTableItemDetailListItem>> {
        return receiver.timeTableRepository.observeItem(receiver.timeTableItemUid, profile)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap(app.cases2.ViewModelFunction(receiver, profile, 11) as io.reactivex.functions.Function<TimeTableItem, Observable<List<TimeTableItemDetailListItem>>>)
    }
}
