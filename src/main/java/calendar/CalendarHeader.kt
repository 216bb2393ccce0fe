/*
 * Sets up the header labels, chevrons and three pickers (a day grid, a month list and a year list)
 * of a calendar view, using views that must already exist inside the parent. Colors, fonts and
 * list padding come from a styled attribute array, with theme or system fallbacks. Tapping the
 * year, date or month label calls setDisplayMode. That shows exactly one list, refreshes the
 * divider shared by all three lists, updates which label is selected and its typeface, and fires a
 * vibration through the listener. All wiring happens in the constructor, so the parent's layout
 * must be in place before construction.
 */
package calendar

import android.content.Context
import android.content.res.ColorStateList
import android.content.res.Configuration
import android.content.res.TypedArray
import android.graphics.Typeface
import android.graphics.drawable.ColorDrawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.recyclerview.widget.DividerItemDecoration
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import font.ClickListenerBinder
import font.FontCache
import font.ScrollButtonListener
import views.ThemeColors
import hu.obroria.guardian.R
import res.FontLoader
import app.utils.CalendarUtils
import app.calendar2.VibrationHelper
import views.Preconditions

/**
 * The attribute array is read by index: 0 is list padding, 2 the background color, 3 the medium
 * font, 4 the regular font and 5 the accent color.
 */
