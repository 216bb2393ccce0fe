// Stand-in for android-week-view's WeekView (the fork with day subtitles and a side title; the
// served 1.2.6 is built on the old support library): a week of days side by side, hours from top
// to bottom, and each event drawn as a box from its start to its end time. Swiping sideways moves
// a week; tapping an event reports it to the EventClickListener.
package com.alamkanak.weekview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.RectF
import android.text.Layout
import android.text.StaticLayout
import android.text.TextPaint
import android.util.AttributeSet
import android.util.TypedValue
import android.view.GestureDetector
import android.view.MotionEvent
import android.view.View
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Locale
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

class WeekView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    var dateTimeInterpreter: DateTimeInterpreter = object : DateTimeInterpreter {
        override fun interpretDate(date: Calendar): String =
            SimpleDateFormat("EEE M/dd", Locale.getDefault()).format(date.time)

        override fun interpretTime(hour: Int, minutes: Int): String = "%02d:%02d".format(hour, minutes)
    }
    var weekDaySubtitleInterpreter: WeekDaySubtitleInterpreter? = null
    var scrollListener: ScrollListener? = null
    var eventClickListener: EventClickListener? = null
    var textColorPicker: TextColorPicker? = null
    /**
     * The real android-week-view shows 3 days by default; this stub shows 7.
     */
    var numberOfVisibleDays = 7
    var defaultEventColor = Color.rgb(0x9f, 0xc6, 0xe7)

    private var monthLoader: MonthLoader? = null
    private var sideTitleText: String? = null
    private var firstVisibleDay: Calendar = startOfDay(Calendar.getInstance())
    private var reportedFirstVisibleDay: Calendar? = null
    private val eventRects = ArrayList<Pair<WeekViewEvent, RectF>>()

    private val textPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply { textSize = sp(12f) }
    private val eventTextPaint = TextPaint(Paint.ANTI_ALIAS_FLAG).apply {
        textSize = sp(11f)
        color = Color.BLACK
    }
    private val linePaint = Paint().apply {
        color = Color.rgb(0xea, 0xea, 0xea)
        strokeWidth = 1f
    }
    private val fillPaint = Paint(Paint.ANTI_ALIAS_FLAG)

    private val gestures = GestureDetector(context, object : GestureDetector.SimpleOnGestureListener() {
        override fun onDown(e: MotionEvent) = true

        override fun onSingleTapConfirmed(e: MotionEvent): Boolean {
            val hit = eventRects.lastOrNull { it.second.contains(e.x, e.y) } ?: return false
            eventClickListener?.onEventClick(hit.first, RectF(hit.second))
            playSoundEffect(android.view.SoundEffectConstants.CLICK)
            return true
        }

        override fun onFling(e1: MotionEvent?, e2: MotionEvent, velocityX: Float, velocityY: Float): Boolean {
            if (abs(velocityX) <= abs(velocityY)) return false
            // Here a sideways fling jumps by the full number of visible days; the real view
            // scrolls with the fling and settles on the nearest day.
            moveBy(if (velocityX < 0) numberOfVisibleDays else -numberOfVisibleDays)
            return true
        }
    })

    fun setMonthChangeListener(listener: MonthLoader.MonthChangeListener?) {
        monthLoader = listener?.let { MonthLoader(it) }
        invalidate()
    }

    fun getMonthChangeListener(): MonthLoader.MonthChangeListener? = monthLoader?.onMonthChangeListener

    /** The text in the top left corner, above the hour labels. */
    fun setSideTitleText(text: String?) {
        sideTitleText = text
        invalidate()
    }

    /** Shows the given day as the first visible day. */
    fun goToDate(date: Calendar) {
        firstVisibleDay = startOfDay(date)
        reportFirstVisibleDay()
        invalidate()
    }

    fun goToToday() = goToDate(Calendar.getInstance())

    /** Loads the events again from the MonthChangeListener. */
    fun notifyDatasetChanged() {
        monthLoader?.clear()
        invalidate()
    }

    fun getFirstVisibleDay(): Calendar = firstVisibleDay.clone() as Calendar

    fun getLastVisibleDay(): Calendar = (firstVisibleDay.clone() as Calendar).apply {
        add(Calendar.DATE, numberOfVisibleDays - 1)
    }

    private fun moveBy(days: Int) {
        goToDate((firstVisibleDay.clone() as Calendar).apply { add(Calendar.DATE, days) })
    }

    private fun reportFirstVisibleDay() {
        val old = reportedFirstVisibleDay
        if (old != null && isSameDay(old, firstVisibleDay)) return
        reportedFirstVisibleDay = firstVisibleDay.clone() as Calendar
        scrollListener?.onFirstVisibleDayChanged(firstVisibleDay.clone() as Calendar, old)
    }

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        if (reportedFirstVisibleDay == null) reportFirstVisibleDay()
    }

    override fun onTouchEvent(event: MotionEvent): Boolean = gestures.onTouchEvent(event) || super.onTouchEvent(event)

    private fun visibleEvents(): List<WeekViewEvent> {
        val loader = monthLoader ?: return emptyList()
        val months = LinkedHashSet<Pair<Int, Int>>()
        val day = firstVisibleDay.clone() as Calendar
        repeat(numberOfVisibleDays) {
            months.add(day.get(Calendar.YEAR) to day.get(Calendar.MONTH) + 1)
            day.add(Calendar.DATE, 1)
        }
        // Only the months of the visible days are asked for here, while the real view also loads
        // the periods before and after the current one.
        return months.flatMap { (year, month) -> loader.eventsOf(year, month) }.distinct()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        eventRects.clear()
        val events = visibleEvents()
        val days = List(numberOfVisibleDays) { i -> (firstVisibleDay.clone() as Calendar).apply { add(Calendar.DATE, i) } }

        // The hours shown: at least 8 to 16, widened to fit the visible events
        var firstHour = 8
        // The real view lays out all 24 hours and scrolls through them vertically; this stub fits
        // the hours to the visible events and does not scroll vertically.
        var lastHour = 16
        days.forEach { day ->
            events.forEach { event ->
                if (isSameDay(event.startTime, day)) firstHour = min(firstHour, event.startTime.get(Calendar.HOUR_OF_DAY))
                if (isSameDay(event.endTime, day)) {
                    val end = event.endTime.get(Calendar.HOUR_OF_DAY) + if (event.endTime.get(Calendar.MINUTE) > 0) 1 else 0
                    lastHour = max(lastHour, end)
                }
            }
        }

        val padding = dp(4f)
        textPaint.color = Color.BLACK
        val sideWidth = (firstHour..lastHour).maxOf { textPaint.measureText(dateTimeInterpreter.interpretTime(it, 0)) } + 2 * padding
        val lineHeight = textPaint.fontSpacing
        val headerHeight = lineHeight * (if (weekDaySubtitleInterpreter != null) 2 else 1) + 2 * padding
        val columnWidth = (width - sideWidth) / numberOfVisibleDays
        val hourHeight = (height - headerHeight) / max(1, lastHour - firstHour)
        fun yOf(time: Calendar) = headerHeight +
            (time.get(Calendar.HOUR_OF_DAY) - firstHour + time.get(Calendar.MINUTE) / 60f) * hourHeight

        // Side title, hour labels and hour lines
        sideTitleText?.let { canvas.drawText(it, padding, padding + lineHeight, textPaint) }
        for (hour in firstHour..lastHour) {
            val y = headerHeight + (hour - firstHour) * hourHeight
            canvas.drawLine(sideWidth, y, width.toFloat(), y, linePaint)
            if (hour < lastHour) canvas.drawText(dateTimeInterpreter.interpretTime(hour, 0), padding, y + lineHeight, textPaint)
        }

        days.forEachIndexed { index, day ->
            val left = sideWidth + index * columnWidth
            canvas.drawLine(left, 0f, left, height.toFloat(), linePaint)
            // Day header: the date, and below it the subtitle
            textPaint.textAlign = Paint.Align.CENTER
            val isToday = isSameDay(day, Calendar.getInstance())
            textPaint.isFakeBoldText = isToday
            canvas.drawText(dateTimeInterpreter.interpretDate(day), left + columnWidth / 2, padding + lineHeight, textPaint)
            weekDaySubtitleInterpreter?.let {
                canvas.drawText(it.interpretDate(day), left + columnWidth / 2, padding + 2 * lineHeight, textPaint)
            }
            textPaint.isFakeBoldText = false
            textPaint.textAlign = Paint.Align.LEFT

            // The day's events; events that overlap share the column side by side
            val dayEvents = events.filter { isSameDay(it.startTime, day) }.sortedBy { it.startTime.timeInMillis }
            val lanes = ArrayList<MutableList<WeekViewEvent>>()
            dayEvents.forEach { event ->
                val lane = lanes.firstOrNull { it.last().endTime.timeInMillis <= event.startTime.timeInMillis }
                if (lane != null) lane.add(event) else lanes.add(mutableListOf(event))
            }
            lanes.forEachIndexed { laneIndex, lane ->
                val laneWidth = columnWidth / lanes.size
                lane.forEach { event ->
                    val end = if (isSameDay(event.endTime, day)) event.endTime else
                        (day.clone() as Calendar).apply { set(Calendar.HOUR_OF_DAY, lastHour) }
                    val rect = RectF(
                        left + laneIndex * laneWidth + 1,
                        yOf(event.startTime),
                        left + (laneIndex + 1) * laneWidth - 1,
                        max(yOf(end), yOf(event.startTime) + lineHeight)
                    )
                    fillPaint.color = if (event.color != 0) event.color else defaultEventColor
                    canvas.drawRect(rect, fillPaint)
                    drawEventText(canvas, event, rect, padding)
                    eventRects.add(event to rect)
                }
            }
        }
    }

    private fun drawEventText(canvas: Canvas, event: WeekViewEvent, rect: RectF, padding: Float) {
        val text = listOfNotNull(event.name, event.location).joinToString("\n")
        val availableWidth = (rect.width() - 2 * padding).toInt()
        if (text.isEmpty() || availableWidth <= 0) return
        eventTextPaint.color = textColorPicker?.getTextColor(event) ?: Color.BLACK
        val layout = StaticLayout.Builder.obtain(text, 0, text.length, eventTextPaint, availableWidth)
            .setAlignment(Layout.Alignment.ALIGN_NORMAL)
            .build()
        canvas.save()
        canvas.clipRect(rect)
        canvas.translate(rect.left + padding, rect.top + padding)
        layout.draw(canvas)
        canvas.restore()
    }

    private fun dp(value: Float) = value * resources.displayMetrics.density

    private fun sp(value: Float) =
        TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_SP, value, context.resources.displayMetrics)

    interface EventClickListener {
        fun onEventClick(event: WeekViewEvent, eventRect: RectF)
    }

    interface ScrollListener {
        fun onFirstVisibleDayChanged(newFirstVisibleDay: Calendar, oldFirstVisibleDay: Calendar?)
    }

    private companion object {
        fun startOfDay(date: Calendar): Calendar = (date.clone() as Calendar).apply {
            set(Calendar.HOUR_OF_DAY, 0)
            set(Calendar.MINUTE, 0)
            set(Calendar.SECOND, 0)
            set(Calendar.MILLISECOND, 0)
        }

        fun isSameDay(first: Calendar, second: Calendar) =
            first.get(Calendar.YEAR) == second.get(Calendar.YEAR) &&
                first.get(Calendar.DAY_OF_YEAR) == second.get(Calendar.DAY_OF_YEAR)
    }
}
