/*
 * Gathers unrelated helpers behind one class: leveled logging under a fixed tag, factory and
 * provider hooks that return a new executor or value holder on each call, a text colour picker for
 * calendar events, and a task continuation that unwraps a successful result or raises IOException.
 * The companion holds static helpers for dialog text and fonts, version qualifier ranking,
 * view-model lookup and construction, HTTP response checks, system properties, dates, array
 * formatting, durations and reflection. Helpers keep no state between calls apart from the two
 * shared instances. compareQualifiers builds on qualifierRank, qualifierNumber and parseNumber,
 * while toState and toResult convert between Result and a stored state value.
 */
package app.util2

import account.AccountSource
import android.app.Application
import android.content.Context
import android.content.ContextWrapper
import android.content.SharedPreferences
import android.graphics.Color
import android.graphics.Typeface
import android.os.Bundle
import android.util.Log
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.fragment.app.e0_2
import androidx.lifecycle.ViewModelProvider
import announcement.AnnouncementTrigger
import auth.AuthenticationService
import app.ui.actions.ViewAttachable as ViewModelNavigation
import app.ui.actions.UiCommandDispatcher as ViewModelResources
import app.ui.actions.BindingCallbackRegistry as ViewModelServices
import okio.Buffer as DataBuffer
import com.alamkanak.weekview.WeekViewEvent as CalendarEvent
import com.alamkanak.weekview.TextColorPicker as ContrastColorProvider
import calendarview.Month
import time.Clock as TimeSource
import common.TextStyleUtils
import common.ThreadFactoryProvider
import binder.ViewModelBinder
import coroutine.FailureResult
import kotlinx.coroutines.Job as JobHandle
import kotlinx.coroutines.CoroutineScope as JobScope
import coroutine.MappedResult
import org.threeten.bp.ZonedDateTime as DateTimeConverter
import org.threeten.bp.ZoneId as DateTimeZoneProvider
import org.threeten.bp.Instant as Timestamp
import di.network.ViewModelFactory
import dialogs.StyledDialog
import executors.ExecutorFactory
import factories.InstanceFactory
import androidx.core.content.res.ResourcesCompat as FontCompat
import holders.ValueHolder
import holders.ValueHolderFactory
import homescreen.HomeViewModel
import okhttp3.Response as HttpResponse
import okhttp3.ResponseBody.Companion.asResponseBody
import hu.obroria.ellenorzo.data.model.remoteConfig.Configuration
import hu.obroria.ellenorzo.ui.home.HomeViewModelImpl
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailViewModelImpl
import hu.obroria.ellenorzo.ui.elrira.menu.LanguageViewModelImpl
import hu.obroria.ellenorzo.ui.main.MainViewModelImpl
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputViewModelImpl
import hu.obroria.ellenorzo.ui.subject.list.SubjectsViewModelImpl
import hu.obroria.ellenorzo.ui.timetable.weekView.TimetableWeekViewModelImpl
import hu.obroria.guardian.R
import java.io.EOFException
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.TypeVariable
import java.util.Calendar
import java.util.Locale
import java.util.concurrent.Executors
import java.util.logging.Logger
import keyed.KeyedViewModelImpl
import kotlin.coroutines.Continuation
import kotlin.reflect.KClass
import language.LanguagePreferences
import app.auth2.LanguageRepository
import language.LanguageSettings
import app.ui.language.LanguageViewModel
import languagetaskdetail.ElriRaDetailViewModel
import app.messages.MessageRepository
import app.omission.OmissionRepository
import app.profile2.ProfileRepository
import providers.InstanceProvider
import app.remoteconfig.RemoteConfigSource
import reporting.ErrorReporter
import screen.ScreenViewModel
import screen.ScreenViewModelImpl
import script.JsBuiltins
import script.JsFunction
import script.JsObject
import script.JsString
import script.JsValue
import auth.AuthenticationService as AuthManager
import simple.SimpleViewModelImpl
import app.profile.StudentRemoteSource
import subjectlist.SubjectsViewModel
import taskrunner.QueuedTask
import taskrunner.WorkQueue
import com.google.android.gms.tasks.Task as PendingTask
import com.google.android.gms.tasks.Continuation as TaskContinuation
import app.timetable.TimeTableRepository
import timetablesettings.TimetableSettings

/**
 * One class serves as executor factory, instance factory, colour picker, task continuation,
 * provider and holder factory. Each interface method ignores instance state, so any instance
 * behaves the same.
 */
