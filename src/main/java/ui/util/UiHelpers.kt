/*
 * Collects stateless UI and utility helpers: drawable and color-state builders, a chart fill-line
 * calculation, a DNS lookup wrapper, Bundle packing, hex and calendar conversions, and factories
 * that assemble view models from injected dependencies. The class declares no instance fields, so
 * each method's result depends only on its arguments and the platform objects it queries. The
 * companion holds attribute-id arrays for reading styled attributes by index, two prebuilt
 * instances, and static forms of the helpers that Java callers reach through @JvmStatic and
 * @JvmField. The view-model factories either fetch a fragment-scoped instance through
 * ViewModelProvider or build a new one by passing every argument straight to its constructor.
 */
package ui.util

import android.app.Application
import android.content.Context
import android.content.SharedPreferences
import android.content.res.ColorStateList
import android.graphics.Color
import android.graphics.PorterDuff
import android.graphics.drawable.Drawable
import android.graphics.drawable.GradientDrawable
import android.graphics.drawable.RippleDrawable
import android.graphics.drawable.StateListDrawable
import android.os.Bundle
import android.os.IBinder
import android.os.Looper
import android.os.Parcelable
import android.util.Size
import android.util.SizeF
import android.view.View
import androidx.annotation.ColorInt
import androidx.annotation.DrawableRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import app.evaluation.CertificateRepository
import app.evaluation.EvaluationMapper
import app.messages.detail.MessageDetailViewModel
import app.profile.detail.GuardianPresenter
import app.proto.ProtoClient
import app.rating.RatingTrigger
import app.theme.NightModePreferences
import app.ui.ViewAttachListener
import app.ui.subject.SubjectsRepository
import auth.AuthenticationService
import app.ui.actions.BindingCallbackRegistry
import app.ui.actions.UiCommandDispatcher
import app.ui.actions.ViewAttachable
import calendar.CalendarUtils
import com.github.mikephil.charting.data.LineData as LineChartData
import com.github.mikephil.charting.interfaces.dataprovider.LineDataProvider as ChartDataProvider
import com.github.mikephil.charting.interfaces.datasets.ILineDataSet as LineSeries
import colors.resolveColor
import com.afollestad.materialdialogs.internal.button.DialogActionButtonLayout
import androidx.core.content.ContextCompat as ContextColors
import content.ContentView
import content.EmptyContent
import di.network.NetworkViewModelFactory
import factory.EmptyListFactory
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorViewModelImpl
import hu.obroria.ellenorzo.ui.lep.LepEventsViewModelImpl
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailViewModelImpl
import hu.obroria.ellenorzo.ui.omission.subject.OmissionsBySubjectViewModelImpl
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputViewModelImpl
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailViewModelImpl
import hu.obroria.ellenorzo.ui.subject.list.SubjectsViewModelImpl
import hu.obroria.guardian.R
import javax.inject.Provider
import json.types.TypeMarker
import lep.LepEventsRepository
import noticeboard.detail.NoticeBoardDetailViewModel
import noticeboard.repository.NoticeBoardRepository
import app.profile2.ProfileRepository
import resources.ResourceContext
import resources.ResourceProvider
import services.DependencyHolder
import services.DnsResolver
import services.ServiceBinding
import com.afollestad.materialdialogs.utils.isVisible
import java.io.Serializable
import java.net.InetAddress
import java.net.UnknownHostException
import java.util.Calendar
import kotlin.math.hypot

class UiHelpers() : TypeMarker, DnsResolver, ViewAttachListener, Provider, ResourceProvider, EmptyListFactory {

    /**
     * Delegates to the no-argument constructor without keeping the context, so an instance built
     * this way behaves the same as one built with no arguments.
     */
    constructor(context: ResourceContext) : this()

