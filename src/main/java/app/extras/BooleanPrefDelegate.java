/*
 * Backs a Boolean property with one SharedPreferences key. A read returns the stored flag, or
 * defaultValue when the key is absent. A write commits the new flag at once.
 */
package app.extras;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class BooleanPrefDelegate implements ReadWriteProperty<Object, Boolean> {
    public final SharedPreferences preferences;
    public final String key;
    public final boolean defaultValue;

    @Override
    public final Boolean getValue(Object thisRef, KProperty<?> property) {
        return Boolean.valueOf(this.preferences.getBoolean(this.key, this.defaultValue));
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, Boolean value) {
        // commit() writes synchronously on the calling thread, and its success result is dropped.
        this.preferences.edit().putBoolean(this.key, ((Boolean) value).booleanValue()).commit();
    }

    public BooleanPrefDelegate(SharedPreferences sharedPreferences, String key, boolean defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
