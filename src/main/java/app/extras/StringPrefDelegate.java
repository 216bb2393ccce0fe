/*
 * Backs a String property with one SharedPreferences key. A read returns the stored string, or
 * defaultValue when the key is absent. A write commits at once.
 */
package app.extras;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class StringPrefDelegate implements ReadWriteProperty<Object, String> {
    public final SharedPreferences preferences;
    public final String key;
    public final String defaultValue;

    @Override
    public final String getValue(Object thisRef, KProperty<?> property) {
        return this.preferences.getString(this.key, this.defaultValue);
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, String value) {
        // Passing null to putString removes the key, so the next read returns defaultValue.
        this.preferences.edit().putString(this.key, (String) value).commit();
    }

    public StringPrefDelegate(SharedPreferences sharedPreferences, String key, String defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