internal class CalendarHeader(
        context: Context,
        attributeSet: TypedArray,
        parent: ViewGroup,
        private val listener: VibrationHelper
) {

    /**
     * Mutable width and height pair; measuredSize starts at 0 by 0.
     */
    data class Size(var width: Int, var height: Int)

    /**
     * The lambda resolves the theme's colorAccent, which Preconditions.getColor can use when index
     * 5 gives no color.
     */
    private val accentColor: Int = Preconditions.getColor(attributeSet, 5) {
        ThemeColors.resolveColor(context, R.attr.colorAccent)
    }
    /**
     * The background also falls back to colorAccent, so without index 2 the year and date labels
     * get the same color as the chevron highlights.
     */
    private val backgroundColor: Int = Preconditions.getColor(attributeSet, 2) {
        ThemeColors.resolveColor(context, R.attr.colorAccent)
    }
    /**
     * A resource id of 0 means the attribute is unset. In that case, or if FontLoader.load yields
     * null, the system sans-serif family is used, and the !! throws if FontCache returns none.
     */
    private val regularTypeface: Typeface = attributeSet.getResourceId(4, 0).let {
        if (it == 0) null else FontLoader.load(context, it)
    } ?: FontCache.getTypeface("sans-serif")!!
    /**
     * Same lookup for the medium weight, which marks the active label, falling back to
     * sans-serif-medium.
     */
    private val mediumTypeface: Typeface = attributeSet.getResourceId(3, 0).let {
        if (it == 0) null else FontLoader.load(context, it)
    } ?: FontCache.getTypeface("sans-serif-medium")!!

    /**
     * Values passed to setDisplayMode; any other value hides all three lists and leaves both the
     * year and date labels unselected.
     */
    companion object {
        const val DISPLAY_MODE_DAY = 1
        const val DISPLAY_MODE_MONTH = 2
        const val DISPLAY_MODE_YEAR = 3
    }

    /**
     * Applied only as left and right padding of the day grid.
     */
    val listPadding: Int = attributeSet.getDimensionPixelSize(0, 0)
    /**
     * Each property is non-null, so an id missing from the parent makes construction throw rather
     * than failing later.
     */
    var yearView: TextView = parent.findViewById(R.id.current_year)
    var dateView: TextView = parent.findViewById(R.id.current_date)
    var previousChevron: ImageView = parent.findViewById(R.id.left_chevron)
    var monthView: TextView = parent.findViewById(R.id.current_month)
    var nextChevron: ImageView = parent.findViewById(R.id.right_chevron)
    var divider: View = parent.findViewById(R.id.year_month_list_divider)
    var dayList: RecyclerView = parent.findViewById(R.id.day_list)
    var yearList: RecyclerView = parent.findViewById(R.id.year_list)
    var monthList: RecyclerView = parent.findViewById(R.id.month_list)

    val currentMonthTopMargin: Int = context.resources.getDimensionPixelSize(R.dimen.current_month_top_margin)
    val chevronsTopMargin: Int = context.resources.getDimensionPixelSize(R.dimen.chevrons_top_margin)
    val headerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.current_month_header_height)
    val dividerHeight: Int = context.resources.getDimensionPixelSize(R.dimen.divider_height)
    val headersWidthFactor: Int = context.resources.getInteger(R.integer.headers_width_factor)

    /**
     * Holds the CalendarUtils object itself, the same helper that init and setDisplayMode call
     * directly.
     */
    val scrollHelper = CalendarUtils
    val measuredSize = Size(0, 0)

    /**
     * 1 for portrait, 2 for every other orientation, including landscape and undefined.
     */
    val orientation: Int = if (context.resources.configuration.orientation == Configuration.ORIENTATION_PORTRAIT) 1
    else 2


    /**
     * Runs after all property initializers above, so the views, colors and typefaces are already
     * set.
     */
    init {
        yearView.background = ColorDrawable(backgroundColor)
        yearView.typeface = regularTypeface
        ClickListenerBinder.bind(yearView) { setDisplayMode(DISPLAY_MODE_YEAR) }

        // The date label starts selected with the medium typeface while the year label starts
        // regular; no display mode is applied here, so list visibility stays as the layout defines
        // it.
        dateView.isSelected = true
        dateView.background = ColorDrawable(backgroundColor)
        dateView.typeface = mediumTypeface
        ClickListenerBinder.bind(dateView) { setDisplayMode(DISPLAY_MODE_DAY) }

        // The same oval is used for the selected state and as the ripple mask
        val previousChevronShape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(accentColor, accentColor)
        }
        // The ripple uses the accent color, and the state list shows the filled oval only while
        // selected, so an unselected chevron has no fill.
        previousChevron.background = RippleDrawable(ColorStateList.valueOf(accentColor), StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), previousChevronShape)
        }, previousChevronShape)

        monthView.typeface = mediumTypeface
        ClickListenerBinder.bind(monthView) { setDisplayMode(DISPLAY_MODE_MONTH) }

        val nextChevronShape = GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            colors = intArrayOf(accentColor, accentColor)
        }
        nextChevron.background = RippleDrawable(ColorStateList.valueOf(accentColor), StateListDrawable().apply {
            addState(intArrayOf(android.R.attr.state_selected), nextChevronShape)
        }, nextChevronShape)

        // Span count comes from an integer resource; the padding call keeps the grid's top and
        // bottom padding and replaces only left and right.
        dayList.layoutManager = GridLayoutManager(dayList.context, dayList.resources.getInteger(R.integer.day_grid_span))
        // Each list checks the shared divider now and again through its own ScrollButtonListener;
        // because the divider is shared, setDisplayMode checks it again for whichever list it
        // makes visible.
        CalendarUtils.updateScrollButtonVisibility(dayList, divider)
        dayList.addOnScrollListener(
                ScrollButtonListener(dayList, divider)
        )
        dayList.setPadding(listPadding, dayList.paddingTop, listPadding, dayList.paddingBottom)

        // Year and month lists are vertical linear lists with a divider drawn between items.
        yearList.layoutManager = LinearLayoutManager(yearList.context)
        yearList.addItemDecoration(DividerItemDecoration(yearList.context, RecyclerView.VERTICAL))
        CalendarUtils.updateScrollButtonVisibility(yearList, divider)
        yearList.addOnScrollListener(
                ScrollButtonListener(yearList, divider)
        )
        monthList.layoutManager = LinearLayoutManager(monthList.context)
        monthList.addItemDecoration(DividerItemDecoration(monthList.context, RecyclerView.VERTICAL))
        CalendarUtils.updateScrollButtonVisibility(monthList, divider)
        monthList.addOnScrollListener(
                ScrollButtonListener(monthList, divider)
        )
    }

    /**
     * Callers are expected to pass one of the DISPLAY_MODE constants.
     */
    fun setDisplayMode(monthOrDate: Int) {
        Preconditions.setVisible(dayList, monthOrDate == DISPLAY_MODE_DAY)
        Preconditions.setVisible(yearList, monthOrDate == DISPLAY_MODE_YEAR)
        Preconditions.setVisible(monthList, monthOrDate == DISPLAY_MODE_MONTH)
        // Checked after the visibility switch because the shared divider may still reflect a list
        // that is now hidden.
        when (monthOrDate) {
            DISPLAY_MODE_DAY -> CalendarUtils.updateScrollButtonVisibility(dayList, divider)
            DISPLAY_MODE_MONTH -> CalendarUtils.updateScrollButtonVisibility(monthList, divider)
            DISPLAY_MODE_YEAR -> CalendarUtils.updateScrollButtonVisibility(yearList, divider)
        }
        // Only the year and date labels track selection; monthView keeps the medium typeface set
        // in init in every mode.
        yearView.isSelected = monthOrDate == DISPLAY_MODE_YEAR
        yearView.typeface = if (monthOrDate == DISPLAY_MODE_YEAR) mediumTypeface else regularTypeface
        dateView.isSelected = monthOrDate == DISPLAY_MODE_DAY
        dateView.typeface = if (monthOrDate == DISPLAY_MODE_DAY) mediumTypeface else regularTypeface
        // Vibrates on every call, even when the mode is unchanged.
        listener.vibrate()
    }
}