    /**
     * Builds a ripple whose effect and selected-state fill are both clipped to a solid oval in the
     * given color; when not selected, only the ripple itself is drawn.
     */
    fun createRippleBackground(@ColorInt color: Int): Drawable {
        // Setting both gradient colors to the same value produces a uniform fill, so the oval is
        // one solid color.
        return GradientDrawable().apply {
            shape = GradientDrawable.OVAL
            setColors(intArrayOf(color, color))
        }.let { mask ->
            RippleDrawable(
                ColorStateList.valueOf(color),
                StateListDrawable().apply {
                    // Only the selected state has an entry, so in every other state the content
                    // layer draws nothing. The same oval instance serves as both this content and
                    // the ripple mask.
                    addState(
                        intArrayOf(android.R.attr.state_selected),
                        mask
                    )
                }, mask
            )
        }
    }

    /**
     * The !! throws if no drawable is found for the resource id. Any failure surfaces here, not
     * later when the result is drawn.
     */
    fun tintDrawable(context: Context, @DrawableRes imageRes: Int, @ColorInt color: Int): Drawable {
        return ContextColors.getDrawable(context, imageRes)!!.apply {
            // SRC_IN keeps the drawable's own shape and transparency and replaces its color with
            // the given one.
            setColorFilter(color, PorterDuff.Mode.SRC_IN)
            // The color's alpha channel becomes the whole drawable's opacity; for example, a color
            // with alpha 0x80 draws the icon at 128 of 255.
            alpha = Color.alpha(color)
        }
    }

    fun createTextColorStateList(context: Context, @ColorInt bgColor: Int, isBgColorAware: Boolean): ColorStateList {
        // A ColorStateList uses the first spec that matches, so disabled comes first, and each
        // spec lines up by index with an entry in the colors array.
        val states = arrayOf(
            intArrayOf(-android.R.attr.state_enabled),
            intArrayOf(android.R.attr.state_enabled, -android.R.attr.state_selected),
            intArrayOf(android.R.attr.state_enabled, android.R.attr.state_selected)
        )

        val disabled = context.resolveColor(android.R.attr.textColorPrimaryDisableOnly)
        val inactive = context.resolveColor(android.R.attr.textColorPrimary)

        // The weighted sum 0.299·R + 0.587·G + 0.114·B is perceived brightness from 0 to 255. A
        // background counts as dark when that sum is at most 127.5. Pure red (255,0,0) gives 76.2,
        // so its text is white. Yellow (255,255,0) gives 225.9, so its text is black. A bgColor of
        // exactly 0 never counts as dark. Apart from that check, the alpha channel is ignored.
        val selectedColor = if (isBgColorAware) {
            // Dark backgrounds get white text, everything else black.
            val isDark = bgColor != 0 &&
                1 - (Color.blue(bgColor) * 0.114 + (Color.green(bgColor) * 0.587 + Color.red(bgColor) * 0.299)) / 255 >= 0.5
            if (isDark) {
                Color.WHITE
            } else {
                Color.BLACK
            }
        } else {
            // Without background awareness, the selected text uses bgColor itself as its color.
            bgColor
        }

        val colors = intArrayOf(
            disabled,
            inactive,
            selectedColor
        )
        return ColorStateList(states, colors)
    }

    /**
     * Picks the y value that a line's filled area extends to, based on the sign of this data set
     * and of all line data in the chart.
     */
    fun getFillLinePosition(dataSet: LineSeries, chartDataProvider: ChartDataProvider): Float {
        val maxPosition = chartDataProvider.getYChartMax()
        val minPosition = chartDataProvider.getYChartMin()
        val lineData: LineChartData = chartDataProvider.getLineData()

        // A set that crosses zero, with its max above 0 and its min below 0, always fills to the
        // zero line. A set ranging from 0 to 5 does not qualify, because its min is not below
        // zero.
        return if (dataSet.getYMax() > 0f && dataSet.getYMin() < 0f) {
            0f
        } else {
            // If any line in the chart goes above zero, a negative set fills up to 0; otherwise it
            // fills up to the chart's top.
            val fillMax = if (lineData.yMax > 0f) 0f else maxPosition
            // If any line goes below zero, a non-negative set fills down to 0; otherwise it fills
            // to the chart's bottom. For example, a set spanning 2..5 fills to 0 when another set
            // reaches −3. When all data lies in 2..5, it fills to getYChartMin().
            val fillMin = if (lineData.yMin < 0f) 0f else minPosition
            // A set whose min is at least zero uses the lower target. Any other set, meaning one
            // entirely at or below zero, uses the upper target.
            if (dataSet.getYMin() >= 0f) fillMin else fillMax
        }
    }

