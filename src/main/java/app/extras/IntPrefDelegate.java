/*
 * Backs an Integer property with one SharedPreferences key. A read returns the stored int, or
 * defaultValue when the key is absent. A write commits the new int at once.
 */
package app.extras;

import android.content.SharedPreferences;

import kotlin.properties.ReadWriteProperty;
import kotlin.reflect.KProperty;

public final class IntPrefDelegate implements ReadWriteProperty<Object, Integer> {
    public final SharedPreferences preferences;
    public final String key;
    public final int defaultValue;

    @Override
    public final Integer getValue(Object thisRef, KProperty<?> property) {
        return Integer.valueOf(this.preferences.getInt(this.key, this.defaultValue));
    }

    @Override
    public final void setValue(Object thisRef, KProperty<?> property, Integer value) {
        // The value is unboxed before storing, and commit() blocks until the write is done.
        this.preferences.edit().putInt(this.key, ((Number) value).intValue()).commit();
    }

    public IntPrefDelegate(SharedPreferences sharedPreferences, String key, int defaultValue) {
        this.preferences = sharedPreferences;
        this.key = key;
        this.defaultValue = defaultValue;
    }
}
