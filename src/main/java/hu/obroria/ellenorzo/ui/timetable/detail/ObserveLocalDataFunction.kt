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
        // Watches the single lesson identified by the detail parameters uid for the given profile.
        return receiver.timeTableRepository.observeItem(receiver.timeTableItemUid, profile)
            .observeOn(AndroidSchedulers.mainThread())
            .switchMap { item -> listItems(item, profile) }
    }

    /**
     * Only students load classworks and language tasks; for other roles the items are built at
     * once with no tasks, and the guardian info shows whether either group id is set.
     */
    @Suppress("UNCHECKED_CAST")
    private fun listItems(item: TimeTableItem, profile: Profile): Observable<List<TimeTableItemDetailListItem>> {
        receiver.timeTableItem = item
        return if (profile.role == SupportedRole.Student) {
            // A missing group id skips the repository call, so the combiner still gets both sources.
            val classworks = if (!item.classworkGroupId.isNullOrEmpty()) {
                receiver.lessonRepository.getClassworks(item.classworkGroupId, profile)
            } else {
                Observable.just(emptyList<Classwork>())
            }
            val languageTasks = if (!item.elriRaGroupId.isNullOrEmpty()) {
                receiver.lessonRepository.getLanguageTasks(item.elriRaGroupId, profile)
            } else {
                Observable.just(emptyList<ElriRa>())
            }
            Observable.combineLatest(classworks, languageTasks, TimeTableItemDetailCombiner(receiver, item))
                as Observable<List<TimeTableItemDetailListItem>>
        } else {
            receiver.infoForGuardianVisible =
                !item.classworkGroupId.isNullOrEmpty() || !item.elriRaGroupId.isNullOrEmpty()
            Observable.just(receiver.createListItems(item, emptyList(), null))
        }
    }
}
