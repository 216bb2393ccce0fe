/*
 * Pages the timetable by day for ViewPager2. A position and a date convert into each other by
 * counting days from startDate.
 */
package calendar

import androidx.core.os.bundleOf
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.viewpager2.adapter.FragmentStateAdapter
import org.threeten.bp.LocalDate
import time.Clock
import timetable.TimetableDayFragment

/**
 * One timetable page per day. Page 0 is startDate, a year before today; the pages run to a year
 * after today.
 */
class TimetablePagerAdapter(fragment: Fragment, clock: Clock) : FragmentStateAdapter(fragment) {

    /**
     * Computed once at construction, so the range stays fixed if the screen stays open past
     * midnight.
     */
    val startDate: LocalDate = clock.today().minusYears(YEARS_EACH_SIDE)

    /**
     * Both ends count, hence the +1: one year back to one year ahead gives 731 pages, or 732 when
     * a leap day falls between.
     */
    private val dayCount: Int = (clock.today().plusYears(YEARS_EACH_SIDE).toEpochDay() - startDate.toEpochDay() + 1).toInt()

    override fun getItemCount(): Int = dayCount

    /**
     * The page's day goes into the "day" argument the day fragment reads.
     */
    override fun createFragment(position: Int): Fragment =
        TimetableDayFragment().apply { arguments = bundleOf("day" to startDate.plusDays(position.toLong())) }

    /**
     * The page at position when it exists; FragmentStateAdapter tags its fragments "f" + item id,
     * and the item id is the position.
     */
    fun findFragment(fragmentManager: FragmentManager, position: Int): TimetableDayFragment? =
        fragmentManager.findFragmentByTag("f$position") as? TimetableDayFragment

    private companion object {
        const val YEARS_EACH_SIDE = 1L
    }
}