    /**
     * Scales both dimensions by the same fraction and hands them to the callback. A 200×100 view
     * at fraction 0.25 reports (50, 25). The fraction is not clamped.
     */
    fun setOffset(
        viewWidth: Float,
        viewHeight: Float,
        fraction: Float,
        doFade: OffsetCallback
    ) {
        doFade.setPosition(viewWidth * fraction, viewHeight * fraction)
    }

    /**
     * Reads the shared client's view content on every call. The result is not stored here.
     */
    override fun provideDefaultContent(): Any {
        // Reading the holder first makes sure its static state is initialized.
        @Suppress("UNUSED_VARIABLE")
        val serviceBinding: ServiceBinding = DependencyHolder.binding
        return ProtoClient.instance.view().content()
    }

    /**
     * Resolves every address for the host and returns them as a list in the order the platform
     * reports them.
     */
    override fun lookup(hostname: String): List<InetAddress> {
        try {
            return InetAddress.getAllByName(hostname).toList()
        } catch (e: NullPointerException) {
            throw UnknownHostException("Broken system behaviour for dns lookup of $hostname").apply {
                initCause(e)
            }
        }
    }

    /**
     * Attach and detach callbacks are no-ops, so registering this object as a listener has no
     * effect.
     */
    override fun onViewAttached(view: View) = Unit

    override fun onViewDetached(view: View) = Unit

    /**
     * Each call returns a new, empty, mutable list, so no two callers ever share the same list.
     */
    override fun create(): Any = ArrayList<Any?>()

