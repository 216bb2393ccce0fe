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
import calendar.CalendarDecorator
import calendar.TimetablePagerAdapter
import calendarhelpers.DateChangedListener
import calendarhelpers.DayFormatterProvider
import calendarhelpers.MonthChangedListener
import app.main.callbacks.ShowTimetable
import app.binding.CalendarBinding
import datetime.Clock
import datetime.toEpochValue
import extras.getFragmentStartupCommand
import formatters.TitleFormatterProvider
import hu.obroria.guardian.R
import lifecyclebinding.ViewModelBinder
import refresh.ProviderFactory
import scrolling.SwipeRefreshScrollListener
import kotlin.concurrent.thread

class TimetableFragment : BaseHiltTimeTableFragment() {

    lateinit var viewModel: TimeTableViewContract
    lateinit var dateTimeFactory: Clock
    private lateinit var binding: CalendarBinding
    private val lifecycleObserver = ViewModelBinder()
    private val disposables = ef.b_2()
    private var initialScroll = true
    /**
     * Lazy because dateTimeFactory is injected after construction.
     */
    private val calendarAdapter by lazy { TimetablePagerAdapter(this, dateTimeFactory) }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        lifecycleObserver.bind(lifecycle, viewModel)
    }

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = CalendarBinding.inflate(inflater, container, false)
        binding.viewModel = viewModel
        return binding.root
    }

    override fun onResume() {
        super.onResume()
        // Keeps requesting portrait orientation until the device reports it
        thread {
            try {
                while (true) {
                    val currentOrientation = resources.configuration.orientation
                    yh.a_2.a.a("onResume(): currentOrientation = $currentOrientation")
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
            calendarView.leftArrow.setColorFilter(PorterDuffColorFilter(b0.a_2.b(calendarView.context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN))
            calendarView.rightArrow.setColorFilter(PorterDuffColorFilter(b0.a_2.b(calendarView.context, R.color.colorPrimary), PorterDuff.Mode.SRC_IN))

            calendarView.setTitleFormatter(TitleFormatterProvider.titleFormatter)

            calendarView.setDayFormatter(DayFormatterProvider.dayFormatter)

            calendarView.addDecorator(CalendarDecorator(calendarView))
            calendarView.setOnDateChangedListener(DateChangedListener(this@TimetableFragment, calendarView))

            // Registers the fragment as month-change listener, passing 8 unchanged.
            calendarView.setOnMonthChangedListener(MonthChangedListener(this@TimetableFragment, 8))

            setHasOptionsMenu(true)
            // Refresh indicator updates take the pager's scroll state into account.
            disposables.b(yf.a_2.j(viewModel.loadingState.A(df.a_2.b()), null, null, { value: Boolean ->
                ProviderFactory.updateRefreshing(binding.refreshLayout, binding.pager.scrollState, value)
            }, 3))
            // Registered before the adapter is set so swipe refresh reacts to pager scrolling from
            // the first page.
            pager.registerOnPageChangeCallback(SwipeRefreshScrollListener(refreshLayout))
            pager.setAdapter(calendarAdapter)
            pager.registerOnPageChangeCallback(object : ViewPager2.OnPageChangeCallback() {
                override fun onPageSelected(position: Int) {
                    // Page index is a day offset from the adapter's start date, the inverse of the
                    // mapping in scrollToDate.
                    val currentWeek = calendarAdapter.startDate.A0(position.toLong())
                    // Compared before selectedWeek is overwritten, so the previous week is still
                    // known.
                    val changed = viewModel.selectedWeek?.toEpochValue() != currentWeek.toEpochValue()
                    viewModel.selectedWeek = currentWeek
                    binding.calendarView.setSelectedDate(currentWeek)
                    binding.calendarView.setCurrentDate(currentWeek)
                    // The highlight watcher runs only on the page for today.
                    if (currentWeek == dateTimeFactory.today()) {
                        calendarAdapter.findFragment(childFragmentManager, position)?.startHighlightWatcher()
                    }
                    if (changed) {
                        // Items are cleared only on a real week change, so reselecting the same
                        // week keeps loaded data.
                        viewModel.clearItems()
                    }
                }
            })
            val timetableUpdateOnList = getFragmentStartupCommand() as? ShowTimetable
            // When started with a ShowTimetable command, opens on the date of the changed lesson
            // instead of today.
            val selectedDate = timetableUpdateOnList?.let { nh.r_2.o0(it.startOfChangedLesson, nh.o.q()).c.c }
            // Jumps without animation on first display.
            scrollToDate(selectedDate ?: dateTimeFactory.today(), initialScroll = false)
            viewModel.weeksLiveData.observe(viewLifecycleOwner, TimeTableWeekObserver(this@TimetableFragment))
        }
    }

    /**
     * Selects a date in the calendar and scrolls the pager to it; redraws decorators so the new
     * selection shows.
     */
    fun selectDate(date: nh.d_2) {
        binding.calendarView.setSelectedDate(date)
        binding.calendarView.invalidateDecorators()
        // Passes the initialScroll field, which is initially true, so this scroll is animated.
        scrollToDate(date, initialScroll)
    }

    private fun scrollToDate(date: nh.d_2, initialScroll: Boolean) {
        // Day count from the adapter start date gives the page index, truncated to Int.
        val position = calendarAdapter.startDate.B(date, rh.b_2.DAYS).toInt()
        binding.pager.setCurrentItem(position, initialScroll)
        if (date == dateTimeFactory.today()) {
            calendarAdapter.findFragment(childFragmentManager, position)?.startHighlightWatcher()
        }
    }

    override fun onCreateOptionsMenu(menu: Menu, inflater: MenuInflater) {
        // Clears existing items first so the timetable menu is not added twice.
        menu.clear()
        inflater.inflate(R.menu.timetable_menu, menu)
    }

    override fun onOptionsItemSelected(item: MenuItem): Boolean {
        return when (item.itemId) {
            R.id.timetable_today -> {
                selectDate(dateTimeFactory.today())
                true
            }
            else -> false
        }
    }

    override fun getLiveData() = viewModel.pendingTransaction
}
