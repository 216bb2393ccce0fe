package timetable.list

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.extras.timetableSelectedDate
import hu.obroria.ellenorzo.data.local.subject.SubjectFunctions
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewActivity
import io.reactivex.rxkotlin.subscribeBy

/**
 * Opens the week view for the selected week and feeds its returned date back to the view model.
 */
class WeekViewOpener(private val viewModel: TimeTableViewModelImpl) : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
        val intent = Intent(activity, TimetableWeekViewActivity::class.java)
        intent.timetableSelectedDate = viewModel.selectedWeek

        with(viewModel) {
            // Held in the view model's disposables so the subscription can be disposed together
            // with the view model's others.
            disposables.add(
                    profileProvider.from(activity)
                        .startIntent(intent)
                        .map(SubjectFunctions.intentSettingMapper)
                        .subscribeBy(onError = TimetableErrorHandler(viewModel), onSuccess = TimetableDateHandler(viewModel))
            )
        }
    }

}