    companion object {

        // Attribute ids for the calendar view's styled attributes. A TypedArray obtained with this
        // array is read by position, so inserting or reordering entries shifts the index of every
        // attribute that follows.
        @JvmField
        val calendarViewAttrs = intArrayOf(
            R.attr.allDayEventHeight,
            R.attr.autoLimitTime,
            R.attr.columnGap,
            R.attr.dayBackgroundColor,
            R.attr.dayNameLength,
            R.attr.enableDrawHeaderBackgroundOnlyOnWeekDays,
            R.attr.eventCornerRadius,
            R.attr.eventPadding,
            R.attr.eventTextColor,
            R.attr.eventTextSize,
            R.attr.firstDayOfWeek,
            R.attr.futureBackgroundColor,
            R.attr.futureWeekendBackgroundColor,
            R.attr.headerColumnPadding,
            R.attr.headerColumnTextColor,
            R.attr.headerRowBackgroundColor,
            R.attr.headerWeekDaySubtitleTextSize,
            R.attr.headerWeekDayTitleTextSize,
            R.attr.horizontalFlingEnabled,
            R.attr.hourHeight,
            R.attr.hourSeparatorColor,
            R.attr.hourSeparatorHeight,
            R.attr.isScrollNumberOfVisibleDays,
            R.attr.isUsingCheckersStyle,
            R.attr.maxHourHeight,
            R.attr.maxTime,
            R.attr.minHourHeight,
            R.attr.minOverlappingMinutes,
            R.attr.minTime,
            R.attr.newEventColor,
            R.attr.newEventIconResource,
            R.attr.newEventIdentifier,
            R.attr.newEventLengthInMinutes,
            R.attr.newEventTimeResolutionInMinutes,
            R.attr.noOfVisibleDays,
            R.attr.nowLineColor,
            R.attr.nowLineThickness,
            R.attr.overlappingEventGap,
            R.attr.pastBackgroundColor,
            R.attr.pastWeekendBackgroundColor,
            R.attr.scrollDuration,
            R.attr.showDistinctPastFutureColor,
            R.attr.showDistinctWeekendColor,
            R.attr.showFirstDayOfWeekFirst,
            R.attr.showNowLine,
            R.attr.spaceBetweenHeaderWeekDayTitleAndSubtitle,
            R.attr.spaceBetweenWeekDaysAndAllDayEvents,
            R.attr.textSize,
            R.attr.timeColumnResolution,
            R.attr.todayColumnBackgroundColor,
            R.attr.todayHeaderTextColor,
            R.attr.untitledEventText,
            R.attr.verticalFlingEnabled,
            R.attr.weekDayHeaderRowPaddingBottom,
            R.attr.weekDayHeaderRowPaddingTop,
            R.attr.xScrollingSpeed,
            R.attr.zoomFocusPoint,
            R.attr.zoomFocusPointEnabled
        )

        // This instance and defaultInstance are separate objects created when the class
        // initializes. Because the class holds no state, the two behave the same.
        @JvmField
        val sharedInstance = UiHelpers()

        // Attribute ids for the date picker, read by position like the other arrays here.
        @JvmField
        val datePickerAttrs = intArrayOf(
            R.attr.date_picker_calendar_horizontal_padding,
            R.attr.date_picker_disabled_background_color,
            R.attr.date_picker_header_background_color,
            R.attr.date_picker_medium_font,
            R.attr.date_picker_normal_font,
            R.attr.date_picker_selection_color,
            R.attr.date_picker_selection_vibrates
        )

        @JvmField
        val defaultInstance = UiHelpers()

        // Two attribute ids for the coordinator layout; index 0 is keylines and index 1 is
        // statusBarBackground.
        @JvmField
        val coordinatorLayoutAttrs = intArrayOf(
            R.attr.keylines,
            R.attr.statusBarBackground
        )

        // Platform and app attribute ids share one array, so a single TypedArray reads both, and
        // each keeps its index in this list.
        @JvmField
        val coordinatorLayoutParamsAttrs = intArrayOf(
            android.R.attr.layout_gravity,
            R.attr.layout_anchor,
            R.attr.layout_anchorGravity,
            R.attr.layout_behavior,
            R.attr.layout_dodgeInsetEdges,
            R.attr.layout_insetEdge,
            R.attr.layout_keyline
        )

        // The platform src attribute and the compat srcCompat attribute both appear here; each is
        // read at its own index.
        @JvmField
        val floatingActionButtonAttrs = intArrayOf(
            android.R.attr.src,
            R.attr.fabBackgroundColor,
            R.attr.fabLabel,
            R.attr.fabLabelBackgroundColor,
            R.attr.fabLabelClickable,
            R.attr.fabLabelColor,
            R.attr.srcCompat
        )

        // A single attribute id, so it is always read at index 0.
        @JvmField
        val fabBehaviorAttrs = intArrayOf(
            R.attr.behavior_autoHide
        )

        // The speed dial's attribute ids, beginning with the platform enabled attribute at index
        // 0.
        @JvmField
        val speedDialAttrs = intArrayOf(
            android.R.attr.enabled,
            R.attr.sdExpansionMode,
            R.attr.sdMainFabAnimationRotateAngle,
            R.attr.sdMainFabClosedBackgroundColor,
            R.attr.sdMainFabClosedIconColor,
            R.attr.sdMainFabClosedSrc,
            R.attr.sdMainFabOpenedBackgroundColor,
            R.attr.sdMainFabOpenedIconColor,
            R.attr.sdMainFabOpenedSrc,
            R.attr.sdOverlayLayout,
            R.attr.sdUseReverseAnimationOnClose
        )

        // Each call builds a new EmptyContent; the result is the same whatever argument is passed.
        @JvmStatic
        fun provideCalendarContent(calendarUtils: CalendarUtils): ContentView {
            return EmptyContent()
        }

        @JvmStatic
        fun provideMessageDetailViewModel(
            calendarUtils: CalendarUtils,
            fragment: Fragment,
            factory: Provider
        ): MessageDetailViewModel {
            // Scoped to the fragment's ViewModelStore: the factory builds the instance only on the
            // first request, and later calls for the same fragment return that stored instance
            // until the store is cleared.
            return ViewModelProvider(fragment.viewModelStore, NetworkViewModelFactory(factory))
                .get(MessageDetailViewModelImpl::class.java)
        }

        @JvmStatic
        fun provideProfileDetailViewModel(
            calendarUtils: CalendarUtils,
            fragment: Fragment,
            factory: Provider
        ): GuardianPresenter {
            // Works like the message-detail provider, but stores a ProfileDetailViewModelImpl in
            // the fragment's store and returns it as a GuardianPresenter.
            return ViewModelProvider(
                fragment.viewModelStore,
                NetworkViewModelFactory(factory)
            ).get(ProfileDetailViewModelImpl::class.java)
        }

        @JvmStatic
        fun Calendar.lastDayOfPreviousMonth(): Calendar = (this.clone() as Calendar).apply {
            add(Calendar.MONTH, -1)
            set(Calendar.DAY_OF_MONTH, getActualMaximum(Calendar.DAY_OF_MONTH))
        }

        // A dark primary text color means the theme is light.
        @JvmStatic
        fun isLightTheme(context: Context): Boolean {
            // Index 0 of the returned array corresponds to textColorPrimary, the only attribute
            // requested.
            val typedArray = context.theme.obtainStyledAttributes(intArrayOf(android.R.attr.textColorPrimary))
            val color = try {
                typedArray.getColor(0, 0)
            } finally {
                // The finally block recycles the TypedArray even if reading the color throws.
                typedArray.recycle()
            }
            // A missing attribute yields the default of 0, and so does a color that is fully
            // transparent black. Both cases report a dark theme.
            if (color == 0) {
                return false
            }
            // Uses the same brightness weights as the text color helper. Black text (0,0,0) scores
            // 1 and returns true, while white text scores 0 and returns false.
            return 1 - (Color.blue(color) * 0.114 + (Color.green(color) * 0.587 + Color.red(color) * 0.299)) / 255 >= 0.5
        }

        @JvmStatic
        fun createAverageCalculatorViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            application: Application,
            evaluationMapper: EvaluationMapper,
            viewAttachable: ViewAttachable
        ): AverageCalculatorViewModelImpl {
            // Each factory below creates a new instance on every call and passes its arguments in
            // the order it receives them. A parameter list therefore has to follow the
            // constructor's order. Nothing here caches the result or attaches it to a
            // ViewModelStore.
            return AverageCalculatorViewModelImpl(
                callbackRegistry, commandDispatcher, authenticationService, application, evaluationMapper,
                viewAttachable
            )
        }

