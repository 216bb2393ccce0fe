package timetable.list

import android.content.Intent
import androidx.fragment.app.FragmentActivity
import app.extras.timetableSelectedDate
import io.reactivex.Maybe
import hu.obroria.ellenorzo.ui.timetable.list.TimeTableViewModelImpl
import io.reactivex.rxkotlin.subscribeBy

/**
 * Opens the week view for the selected week and feeds its returned date back to the view model.
 */
class WeekViewOpener(private val viewModel: TimeTableViewModelImpl) : (FragmentActivity) -> Unit {

    override fun invoke(activity: FragmentActivity) {
        // Named by class name, so this opener does not need the week view activity at compile time.
        val intent = Intent().setClassName(activity, "hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewActivity")
        intent.timetableSelectedDate = viewModel.selectedWeek

        with(viewModel) {
            // Held in the view model's disposables so the subscription can be disposed together
            // with the view model's others.
            disposables.add(
                    profileProvider.createPresenter(activity)
                        .startForResult(intent)
                        // A non-OK result, such as a cancelled week view, yields no date.
                        .flatMapMaybe { result -> result.intent?.takeIf { result.isOk() }?.timetableSelectedDate?.let { Maybe.just(it) } ?: Maybe.empty() }
                        .subscribeBy(onError = TimetableErrorHandler(viewModel), onSuccess = TimetableDateHandler(viewModel))
            )
        }
    }

}
