// Stand-in for material-calendarview's MaterialCalendarView (2.x API on threetenbp; the served
// 1.4.3 is built on the old support library and java.util.Calendar): shows one month as a grid of
// days under a title with previous/next arrows, lets the user pick a day (reported to the
// OnDateSelectedListener) and applies the DayViewDecorators to the days.
package com.prolificinteractive.materialcalendarview

import android.content.Context
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.LayerDrawable
import android.text.SpannableString
import android.text.Spanned
import android.util.AttributeSet
import android.util.TypedValue
import android.view.Gravity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import converters.DefaultCharSequenceConverter
import defaults.NullDefaultDelegate
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.threeten.bp.format.TextStyle
import org.threeten.bp.temporal.WeekFields
import text.CharSequenceConverter
import text.ToStringConverter
import java.util.Locale

class MaterialCalendarView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : LinearLayout(context, attrs) {

    val leftArrow = ImageView(context)
    val rightArrow = ImageView(context)
    private val title = TextView(context)
    private val weekDayRow = LinearLayout(context)
    private val dayViews = List(6 * 7) { TextView(context) }
    private val decorators = ArrayList<DayViewDecorator>()

    private var titleFormatter: CharSequenceConverter = DefaultCharSequenceConverter()
    private var dayFormatter: ToStringConverter = NullDefaultDelegate()
    private var dateSelectedListener: OnDateSelectedListener? = null
    private var monthChangedListener: OnMonthChangedListener? = null
    private val firstDayOfWeek: DayOfWeek = WeekFields.of(Locale.getDefault()).firstDayOfWeek

    /** The first day of the month shown. */
    var currentDate: CalendarDay = CalendarDay.from(LocalDate.now().withDayOfMonth(1))!!
        private set

    var selectedDate: CalendarDay? = null
        private set

    var selectionColor: Int = resolveColor(android.R.attr.colorAccent)

    init {
        orientation = VERTICAL
        val topBar = LinearLayout(context).apply { gravity = Gravity.CENTER_VERTICAL }
        leftArrow.setImageResource(android.R.drawable.ic_media_previous)
        rightArrow.setImageResource(android.R.drawable.ic_media_next)
        leftArrow.setOnClickListener { showMonth(currentDate.date.minusMonths(1)) }
        rightArrow.setOnClickListener { showMonth(currentDate.date.plusMonths(1)) }
        title.gravity = Gravity.CENTER
        title.setTypeface(title.typeface, Typeface.BOLD)
        title.setTextSize(TypedValue.COMPLEX_UNIT_SP, 16f)
        topBar.addView(leftArrow, LayoutParams(dp(48), dp(48)))
        topBar.addView(title, LayoutParams(0, LayoutParams.WRAP_CONTENT, 1f))
        topBar.addView(rightArrow, LayoutParams(dp(48), dp(48)))
        addView(topBar, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        for (i in 0 until 7) {
            val label = TextView(context).apply {
                gravity = Gravity.CENTER
                text = firstDayOfWeek.plus(i.toLong()).getDisplayName(TextStyle.SHORT, Locale.getDefault())
            }
            weekDayRow.addView(label, LayoutParams(0, dp(32), 1f))
        }
        addView(weekDayRow, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))

        for (row in 0 until 6) {
            val rowLayout = LinearLayout(context)
            for (column in 0 until 7) {
                val dayView = dayViews[row * 7 + column]
                dayView.gravity = Gravity.CENTER
                rowLayout.addView(dayView, LayoutParams(0, dp(40), 1f))
            }
            addView(rowLayout, LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT))
        }
        refresh()
    }

    private fun dp(value: Int) = (value * resources.displayMetrics.density).toInt()

    private fun resolveColor(attr: Int): Int {
        val value = TypedValue()
        return if (context.theme.resolveAttribute(attr, value, true) && value.type >= TypedValue.TYPE_FIRST_COLOR_INT &&
            value.type <= TypedValue.TYPE_LAST_COLOR_INT
        ) value.data else 0xFF808080.toInt()
    }

    fun setTitleFormatter(titleFormatter: CharSequenceConverter?) {
        this.titleFormatter = titleFormatter ?: CharSequenceConverter.DEFAULT
        refresh()
    }

    fun setDayFormatter(dayFormatter: ToStringConverter?) {
        this.dayFormatter = dayFormatter ?: ToStringConverter.DEFAULT
        refresh()
    }

    fun addDecorator(decorator: DayViewDecorator) {
        decorators.add(decorator)
        refresh()
    }

    fun removeDecorators() {
        decorators.clear()
        refresh()
    }

    /** Asks every decorator again, e.g. after the state it decides on changed. */
    fun invalidateDecorators() = refresh()

    fun setOnDateChangedListener(listener: OnDateSelectedListener?) {
        dateSelectedListener = listener
    }

    fun setOnMonthChangedListener(listener: OnMonthChangedListener?) {
        monthChangedListener = listener
    }

    /** Selects the day without telling the listener; null clears the selection. */
    fun setSelectedDate(date: LocalDate?) = setSelectedDate(CalendarDay.from(date))

    fun setSelectedDate(date: CalendarDay?) {
        selectedDate = date
        refresh()
    }

    fun clearSelection() = setSelectedDate(null as CalendarDay?)

    /** Shows the month of the given day. */
    fun setCurrentDate(date: LocalDate?) {
        date?.let { showMonth(it) }
    }

    fun setCurrentDate(date: CalendarDay?) = setCurrentDate(date?.date)

    private fun showMonth(date: LocalDate) {
        val month = CalendarDay.from(date.withDayOfMonth(1))!!
        if (month == currentDate) return
        currentDate = month
        refresh()
        monthChangedListener?.onMonthChanged(this, month)
    }

    private fun refresh() {
        title.text = titleFormatter.convert(currentDate)
        val first = currentDate.date
        val offset = (first.dayOfWeek.value - firstDayOfWeek.value + 7) % 7
        val gridStart = first.minusDays(offset.toLong())
        dayViews.forEachIndexed { index, view ->
            val date = gridStart.plusDays(index.toLong())
            if (date.month != first.month) {
                view.text = ""
                view.background = null
                view.setOnClickListener(null)
                view.isClickable = false
                return@forEachIndexed
            }
            val day = CalendarDay.from(date)!!
            val facade = DayViewFacade()
            decorators.filter { it.shouldDecorate(day) }.forEach { it.decorate(facade) }
            val text = SpannableString(dayFormatter.convert(day))
            facade.spans.forEach { text.setSpan(it, 0, text.length, Spanned.SPAN_EXCLUSIVE_EXCLUSIVE) }
            view.text = text
            val layers = ArrayList<Drawable>()
            facade.backgroundDrawable?.let { layers.add(it) }
            if (day == selectedDate) {
                layers.add(facade.selectionDrawable ?: GradientDrawable().apply {
                    shape = GradientDrawable.OVAL
                    setColor(selectionColor)
                })
            }
            view.background = if (layers.isEmpty()) null else LayerDrawable(layers.toTypedArray()).apply {
                // The selection is a circle in the middle of the day, the decorations fill it
                if (day == selectedDate) {
                    setLayerGravity(layers.lastIndex, Gravity.CENTER)
                    setLayerSize(layers.lastIndex, dp(36), dp(36))
                }
            }
            view.isEnabled = !facade.daysDisabled
            view.setOnClickListener {
                selectedDate = day
                refresh()
                dateSelectedListener?.onDateSelected(this, day, true)
            }
        }
    }
}
