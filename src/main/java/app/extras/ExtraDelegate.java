/*
 * Maps a property to an Intent extra named after the property, and casts the receiver to Intent.
 * Reads fall back to defaultValue, and writes of null remove the extra.
 */
package app.extras;

import android.content.Intent;
import android.os.Bundle;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class ExtraDelegate implements ReadWriteProperty {
    public final Object defaultValue;

    @Override
    public final Object getValue(Object thisRef, KProperty property) {
        Bundle extras = ((Intent) thisRef).getExtras();
        // An Intent with no extras Bundle reads as having no value.
        Object extra = extras != null ? extras.get(property.getName()) : null;
        // Only a String extra counts, so an extra of another type reads like a missing one and
        // yields defaultValue.
        String str = extra instanceof String ? (String) extra : null;
        return str == null ? this.defaultValue : str;
    }

    @Override
    public final void setValue(Object thisRef, KProperty property, Object value) {
        Intent intent = (Intent) thisRef;
        String name = property.getName();
        // Assigning null removes the extra, so the next read returns defaultValue.
        if (value == null) {
            intent.removeExtra(name);
        } else {
            intent.putExtra(name, (String) value);
        }
    }

    public ExtraDelegate(Object defaultValue) {
        this.defaultValue = defaultValue;
    }
}
