/*
 * Turns a view type into a view holder, where the view type is a row layout id. Lesson rows get a
 * click handler that forwards to the fragment's view model, event rows get none, and any other id
 * throws IllegalArgumentException.
 */
package timetable

import android.view.ViewGroup
import app.binding.TimetableItemBinding
import androidx.databinding.ViewDataBinding
import hu.obroria.guardian.R
import recycler.BaseViewHolder

class TimetableAdapterFactory(val fragment: TimetableDayFragment) :
    (ViewGroup, Int) -> BaseViewHolder<*> {
    override fun invoke(parent: ViewGroup, viewType: Int): BaseViewHolder<*> {
        return when (viewType) {
            // fragment.viewModel is read each time a lesson holder is created, so it must already
            // be set.
            R.layout.timetable_lesson_list_item -> BaseViewHolder<TimetableItemBinding, TimetableEntry>(
                parent,
                R.layout.timetable_lesson_list_item,
                onClick = TimetableSelectFunction(fragment.viewModel)
            )
            R.layout.timetable_schoolyearevent_list_item -> BaseViewHolder<ViewDataBinding>(
                parent,
                R.layout.timetable_schoolyearevent_list_item
            )
            else -> throw IllegalArgumentException("Unknown viewType: $viewType")
        }
    }
}
