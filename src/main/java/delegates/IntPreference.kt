/*
 * Delegates an Int? property to an Intent's extras, so a property declared with it reads and
 * writes the extra directly.
 */
package delegates

import android.content.Intent
import kotlin.properties.ReadWriteProperty
import kotlin.reflect.KProperty

/**
 * An Int extra of an intent, kept under key or, when key is null, under the property's name. A
 * missing extra reads as null; setting null removes it.
 */
class IntPreference(private val key: String?) : ReadWriteProperty<Intent, Int?> {

    override fun getValue(thisRef: Intent, property: KProperty<*>): Int? {
        val name = key ?: property.name
        // hasExtra is checked first because getIntExtra cannot tell a stored 0 from its default. A
        // stored 0 reads as 0, while a missing extra reads as null.
        return if (thisRef.hasExtra(name)) thisRef.getIntExtra(name, 0) else null
    }

    override fun setValue(thisRef: Intent, property: KProperty<*>, value: Int?) {
        val name = key ?: property.name
        if (value == null) thisRef.removeExtra(name) else thisRef.putExtra(name, value)
    }
}
