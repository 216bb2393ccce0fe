/*
 * Shows a timetable as a ViewPager2 whose pages are single days counted from the pager adapter's
 * startDate, kept in step with a calendar widget above it. A page swipe updates the view model's
 * selectedWeek and the calendar selection. A calendar tap, the today menu item or a startup
 * command goes through selectDate or scrollToDate, which turns a date into a page position. The
 * loading state comes from an Rx stream held in a CompositeDisposable that is cleared with the
 * view. While the fragment is resumed, a background thread keeps asking the activity for portrait
 * orientation.
 */
package timetable.list

import android.content.pm.ActivityInfo
import android.graphics.PorterDuff
import android.graphics.PorterDuffColorFilter
import android.os.Bundle
import android.view.LayoutInflater
import android.view.Menu
import android.view.MenuInflater
import android.view.MenuItem
import android.view.View
import android.view.ViewGroup
import androidx.viewpager2.widget.ViewPager2
import app.timetable2.TodayDecorator
import calendar.TimetablePagerAdapter
import calendarhelpers.DateChangedListener
import calendarhelpers.DayFormatterProvider
import calendarhelpers.MonthChangedListener
import app.main.callbacks.ShowTimetable
import app.binding.CalendarBinding
import time.Clock
import datetime.toEpochValue
import app.extras.getFragmentStartupCommand
import formatters.TitleFormatterProvider
import hu.obroria.guardian.R
import binder.ViewModelBinder
import refresh.ProviderFactory
import scrolling.SwipeRefreshScrollListener
import kotlin.concurrent.thread
import org.threeten.bp.LocalDate
import org.threeten.bp.ZoneId
import org.threeten.bp.ZonedDateTime
import org.threeten.bp.temporal.ChronoUnit
import androidx.core.content.ContextCompat
import io.reactivex.android.schedulers.AndroidSchedulers
import io.reactivex.disposables.CompositeDisposable
import io.reactivex.rxkotlin.subscribeBy

class TimetableFragment : BaseHiltTimeTableFragment() {

    companion object {
        /**
         * Pager position read by the week observer; not used to pick a page.
         */
        @JvmField
        var defaultPosition = 0
    }

