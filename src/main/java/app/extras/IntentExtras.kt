/*
 * Gives intents typed properties. Each delegate reads and writes an extra keyed by the Kotlin
 * property's name, so renaming a property changes its key. Fragments get a startup command kept in
 * their arguments. The rest are small shared helpers for lists, text, HTML, JSON, live data and
 * preferences.
 */
@file:JvmMultifileClass
@file:JvmName("IntentExtrasKt")

package app.extras

import android.content.Context
import android.content.Intent
import android.content.SharedPreferences
import android.os.Bundle
import android.os.Parcelable
import android.text.Spanned
import android.view.View
import android.widget.TextView
import androidx.annotation.ColorRes
import androidx.core.content.ContextCompat
import androidx.core.text.HtmlCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData
import androidx.recyclerview.widget.RecyclerView
import com.google.gson.Gson
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import io.reactivex.Completable
import io.reactivex.Maybe
import org.threeten.bp.LocalDate
import recycler.ListAdapter
import java.io.Serializable
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/*
 * The extras that screens pass to each other in their intents, each under its property's name, and
 * small helpers that the screens share.
 */

/**
 * A Parcelable extra; null removes it.
 */
internal class ParcelableExtra<T : Parcelable> : ReadWriteProperty<Intent, T?> {
    /**
     * A stored value of another Parcelable type under this key fails only where it is used as T.
     */
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        thisRef.getParcelableExtra(property.name)

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value == null) thisRef.removeExtra(property.name) else thisRef.putExtra(property.name, value)
    }
}

/**
 * A list of Parcelables; null removes it.
 */
internal class ParcelableListExtra<T : Parcelable> : ReadWriteProperty<Intent, List<T>?> {
    override fun getValue(thisRef: Intent, property: KProperty<*>): List<T>? =
        thisRef.getParcelableArrayListExtra(property.name)

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: List<T>?) {
        // Copied into an ArrayList because the Intent method requires one.
        if (value == null) thisRef.removeExtra(property.name)
        else thisRef.putParcelableArrayListExtra(property.name, ArrayList(value))
    }
}

/**
 * A Serializable extra; null removes it.
 */
internal class SerializableExtra<T : Serializable> : ReadWriteProperty<Intent, T?> {
    /**
     * getSerializableExtra returns Serializable, hence the unchecked cast to T.
     */
    @Suppress("UNCHECKED_CAST")
    override fun getValue(thisRef: Intent, property: KProperty<*>): T? =
        thisRef.getSerializableExtra(property.name) as T?

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: T?) {
        if (value == null) thisRef.removeExtra(property.name) else thisRef.putExtra(property.name, value)
    }
}

/**
 * No value removes this extra: writing false stores false, and reading falls back to defaultValue
 * only when the key is absent.
 */
internal class BooleanExtra(private val defaultValue: Boolean) : ReadWriteProperty<Intent, Boolean> {
    override fun getValue(thisRef: Intent, property: KProperty<*>): Boolean =
        thisRef.getBooleanExtra(property.name, defaultValue)

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Boolean) {
        thisRef.putExtra(property.name, value)
    }
}

/**
 * One shared shape for the String extras below, each keyed by its own property name.
 */
@Suppress("UNCHECKED_CAST")
private fun stringExtra() = ExtraDelegate(null) as ReadWriteProperty<Intent, String?>

var Intent.pageTitle: String? by stringExtra()

var Intent.instituteCode: String? by stringExtra()

var Intent.announcedTestUid: String? by stringExtra()

/**
 * Both flags read false when the extra was never put.
 */
var Intent.schoolYearHasChanged: Boolean by BooleanExtra(false)

var Intent.showForgottenPasswordMessageOption: Boolean by BooleanExtra(false)

var Intent.timetableSelectedDate: LocalDate? by SerializableExtra()

/**
 * The main screen's startup command, a MainNavigationEvent.
 */
var Intent.startupCommand: Serializable? by SerializableExtra()

/**
 * The announced test to show, read back as announcedTestUid.
 */
fun Intent.setZaldaNoUid(uid: String) {
    announcedTestUid = uid
}

/**
 * The command (a MainNavigationEvent) that the main screen passed to this fragment when it created
 * it, kept in its arguments.
 */
var Fragment.fragmentStartupCommand: Serializable?
    @JvmName("fragmentStartupCommandOf")
    get() = arguments?.getSerializable("fragmentStartupCommand")
    set(value) {
        // Reuses existing arguments so their other keys survive; a fragment without arguments gets
        // a new Bundle. Fragment.setArguments throws once the fragment's state is saved.
        arguments = (arguments ?: Bundle()).apply { putSerializable("fragmentStartupCommand", value) }
    }