        @JvmStatic
        fun createLepEventsViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            viewAttachable: ViewAttachable,
            profileRepository: ProfileRepository,
            lepEventsRepository: LepEventsRepository,
            application: Application
        ): LepEventsViewModelImpl {
            // Passes its arguments in declaration order, with the two repositories ahead of the
            // application.
            return LepEventsViewModelImpl(
                callbackRegistry, commandDispatcher, authenticationService, viewAttachable, profileRepository,
                lepEventsRepository, application
            )
        }

        @JvmStatic
        fun createOmissionsBySubjectViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            viewAttachable: ViewAttachable,
            application: Application,
            profileRepository: ProfileRepository
        ): OmissionsBySubjectViewModelImpl {
            // Passes its arguments in declaration order, with the profile repository last.
            return OmissionsBySubjectViewModelImpl(
                callbackRegistry, commandDispatcher, authenticationService, viewAttachable, application,
                profileRepository
            )
        }

        @JvmStatic
        fun createPersonalDataInputViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            application: Application,
            profileRepository: ProfileRepository,
            viewAttachable: ViewAttachable
        ): PersonalDataInputViewModelImpl {
            // Passes its arguments in declaration order, with the profile repository ahead of
            // viewAttachable.
            return PersonalDataInputViewModelImpl(
                callbackRegistry, commandDispatcher, authenticationService, application, profileRepository,
                viewAttachable
            )
        }

        @JvmStatic
        fun createSubjectsViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            viewAttachable: ViewAttachable,
            subjectsRepository: SubjectsRepository,
            certificateRepository: CertificateRepository,
            ratingTrigger: RatingTrigger
        ): SubjectsViewModelImpl {
            // Passes its arguments in declaration order; the rating trigger goes last.
            return SubjectsViewModelImpl(
                callbackRegistry, commandDispatcher, authenticationService, viewAttachable, subjectsRepository,
                certificateRepository, ratingTrigger
            )
        }

        @JvmStatic
        fun createNoticeBoardDetailViewModel(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            noticeBoardRepository: NoticeBoardRepository,
            viewAttachable: ViewAttachable
        ): NoticeBoardDetailViewModel {
            // Passes its arguments in declaration order, with the notice board repository ahead of
            // viewAttachable.
            return NoticeBoardDetailViewModel(
                callbackRegistry, commandDispatcher, authenticationService, noticeBoardRepository, viewAttachable
            )
        }

        @JvmStatic
        fun DialogActionButtonLayout?.hasVisibleButtonsOrCheckBox(): Boolean {
            // A null layout returns false. Otherwise the result is true when at least one button
            // is visible or the checkbox prompt is shown.
            return if (this == null) false else visibleButtons.isNotEmpty() || checkBoxPrompt.isVisible()
        }

        @JvmStatic
        fun isMainThread(): Boolean = Looper.myLooper() == Looper.getMainLooper()

        @JvmStatic
        @Suppress("UNCHECKED_CAST")
        fun bundleOf(vararg pairs: Pair<String, Any?>): Bundle {
            // The initial capacity matches the number of pairs. A repeated key keeps only the
            // value from its last pair.
            val bundle = Bundle(pairs.size)
            for ((key, value) in pairs) {
                // Branch order matters. Bundle must be tested before Parcelable because a Bundle
                // is Parcelable, a String goes through the CharSequence branch before
                // Serializable, and arrays must be tested before Serializable because every Java
                // array is Serializable.
                when (value) {
                    // A null value is stored as a null string, so the key is still present in the
                    // bundle.
                    null -> bundle.putString(key, null)
                    is Boolean -> bundle.putBoolean(key, value)
                    is Byte -> bundle.putByte(key, value)
                    is Char -> bundle.putChar(key, value)
                    is Double -> bundle.putDouble(key, value)
                    is Float -> bundle.putFloat(key, value)
                    is Int -> bundle.putInt(key, value)
                    is Long -> bundle.putLong(key, value)
                    is Short -> bundle.putShort(key, value)
                    is Bundle -> bundle.putBundle(key, value)
                    is CharSequence -> bundle.putCharSequence(key, value)
                    is Parcelable -> bundle.putParcelable(key, value)
                    is BooleanArray -> bundle.putBooleanArray(key, value)
                    is ByteArray -> bundle.putByteArray(key, value)
                    is CharArray -> bundle.putCharArray(key, value)
                    is DoubleArray -> bundle.putDoubleArray(key, value)
                    is FloatArray -> bundle.putFloatArray(key, value)
                    is IntArray -> bundle.putIntArray(key, value)
                    is LongArray -> bundle.putLongArray(key, value)
                    is ShortArray -> bundle.putShortArray(key, value)
                    is Array<*> -> {
                        // The value's class is an array class, so it always has a component type
                        // and the !! cannot fail.
                        val componentType = value.javaClass.componentType!!
                        when {
                            Parcelable::class.java.isAssignableFrom(componentType) ->
                                bundle.putParcelableArray(key, value as Array<Parcelable>)
                            // String is also a CharSequence, so this test must come before the
                            // next one to store a real string array.
                            String::class.java.isAssignableFrom(componentType) ->
                                bundle.putStringArray(key, value as Array<String>)
                            CharSequence::class.java.isAssignableFrom(componentType) ->
                                bundle.putCharSequenceArray(key, value as Array<CharSequence>)
                            // The whole array is stored as one Serializable value, not element by
                            // element.
                            Serializable::class.java.isAssignableFrom(componentType) ->
                                bundle.putSerializable(key, value as Serializable)
                            else -> throw IllegalArgumentException(
                                "Illegal value array type " + componentType.canonicalName + " for key \"" + key + "\""
                            )
                        }
                    }
                    is Serializable -> bundle.putSerializable(key, value)
                    is IBinder -> bundle.putBinder(key, value)
                    is Size -> bundle.putSize(key, value)
                    is SizeF -> bundle.putSizeF(key, value)
                    else -> throw IllegalArgumentException(
                        "Illegal value type " + value.javaClass.canonicalName + " for key \"" + key + "\""
                    )
                }
            }
            return bundle
        }

        @JvmStatic
        fun String.hexToBytes(): ByteArray {
            // Each byte needs two characters, so odd-length input is rejected. An empty string
            // produces an empty array.
            require(length % 2 == 0) { "Expected a string of even length" }
            // For each output index i, characters 2i and 2i+1 supply the high and low nibble.
            return ByteArray(length / 2) { i ->
                val high = Character.digit(this[i * 2], 16)
                val low = Character.digit(this[i * 2 + 1], 16)
                // Character.digit returns −1 for a non-hex character in either case. As an
                // example, "0aFF" decodes to 10 and then 255, which toByte() stores as −1.
                require(high != -1 && low != -1) { "input is not hexadecimal" }
                (high * 16 + low).toByte()
            }
        }

        // hypot computes √(dx²+dy²) without overflowing on the intermediate squares. For example,
        // (0,0) to (3,4) gives 5.
        @JvmStatic
        fun distance(x1: Float, y1: Float, x2: Float, y2: Float): Float =
            hypot(x2 - x1, y2 - y1)

        @JvmStatic
        fun ByteArray.bytesToHex(): String {
            // Each byte produces exactly two characters, so the builder's capacity fits the final
            // length.
            val hexString = StringBuilder(2 * size)

            for (b in this) {
                // Masking with 0xff maps the signed byte to 0..255. The byte −1 becomes 255,
                // giving high 15 and low 15, which print as "ff". The output is lowercase and
                // round-trips through hexToBytes.
                val high = (b.toInt() and 0xff) / 16
                val low = (b.toInt() and 0xff) % 16
                hexString.append("0123456789abcdef"[high])
                hexString.append("0123456789abcdef"[low])
            }
            return hexString.toString()
        }

        // Calendar.MONTH is zero-based, so January returns 0.
        @JvmStatic
        fun Calendar.month(): Int = get(Calendar.MONTH)

        @JvmStatic
        fun Calendar.year(): Int = get(Calendar.YEAR)

        @JvmStatic
        fun Calendar.firstDayOfNextMonth(): Calendar = (this.clone() as Calendar).apply {
            add(Calendar.MONTH, 1)
            set(Calendar.DAY_OF_MONTH, 1)
        }

        @JvmStatic
        fun lerp(start: Float, stop: Float, fraction: Float): Float {
            return start * (1 - fraction) + stop * fraction
        }

        @JvmStatic
        fun createNightModePreferences(
            callbackRegistry: BindingCallbackRegistry,
            commandDispatcher: UiCommandDispatcher,
            authenticationService: AuthenticationService,
            preferences: SharedPreferences,
            viewAttachable: ViewAttachable
        ): NightModePreferences {
            // Passes its arguments in declaration order, with the shared preferences ahead of
            // viewAttachable, and returns a new instance on each call.
            return NightModePreferences(
                callbackRegistry, commandDispatcher, authenticationService, preferences, viewAttachable
            )
        }
    }
}