class ResourceUtils() : ExecutorFactory, InstanceFactory, ContrastColorProvider, TaskContinuation<Any?, Any?>,
    InstanceProvider, ValueHolderFactory {

    constructor(tag: Any?) : this()

    /**
     * verbose, debug, warn and error share one pattern: they check canLog for their level and then
     * write under the same tag with the matching android.util.Log call.
     */
    fun verbose(message: String) {
        if (canLog(Log.VERBOSE)) {
            Log.v("FirebaseCrashlytics", message, null)
        }
    }

    fun warn(message: String) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, null)
        }
    }

    fun debug(message: String) {
        if (canLog(Log.DEBUG)) {
            Log.d("FirebaseCrashlytics", message, null)
        }
    }

    fun error(message: String) {
        if (canLog(Log.ERROR)) {
            Log.e("FirebaseCrashlytics", message, null)
        }
    }

    fun warn(message: String, throwable: Throwable?) {
        if (canLog(Log.WARN)) {
            Log.w("FirebaseCrashlytics", message, throwable)
        }
    }

    /**
     * INFO and higher always pass without asking the system. VERBOSE and DEBUG pass only if
     * Log.isLoggable enables that level for the tag. For example, canLog(Log.WARN) is true because
     * WARN (5) >= INFO (4).
     */
    fun canLog(level: Int): Boolean {
        return Log.INFO <= level || Log.isLoggable("FirebaseCrashlytics", level)
    }

    /**
     * Each call builds a fresh single-thread executor from the shared thread factory. Callers own
     * the executor they get and must shut it down.
     */
    override fun get(): Any {
        return Executors.newSingleThreadExecutor(ThreadFactoryProvider.DEFAULT)
    }

    // Black text on light event colors, white text otherwise.
    override fun getTextColor(event: CalendarEvent): Int {
        // Perceived brightness uses the 0.299/0.587/0.114 channel weights. White (255,255,255)
        // sums to 255, so darkness is 1 - 1 = 0 < 0.2 and the text is black. Pure red sums to
        // 76.245, so darkness is 0.701 and the text is white.
        val color = event.color
        val red = Color.red(color) * 0.299
        val redGreen = Color.green(color) * 0.587 + red
        return if (1 - (Color.blue(color) * 0.114 + redGreen) / 255 < 0.2) Color.BLACK else Color.WHITE
    }

    @Throws(IOException::class)
    override fun then(task: PendingTask<Any?>): Any? {
        // On success the result must be a Bundle or null, or the cast throws. On failure the
        // task's exception is wrapped as the cause of an IOException with message
        // SERVICE_NOT_AVAILABLE.
        if (task.isSuccessful()) {
            return task.getResult() as Bundle?
        }
        // The failure is logged under the Rpc tag only when debug logging is enabled for that tag,
        // but the exception is thrown either way.
        if (Log.isLoggable("Rpc", Log.DEBUG)) {
            val message = "${task.getException()}"
            Log.d("Rpc", "Error making request: $message")
        }
        throw IOException("SERVICE_NOT_AVAILABLE", task.getException())
    }

    /**
     * Returns a new, separate holder on each call, so holders are never shared between callers.
     */
    override fun create(): Any {
        return ValueHolder<Any?>()
    }

    companion object {
        /**
         * Shared instances for callers that need a ready-made object instead of constructing one.
         */
        @JvmField
        val defaultInstance = ResourceUtils()

        @JvmField
        val crashlyticsInstance = ResourceUtils("FirebaseCrashlytics")

        @JvmStatic
        fun StyledDialog.populateText(
            textView: TextView,
            textRes: Int? = null,
            text: CharSequence? = null,
            fallback: Int = 0,
            typeface: Typeface?,
            textColor: Int? = null
        ) {
            // Literal text takes precedence over resources. Otherwise textRes is used, falling
            // back to fallback when textRes is null. A resolved id of 0 means no text. For
            // example, text = null, textRes = null, fallback = 0 hides the view.
            var value: CharSequence? = null
            if (text != null) {
                value = text
            } else {
                val context = windowContext
                val resId = textRes ?: fallback
                if (resId != 0) {
                    value = context.resources.getText(resId)
                }
            }
            // Showing the text also makes the parent visible, but hiding it sets only the TextView
            // to GONE and leaves the parent as it is.
            if (value != null) {
                (textView.parent as View).visibility = View.VISIBLE
                textView.visibility = View.VISIBLE
                textView.text = value
                // A null typeface keeps whatever typeface the view already had, while the colour
                // helper is always applied, even with a null textColor.
                if (typeface != null) {
                    textView.typeface = typeface
                }
                with(TextStyleUtils) {
                    textView.applyTextColor(windowContext, textColor)
                }
            } else {
                textView.visibility = View.GONE
            }
        }

        @JvmStatic
        fun StyledDialog.font(res: Int? = null, attr: Int? = null): Typeface? {
            var typeface: Typeface? = null
            // A font resource id is loaded directly. Otherwise the font is resolved from the theme
            // attribute.
            if (res != null) {
                try {
                    return FontCompat.getFont(windowContext, res)
                } catch (e: Throwable) {
                    e.printStackTrace()
                    return null
                }
            }
            // With neither a resource id nor an attribute there is nothing to resolve, so the call
            // fails.
            if (attr == null) {
                throw IllegalArgumentException("font: You must specify a resource ID or literal value")
            }
            // The styled-attributes array must be recycled in finally, so it is released even when
            // font loading throws.
            val array = windowContext.theme.obtainStyledAttributes(intArrayOf(attr))
            try {
                val resourceId = array.getResourceId(0, 0)
                // An attribute that does not resolve to a resource gives id 0, and the method then
                // returns null.
                if (resourceId != 0) {
                    val context = windowContext
                    try {
                        typeface = FontCompat.getFont(context, resourceId)
                    } catch (e: Throwable) {
                        e.printStackTrace()
                    }
                }
            } finally {
                array.recycle()
            }
            return typeface
        }

        /**
         * Returns the number that follows the qualifier of the given rank, or 0 if there is none.
         */
        @JvmStatic
        fun qualifierNumber(version: String, rank: Int): Int {
            // Start is the index just past the qualifier word (rc is 2 letters, beta 4, alpha 5).
            // Rank 1 also uses alpha because pre-alpha versions contain alpha. Ranks 0 and 5 start
            // at 0.
            val start = when (rank) {
                4 -> version.indexOf("rc") + 2
                3 -> version.indexOf("beta") + 4
                2, 1 -> version.indexOf("alpha") + 5
                else -> 0
            }
            if (start < version.length) {
                // A number is read only if one of the first two characters after the qualifier is
                // a digit. This allows one separator, as in beta-3. For example, beta.x has no
                // digit in ".x" and gives 0.
                val prefix = version.substring(start, Math.min(start + 2, version.length))
                var hasDigit = false
                for (c in prefix) {
                    if (Character.isDigit(c)) {
                        hasDigit = true
                        break
                    }
                }
                if (hasDigit) {
                    val builder = StringBuilder()
                    // A non-digit at the start position is skipped; any later non-digit ends the
                    // number. Tracing "1.0-beta-3": start is 8, '-' is skipped, '3' is collected,
                    // giving 3. "1.0-beta12" gives 12.
                    for (i in start until version.length) {
                        val c = version[i]
                        if (Character.isDigit(c)) {
                            builder.append(c)
                        } else if (i != start) {
                            break
                        }
                    }
                    return parseNumber(builder.toString())
                }
            }
            return 0
        }

        @JvmStatic
        fun provideSubjectsViewModel(
            binder: ViewModelBinder,
            fragment: Fragment,
            provider: InstanceProvider
        ): SubjectsViewModel {
            // The view model is scoped to the hosting activity's store, so all fragments of one
            // activity share the same instance. Repeated calls return the existing one instead of
            // creating another through the factory.
            val activity = fragment.requireActivity()
            val factory = ViewModelFactory(provider)
            return ViewModelProvider(activity.viewModelStore, factory)
                .get(SubjectsViewModelImpl::class.java) as SubjectsViewModel
        }

        @JvmStatic
        fun provideScreenViewModel(
            binder: ViewModelBinder,
            activity: FragmentActivity,
            provider: InstanceProvider
        ): ScreenViewModel {
            // Activity-scoped like the fragment variants. The factory builds the instance from the
            // provider only the first time it is requested from this store.
            val factory = ViewModelFactory(provider)
            return ViewModelProvider(activity.viewModelStore, factory)
                .get(ScreenViewModelImpl::class.java) as ScreenViewModel
        }

        @JvmStatic
        fun provideHomeViewModel(
            binder: ViewModelBinder,
            fragment: Fragment,
            provider: InstanceProvider
        ): HomeViewModel {
            val activity = fragment.requireActivity()
            val factory = ViewModelFactory(provider)
            return ViewModelProvider(activity.viewModelStore, factory)
                .get(HomeViewModelImpl::class.java) as HomeViewModel
        }

        @JvmStatic
        fun provideElriRaDetailViewModel(
            binder: ViewModelBinder,
            activity: FragmentActivity,
            provider: InstanceProvider
        ): ElriRaDetailViewModel {
            val factory = ViewModelFactory(provider)
            return ViewModelProvider(activity.viewModelStore, factory)
                .get(ElriRaDetailViewModelImpl::class.java) as ElriRaDetailViewModel
        }

        @JvmStatic
        fun provideLanguageViewModel(
            binder: ViewModelBinder,
            fragment: Fragment,
            provider: InstanceProvider
        ): LanguageViewModel {
            val activity = fragment.requireActivity()
            val factory = ViewModelFactory(provider)
            return ViewModelProvider(activity.viewModelStore, factory)
                .get(LanguageViewModelImpl::class.java) as LanguageViewModel
        }

        /**
         * Returns a copy of the response whose body can no longer be read.
         */
        @JvmStatic
        fun stripBody(response: HttpResponse): HttpResponse {
            val request = response.request
            val protocol = response.protocol
            val code = response.code
            val message = response.message
            val handshake = response.handshake
            val headers = response.headers.newBuilder()
            val networkResponse = response.networkResponse
            val cacheResponse = response.cacheResponse
            val priorResponse = response.priorResponse
            val sentRequestAtMillis = response.sentRequestAtMillis
            val receivedResponseAtMillis = response.receivedResponseAtMillis
            // The new body is an empty buffer but keeps the original content type and declared
            // length, or -1 when there is no body. Readers see the same metadata with no bytes.
            val body = DataBuffer().asResponseBody(response.body?.contentType(), response.body?.contentLength() ?: -1L)
            // These checks reject a response the builder could not rebuild, with a message naming
            // the missing field.
            if (code < 0) {
                throw IllegalStateException("code < 0: $code")
            }
            if (request == null) {
                throw IllegalStateException("request == null")
            }
            if (protocol == null) {
                throw IllegalStateException("protocol == null")
            }
            if (message == null) {
                throw IllegalStateException("message == null")
            }
            // Every other field is copied explicitly, so only the body differs from the input.
            return response.newBuilder().request(request).protocol(protocol).message(message).code(code).handshake(handshake)
                .headers(headers.build()).body(body).networkResponse(networkResponse).cacheResponse(cacheResponse)
                .priorResponse(priorResponse).sentRequestAtMillis(sentRequestAtMillis).receivedResponseAtMillis(receivedResponseAtMillis).build()
        }

        @JvmStatic
        fun systemProperty(
            name: String,
            defaultValue: Long,
            minValue: Long = 1,
            maxValue: Long = Long.MAX_VALUE
        ): Long {
            // An unset or unreadable property returns defaultValue as is; the default is not
            // checked against the range.
            val value = readSystemProperty(name) ?: return defaultValue
            // A value that is not a long fails loudly instead of falling back to the default. For
            // example, "abc" throws and so does "0" with the default minimum of 1.
            val parsed = value.toLongOrNull()
                ?: throw IllegalStateException("System property '$name' has unrecognized value '$value'")
            if (!(minValue <= parsed && parsed <= maxValue)) {
                throw IllegalStateException(
                    "System property '$name' should be in range $minValue..$maxValue, but is '$parsed'"
                )
            }
            return parsed
        }

        @JvmStatic
        fun systemProperty(
            name: String,
            defaultValue: Int,
            minValue: Int = 1,
            maxValue: Int = Int.MAX_VALUE
        ): Int {
            // Bounds are widened to long for the check. With the default Int bounds, a property
            // above Int.MAX_VALUE is rejected before the narrowing conversion.
            return systemProperty(name, defaultValue.toLong(), minValue.toLong(), maxValue.toLong()).toInt()
        }

        @JvmStatic
        fun readSystemProperty(name: String): String? {
            var value: String? = null
            try {
                // A SecurityException is swallowed, so a forbidden property reads the same as an
                // absent one and systemProperty then uses its default.
                value = System.getProperty(name)
            } catch (e: SecurityException) {
            }
            return value
        }

        @JvmStatic
        fun toZonedDateTime(calendar: Calendar): DateTimeConverter {
            // The instant comes from the calendar's epoch millis and the zone from its time zone
            // id. SHORT_IDS lets three-letter ids such as EST resolve instead of throwing.
            return DateTimeConverter.ofInstant(
                Timestamp.ofEpochMilli(calendar.timeInMillis),
                DateTimeZoneProvider.of(calendar.timeZone.id, DateTimeZoneProvider.SHORT_IDS)
            )
        }

        /**
         * Calls the named method on the object; only the built-in hasOwnProperty is supported
         * besides functions stored on the object itself.
         */
        @JvmStatic
        fun callMethod(obj: JsObject, name: JsValue, scope: e0_2, args: List<*>): JsValue {
            // The method name must be a JsString; any other value fails the cast.
            val methodName = name as JsString
            // A property stored on the object wins, so an own property named hasOwnProperty hides
            // the built-in. A property that exists but is not a function is an error instead of a
            // fallback.
            if (obj.hasProperty(methodName.value)) {
                val property = obj.getProperty(methodName.value)
                if (property !is JsFunction) {
                    throw IllegalArgumentException(String.format("%s is not a function", methodName.value))
                }
                return property.call(scope, args)
            }
            if ("hasOwnProperty" != methodName.value) {
                throw IllegalArgumentException(String.format("Object has no function %s", methodName.value))
            }
            // The built-in takes exactly the argument count checked here. Its argument is first
            // passed through scope, then turned into a string key for the property check.
            JsBuiltins.assertArgumentCount("hasOwnProperty", 1, args)
            if (obj.hasProperty(scope.o(args[0] as JsValue).stringValue())) {
                return JsValue.TRUE
            }
            return JsValue.FALSE
        }

        @JvmStatic
        fun logTaskEvent(logger: Logger, task: QueuedTask, queue: WorkQueue, message: String) {
            // The message is left-aligned and padded to 22 characters so task names line up in the
            // log. It is logged at FINE, so it appears only when the logger allows that level.
            logger.fine(queue.name + " " + String.format("%-22s", message) + ": " + task.name)
        }

        @JvmStatic
        fun toCalendar(month: Month, day: Int): Calendar {
            // Fields other than year, month and day keep their values from the current moment, so
            // the result carries the current time of day. month.month goes straight into
            // Calendar.MONTH, which counts January as 0.
            val instance = Calendar.getInstance(Locale.getDefault())
            instance.set(Calendar.YEAR, month.year)
            instance.set(Calendar.MONTH, month.month)
            instance.set(Calendar.DAY_OF_MONTH, day)
            return instance
        }

        @JvmStatic
        fun checkSupportResponse(name: String, response: HttpResponse?) {
            // A null response is accepted. A non-null one must have no network, cache or prior
            // response, and the message names which link was present.
            if (response != null) {
                if (response.networkResponse != null) {
                    throw IllegalArgumentException("$name.networkResponse != null")
                }
                if (response.cacheResponse != null) {
                    throw IllegalArgumentException("$name.cacheResponse != null")
                }
                if (response.priorResponse != null) {
                    throw IllegalArgumentException("$name.priorResponse != null")
                }
            }
        }

        /**
         * Appends the value, expanding arrays recursively; [seen] guards against self-referencing arrays.
         */
        @JvmStatic
        fun deepAppend(builder: StringBuilder, value: Any?, seen: MutableMap<Any?, Any?>) {
            // Null prints as the text null instead of throwing.
            if (value == null) {
                builder.append("null")
                return
            }
            if (!value.javaClass.isArray) {
                // A throwing toString is reported and replaced by a placeholder, so formatting the
                // rest of the message continues.
                try {
                    builder.append(value.toString())
                } catch (e: Throwable) {
                    ErrorReporter.report(
                        "SLF4J: Failed toString() invocation on an object of type [" + value.javaClass.name + "]",
                        e
                    )
                    builder.append("[FAILED toString()]")
                }
            } else {
                // Primitive arrays cannot contain themselves, so they are printed flat without
                // consulting seen.
                when (value) {
                    is BooleanArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is ByteArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is CharArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is ShortArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is IntArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is LongArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is FloatArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    is DoubleArray -> {
                        builder.append('[')
                        for (i in value.indices) {
                            builder.append(value[i])
                            if (i != value.size - 1) {
                                builder.append(", ")
                            }
                        }
                        builder.append(']')
                    }
                    else -> {
                        val array = value as Array<*>
                        builder.append('[')
                        // Arrays compare by identity, so seen tracks the arrays currently being
                        // expanded. Removal afterwards means an array repeated as a sibling prints
                        // twice. Only an array inside itself prints as "...", e.g. a =
                        // arrayOf<Any?>(null); a[0] = a gives [[...]].
                        if (!seen.containsKey(array)) {
                            seen[array] = null
                            for (i in array.indices) {
                                deepAppend(builder, array[i], seen)
                                if (i != array.size - 1) {
                                    builder.append(", ")
                                }
                            }
                            seen.remove(array)
                        } else {
                            builder.append("...")
                        }
                        builder.append(']')
                    }
                }
            }
        }

        /**
         * Returns true if the first code points of the buffer look like readable text.
         */
        @JvmStatic
        fun isProbablyUtf8(buffer: DataBuffer): Boolean {
            try {
                // Copying up to 64 bytes into a separate buffer leaves the caller's buffer unread.
                val prefix = DataBuffer()
                buffer.copyTo(prefix, 0L, buffer.size.coerceAtMost(64L))
                // At most 16 code points are inspected. An empty buffer returns true, and an
                // EOFException while decoding returns false.
                for (i in 0 until 16) {
                    if (prefix.exhausted()) {
                        break
                    }
                    val codePoint = prefix.readUtf8CodePoint()
                    // Tab, newline and other whitespace controls are allowed; any other control
                    // code point marks the data as binary.
                    if (Character.isISOControl(codePoint) && !Character.isWhitespace(codePoint)) {
                        return false
                    }
                }
                return true
            } catch (e: EOFException) {
                return false
            }
        }

        @JvmStatic
        fun createKeyedViewModel(
            services: ViewModelServices,
            resources: ViewModelResources,
            authenticationService: AuthenticationService,
            navigation: ViewModelNavigation,
            key: String,
            application: Application
        ): KeyedViewModelImpl {
            // Forwards its arguments unchanged; the argument order must match the constructor.
            return KeyedViewModelImpl(services, resources, authenticationService, navigation, key, application)
        }

        /**
         * Ranks the qualifier of a version: 5 release, 4 rc, 3 beta, 2 alpha, 1 pre-alpha, 0 snapshot.
         */
        @JvmStatic
        fun qualifierRank(version: String): Int {
            // An empty version counts as a release (5).
            if (version.length > 0) {
                // Checks are case-insensitive and go in order rc, beta, alpha, snapshot, so the
                // first match wins. For example, "2.0-beta-rc1" ranks 4.
                val lower = version.toLowerCase(Locale.getDefault())
                if (lower.contains("rc")) {
                    return 4
                }
                if (lower.contains("beta")) {
                    return 3
                }
                if (lower.contains("alpha")) {
                    // "pre" counts only before "alpha": "prealpha" ranks 1, while "alpha-pre"
                    // ranks 2.
                    if (lower.substring(0, lower.indexOf("alpha")).contains("pre")) {
                        return 1
                    }
                    return 2
                }
                if (lower.contains("snapshot")) {
                    return 0
                }
            }
            return 5
        }

        @Suppress("UNCHECKED_CAST")
        @JvmStatic
        fun <T> toResult(state: Any?, continuation: Continuation<T>): Result<T> {
            // A stored FailureResult becomes a failed Result; any other state is taken as the
            // success value with an unchecked cast.
            if (state is FailureResult) {
                return Result.failure(state.throwable)
            }
            return Result.success(state as T)
        }

        @JvmStatic
        fun parseNumber(text: String): Int {
            // Keeping at most 9 digits keeps the value below Int.MAX_VALUE. For example,
            // "12345678901" parses as 123456789. An empty string still throws
            // NumberFormatException.
            return Integer.parseInt(if (text.length > 9) text.substring(0, 9) else text)
        }

        @JvmStatic
        fun startsWithDigit(text: String): Boolean {
            // Trimming removes every character at or below space, control characters included. A
            // blank string returns false.
            val trimmed = text.trim { it <= ' ' }
            return trimmed.length > 0 && Character.isDigit(trimmed[0])
        }

        @JvmStatic
        fun <T> toState(result: Result<T>, onCancellation: ((Throwable) -> Unit)?): Any? {
            val exception = result.exceptionOrNull()
            // A success with a handler is wrapped as MappedResult so the handler travels with the
            // value. A plain success is stored unwrapped and a failure as FailureResult, the form
            // toResult reads back.
            return if (exception == null) {
                if (onCancellation != null) {
                    MappedResult(result.getOrNull(), onCancellation)
                } else {
                    result.getOrNull()
                }
            } else {
                FailureResult(exception)
            }
        }

        @JvmStatic
        fun boxedType(type: Class<*>): Class<*> {
            // Each primitive class maps to its wrapper and void maps to Void. Any other class,
            // including wrappers, is returned unchanged.
            if (type == Integer.TYPE) {
                return Int::class.javaObjectType
            }
            if (type == java.lang.Float.TYPE) {
                return Float::class.javaObjectType
            }
            if (type == java.lang.Byte.TYPE) {
                return Byte::class.javaObjectType
            }
            if (type == java.lang.Double.TYPE) {
                return Double::class.javaObjectType
            }
            if (type == java.lang.Long.TYPE) {
                return Long::class.javaObjectType
            }
            if (type == Character.TYPE) {
                return Char::class.javaObjectType
            }
            if (type == java.lang.Boolean.TYPE) {
                return Boolean::class.javaObjectType
            }
            if (type == java.lang.Short.TYPE) {
                return Short::class.javaObjectType
            }
            return if (type == Void.TYPE) Void::class.java else type
        }

        @JvmStatic
        fun levelFor(index: Int): Int {
            // Indexes 0 to 4 map to levels 1 to 5; anything else, negatives included, gives 0. For
            // example, levelFor(2) is 3.
            return when (index) {
                0 -> 1
                1 -> 2
                2 -> 3
                3 -> 4
                4 -> 5
                else -> 0
            }
        }

        /**
         * Maps a subject category code to its color resource.
         */
        @JvmStatic
        fun subjectColor(category: String?): Int {
            // Several codes share one colour resource. Null and unknown codes fall through to the
            // default colour.
            return when (category) {
                "0", "7688" -> R.color.subject_0
                "1197", "1242" -> R.color.subject_1197
                "1198", "1200" -> R.color.subject_1198
                "1201", "1202", "1203", "1204", "1205", "1206", "1207", "1208", "1209",
                "6727", "6728", "6729", "6730", "6731", "6732", "6733", "6734",
                "6737", "6738", "6739", "6740", "6741", "6742", "6743", "6744" -> R.color.subject_1201
                "1210", "1230" -> R.color.subject_1210
                "1212", "1213" -> R.color.subject_1212
                "1217", "1293", "6708", "6754", "8271" -> R.color.subject_1217
                "1218", "1221", "1222", "1223" -> R.color.subject_1218
                "1219", "1220" -> R.color.subject_1219
                "1224", "1225", "1226", "1228", "1241" -> R.color.subject_1224
                "1235" -> R.color.subject_1235
                "1236", "1237", "1238", "1239", "1240" -> R.color.subject_1236
                "1248" -> R.color.subject_1248
                "5221" -> R.color.subject_5221
                else -> R.color.subject_default
            }
        }

        /**
         * Uses only the first of the comma separated category codes.
         */
        @JvmStatic
        fun subjectColorOfFirst(categories: String?): Int {
            var value = categories
            // Only the text before the first comma is used: "1235,1248" is looked up as "1235".
            // With null, index stays -1 and the default colour results.
            val index = value?.indexOf(',') ?: -1
            if (index != -1) {
                value = value?.substring(0, index)
            }
            return subjectColor(value)
        }

        @JvmStatic
        fun compareVersionParts(first: List<Int>, second: List<Int>): Int {
            val size = first.size
            val size1 = second.size
            val max = Math.max(size, size1)
            // Missing trailing parts count as 0, so [1, 2] equals [1, 2, 0]. Parts compare
            // numerically, so [1, 10] is greater than [1, 9].
            for (i in 0 until max) {
                if ((if (i < size) first[i] else 0) > (if (i < size1) second[i] else 0)) {
                    return 1
                }
                if ((if (i < size) first[i] else 0) < (if (i < size1) second[i] else 0)) {
                    return -1
                }
            }
            return 0
        }

        @JvmStatic
        fun compareQualifiers(first: String, second: String): Int {
            // Two empty qualifiers are equal. Otherwise the rank decides first, e.g. a release (5)
            // beats any rc (4).
            if (first.length > 0 || second.length > 0) {
                val rank = qualifierRank(first)
                val rank1 = qualifierRank(second)
                if (rank > rank1) {
                    return 1
                }
                if (rank < rank1) {
                    return -1
                }
                // Qualifier numbers break ties only for ranks 1 to 4. For example, "beta2" vs
                // "beta10" reads 2 and 10 and returns -1. Releases and snapshots of equal rank are
                // equal.
                if (rank != 5 && rank != 0) {
                    val number = qualifierNumber(first, rank)
                    val number1 = qualifierNumber(second, rank1)
                    if (number > number1) {
                        return 1
                    }
                    if (number < number1) {
                        return -1
                    }
                }
            }
            return 0
        }

        @JvmStatic
        fun formatDuration(ns: Long): String {
            val s = when {
                // Each branch adds or subtracts half a unit before the truncating division, so
                // values round to the nearest unit away from zero. For example, 1_500_000 ns
                // becomes (1_500_000 + 500_000) / 1_000_000 = 2 ms.
                ns <= -999_500_000L -> "${(ns - 500_000_000L) / 1_000_000_000L} s "
                ns <= -999_500L -> "${(ns - 500_000L) / 1_000_000L} ms"
                ns <= 0L -> "${(ns - 500L) / 1_000L} \u00b5s"
                // The 999_500 cut-offs send values that would round up to 1000 into the next unit,
                // so 999_600 ns prints as 1 ms, not 1000 µs.
                ns < 999_500L -> "${(ns + 500L) / 1_000L} \u00b5s"
                ns < 999_500_000L -> "${(ns + 500_000L) / 1_000_000L} ms"
                else -> "${(ns + 500_000_000L) / 1_000_000_000L} s "
            }
            // The result is right-aligned to width 6. The trailing space after "s" keeps seconds
            // the same width as the two-letter units.
            return String.format("%6s", s)
        }

        @JvmStatic
        fun findApplication(context: Context): Application {
            if (context is Application) {
                return context
            }
            // Unwraps nested wrappers through baseContext until an Application appears. The loop
            // ends when the chain reaches a context that is not a wrapper, and then the call
            // fails.
            var current: Context? = context
            while (current is ContextWrapper) {
                current = current.baseContext
                if (current is Application) {
                    return current
                }
            }
            throw IllegalStateException("Could not find an Application in the given context: $context")
        }

        /**
         * Returns the class of the type argument at [index] of the instance's generic superclass.
         */
        @JvmStatic
        fun typeArgumentClass(instance: Any, index: Int): KClass<*> {
            val genericSuperclass = instance.javaClass.genericSuperclass
            // Only a generic superclass has type arguments to read, so a plain superclass is
            // rejected.
            if (genericSuperclass is Class<*>) {
                throw IllegalArgumentException(
                    "getTypeAsClass(): superclass(" + genericSuperclass::class.qualifiedName +
                        ") of the instance(" + instance::class.qualifiedName + ") is not generic."
                )
            }
            // index must be within the superclass's argument count. An argument still given as a
            // type variable cannot become a class and is rejected.
            var type = (genericSuperclass as ParameterizedType).actualTypeArguments[index]
            if (type is TypeVariable<*>) {
                throw IllegalArgumentException("getTypeAsClass(): type(" + type.name + ") is not specified.")
            }
            // A parameterized argument is reduced to its raw class. For example, index 1 of
            // Base<String, List<Int>> yields List.
            if (type is ParameterizedType) {
                type = type.rawType
            }
            return (type as Class<*>).kotlin
        }

        /**
         * Returns the index of the first character of [text] from [startIndex] that is one of
         * [delimiters], or the length of [text] if there is none.
         */
        @JvmStatic
        fun delimiterOffset(text: String, delimiters: String, startIndex: Int): Int {
            val length = text.length
            // A startIndex at or past the end returns the length at once. For example, "a=b;c"
            // with delimiters "=;" from 0 returns 1.
            for (i in startIndex until length) {
                if (delimiters.contains(text[i])) {
                    return i
                }
            }
            return text.length
        }

        @JvmStatic
        fun isActive(scope: JobScope): Boolean {
            // A scope whose context has no Job counts as active.
            val job = scope.coroutineContext[JobHandle.Key]
            return job?.isActive ?: true
        }

        @JvmStatic
        fun createSimpleViewModel(
            services: ViewModelServices,
            resources: ViewModelResources,
            authenticationService: AuthenticationService,
            navigation: ViewModelNavigation
        ): SimpleViewModelImpl {
            // Plain constructor forwarding, with arguments passed in the constructor's order.
            return SimpleViewModelImpl(services, resources, authenticationService, navigation)
        }

        @JvmStatic
        fun createMainViewModel(
            services: ViewModelServices,
            resources: ViewModelResources,
            authenticationService: AuthenticationService,
            application: Application,
            preferences: SharedPreferences,
            application1: Application,
            languageRepository: LanguageRepository,
            languageSettings: LanguageSettings,
            languagePreferences: LanguagePreferences,
            profileRepository: ProfileRepository,
            omissionRepository: OmissionRepository,
            messageRepository: MessageRepository,
            announcementTrigger: AnnouncementTrigger,
            timeSource: TimeSource,
            configuration: Configuration,
            authManager: AuthManager,
            navigation: ViewModelNavigation,
            value: String
        ): MainViewModelImpl {
            // Both Application parameters are passed through in their own positions. Swapping
            // arguments of the same type compiles but changes meaning.
            return MainViewModelImpl(
                services, resources, authenticationService, application, preferences, application1,
                languageRepository, languageSettings, languagePreferences, profileRepository, omissionRepository,
                messageRepository, announcementTrigger, timeSource, configuration, authManager, navigation, value
            )
        }

        @JvmStatic
        fun createBankAccountInputViewModel(
            services: ViewModelServices,
            resources: ViewModelResources,
            authenticationService: AuthenticationService,
            accountSource: AccountSource,
            studentRemoteSource: StudentRemoteSource,
            application: Application,
            profileRepository: ProfileRepository,
            authManager: AuthManager,
            remoteConfigSource: RemoteConfigSource,
            navigation: ViewModelNavigation
        ): BankAccountInputViewModelImpl {
            // Forwards every dependency in declaration order; the argument list must follow any
            // change to the constructor.
            return BankAccountInputViewModelImpl(
                services, resources, authenticationService, accountSource, studentRemoteSource, application,
                profileRepository, authManager, remoteConfigSource, navigation
            )
        }

        @JvmStatic
        fun createTimetableWeekViewModel(
            services: ViewModelServices,
            resources: ViewModelResources,
            authenticationService: AuthenticationService,
            navigation: ViewModelNavigation,
            timeTableRepository: TimeTableRepository,
            application: Application,
            timetableSettings: TimetableSettings
        ): TimetableWeekViewModelImpl {
            // Forwards the timetable dependencies unchanged; nothing is scoped or cached here,
            // unlike the provide functions.
            return TimetableWeekViewModelImpl(
                services, resources, authenticationService, navigation, timeTableRepository, application,
                timetableSettings
            )
        }
    }
}