/**
 * The property getter's JvmName keeps it from clashing with this function, which has the same JVM
 * signature.
 */
fun Fragment.getFragmentStartupCommand(): Serializable? = fragmentStartupCommand

/**
 * Sets the adapter on first use, then hands it every list the data emits while the owner is
 * active.
 */
fun <T : Any> RecyclerView.observeAndSetAdapter(owner: LifecycleOwner, data: LiveData<List<T>>, adapter: ListAdapter<T>) {
    // The identity check avoids resetting an adapter already in place, which would discard the
    // RecyclerView's views.
    if (this.adapter !== adapter) this.adapter = adapter
    // Lists arrive only while the owner is started. Each call adds another observer, so calling
    // twice for one owner submits every list twice.
    data.observe(owner) { adapter.submitList(it) }
}

/**
 * Has the same JVM signature as the extension above, hence its separate JVM name.
 */
@JvmName("observeAndSetAdapterOf")
fun <T : Any> observeAndSetAdapter(view: RecyclerView, owner: LifecycleOwner, data: LiveData<List<T>>, adapter: ListAdapter<T>) =
    view.observeAndSetAdapter(owner, data, adapter)

/**
 * Shows a fixed list.
 */
fun <T : Any> RecyclerView.setAdapterWithItems(items: List<T>, adapter: ListAdapter<T>) {
    if (this.adapter !== adapter) this.adapter = adapter
    adapter.submitList(items)
}

/**
 * Legacy mode separates block elements with blank lines.
 */
fun String.fromHtml(): Spanned = HtmlCompat.fromHtml(this, HtmlCompat.FROM_HTML_MODE_LEGACY)

/**
 * The text inside the HTML tag, e.g. "<strong>text</strong>".
 */
fun wrapWithTag(text: String, tag: String) = "<$tag>$text</$tag>"

/**
 * Shows the text, or hides the view when there is none.
 */
fun TextView.setTextOrHide(text: CharSequence?) {
    this.text = text
    // Null and empty both hide the view with GONE, so it takes no layout space; the text is set
    // either way.
    visibility = if (text.isNullOrEmpty()) View.GONE else View.VISIBLE
}

/**
 * "-" in place of a missing or empty value.
 */
fun orDash(value: String?): String = if (value.isNullOrEmpty()) "-" else value

/**
 * Same as isOneOf: true when the receiver equals any argument, e.g. 2.containsAny(1, 2).
 */
fun <T> T.containsAny(vararg values: T) = this in values

fun <T> T.isOneOf(vararg values: T) = this in values

/**
 * True when at least one value is in the collection; with no values it is false.
 */
fun <T> Collection<T>.containsAny(vararg values: T) = values.any { it in this }

/**
 * An empty Maybe for null.
 */
fun <T> T?.toOptional(): Maybe<T> = if (this == null) Maybe.empty() else Maybe.just(this)

/**
 * Each list element is spread into the result, and every other value, null included, stays one
 * item, e.g. [[a, b], c] gives [a, b, c]. Only one level is flattened, and the cast to T is
 * unchecked.
 */
@Suppress("UNCHECKED_CAST")
fun <T> flattenAndCast(values: Array<Any?>): List<T> =
    values.flatMap { it as? List<*> ?: listOf(it) } as List<T>

fun Any.toJson(): String = Gson().toJson(this)

/**
 * A JSON null counts as a missing member.
 */
fun JsonObject.getJsonElementOrNull(name: String): JsonElement? = get(name)?.takeUnless { it.isJsonNull }

/**
 * asString throws for an object member; numbers and booleans come back as text.
 */
fun JsonObject.getJsonString(name: String): String? = getJsonElementOrNull(name)?.asString

fun Context.getColorCompat(@ColorRes colorRes: Int) = ContextCompat.getColor(this, colorRes)

/**
 * Appends the items to the list the live data holds.
 */
fun <T> MutableLiveData<List<T>>.appendToLiveList(items: List<T>) {
    // A null value counts as empty, so the first call sets the list to items. Setting value must
    // happen on the main thread.
    value = value.orEmpty() + items
}

/**
 * Replaces the item at index.
 */
fun <T> MutableLiveData<List<T>>.setListItem(item: T, index: Int) {
    // Copies before replacing, so observers get a new list. An index outside the list throws, and
    // with a null value every index does.
    value = value.orEmpty().toMutableList().also { it[index] = item }
}

/**
 * Writes to the preferences when subscribed, and completes once written.
 */
fun SharedPreferences.preferencesFlow(write: SharedPreferences.Editor.() -> Unit): Completable =
    Completable.fromAction { edit().apply(write).commit() }