    lateinit var viewModel: TimeTableViewContract
    lateinit var dateTimeFactory: Clock
    private lateinit var binding: CalendarBinding
    /**
     * Binds the view model to this fragment's lifecycle in onCreate.
     */
    private val lifecycleObserver = ViewModelBinder()
    private val disposables = CompositeDisposable()
    /**
     * Passed as the smooth-scroll flag by selectDate; it is never changed, so user-driven jumps
     * animate.
     */
    private var initialScroll = true
    /**
     * Lazy because dateTimeFactory is lateinit and is set only after construction.
     */
    private val calendarAdapter by lazy { TimetablePagerAdapter(this, dateTimeFactory) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleObserver.bind(lifecycle, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = androidx.databinding.DataBindingUtil.inflate(inflater, R.layout.timetable_fragment, container, false)
        binding.setViewModel(viewModel)
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps requesting portrait orientation until the device reports it
        thread {
            try {
                while (true) {
                    // The value 1 is Configuration.ORIENTATION_PORTRAIT, so the loop stops once
                    // the device reports portrait and otherwise retries every 300 ms; any
                    // exception also ends the thread silently.
                    val currentOrientation = resources.configuration.orientation
                    android.util.Log.d("TimetableFragment", "onResume(): currentOrientation = $currentOrientation")
                    if (currentOrientation == 1) {
                        break
                    }
                    activity?.requestedOrientation = ActivityInfo.SCREEN_ORIENTATION_PORTRAIT
                    Thread.sleep(300)
                }
            } catch (ignored: Exception) {
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        with(binding) {
            // Both arrows are tinted with colorPrimary through SRC_IN, so only their shape is
            // kept.
            calendarView.leftArrow.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(calendarView.context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN))
            calendarView.rightArrow.setColorFilter(PorterDuffColorFilter(ContextCompat.getColor(calendarView.context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN))

            calendarView.setTitleFormatter(TitleFormatterProvider.titleFormatter)

            calendarView.setDayFormatter(DayFormatterProvider.dayFormatter)

            calendarView.addDecorator(TodayDecorator(calendarView))
            calendarView.setOnDateChangedListener(DateChangedListener(this@TimetableFragment, calendarView))

            calendarView.setOnMonthChangedListener(MonthChangedListener(this@TimetableFragment, 8))

            setHasOptionsMenu(true)
            // Results are moved to the main thread before touching views; the pager's scroll state
            // goes along with the loading flag to updateRefreshing.
            disposables.add(viewModel.loadingState.observeOn(AndroidSchedulers.mainThread()).subscribeBy(onNext = { value: Boolean ->
                ProviderFactory.updateRefreshing(binding.refreshLayout, binding.pager.scrollState, value)
            }))
            // Registered before the adapter is set, so it sees page changes from the first one.
            pager.registerOnPageChangeCallback(SwipeRefreshScrollListener(refreshLayout))
            pager.setAdapter(calendarAdapter)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Each page is one day, so position 10 maps to startDate plus 10 days.
                    val currentWeek = calendarAdapter.startDate.plusDays(position.toLong())
                    // Comparing epoch values means a null selectedWeek always counts as changed.
                    val changed = viewModel.selectedWeek?.toEpochValue() != currentWeek.toEpochValue()
                    viewModel.selectedWeek = currentWeek
                    binding.calendarView.setSelectedDate(currentWeek)
                    binding.calendarView.setCurrentDate(currentWeek)
                    // The highlight watcher starts only for today's page, and only if that page's
                    // fragment can already be found.
                    if (currentWeek == dateTimeFactory.today()) {
                        calendarAdapter.findFragment(childFragmentManager, position)?.startHighlightWatcher()
                    }
                    // Items are cleared only on a real change, so reselecting the same day keeps
                    // them.
                    if (changed) {
                        viewModel.clearItems()
                    }
                }
            })
            val timetableUpdateOnList = getFragmentStartupCommand() as? ShowTimetable
            // The changed lesson's instant is converted in the system zone to a local date;
            // without a ShowTimetable command the fragment opens on today.
            val selectedDate = timetableUpdateOnList?.let { ZonedDateTime.ofInstant(it.startOfChangedLesson, ZoneId.systemDefault()).toLocalDate() }
            // initialScroll = false here jumps to the page without animation on first display.
            scrollToDate(selectedDate ?: dateTimeFactory.today(), initialScroll = false)
            viewModel.weeksLiveData.observe(viewLifecycleOwner, TimeTableWeekObserver(this@TimetableFragment))
        }
    }

    /**
     * Marks the date in the calendar, redraws its decorators, then moves the pager with the
     * smooth-scroll flag from the field.
     */
    fun selectDate(date: LocalDate) {
        binding.calendarView.setSelectedDate(date)
        binding.calendarView.invalidateDecorators()
        scrollToDate(date, initialScroll)
    }

    private fun scrollToDate(date: LocalDate, initialScroll: Boolean) {
        // Whole days from startDate to date give the page index, for example 3 days after
        // startDate gives 3; a date before startDate gives a negative value.
        val position = calendarAdapter.startDate.until(date, ChronoUnit.DAYS).toInt()
        binding.pager.setCurrentItem(position, initialScroll)
        if (date == dateTimeFactory.today()) {
            calendarAdapter.findFragment(childFragmentManager, position)?.startHighlightWatcher()
        }
    }

    override fun onDestroyView() {
        // Stops the loading-state subscription before the view goes away, so it no longer writes
        // to binding views.
        disposables.clear()
        super.onDestroyView()
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // The menu is cleared first, so only the timetable entries remain.
        menu.clear()
        inflater.inflate(R.menu.timetable_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            // Returning true marks the today item as handled; every other item returns false.
            R.id.timetable_today -> {
                selectDate(dateTimeFactory.today())
                true
            }
            else -> false
        }
    }

    /**
     * The view model exposes pendingTransaction without this function type, so it is cast to the
     * LiveData type the base class expects.
     */
    @Suppress("UNCHECKED_CAST")
    override val navigationEvents get() = viewModel.pendingTransaction as androidx.lifecycle.LiveData<(androidx.fragment.app.FragmentActivity) -> Unit>
}
