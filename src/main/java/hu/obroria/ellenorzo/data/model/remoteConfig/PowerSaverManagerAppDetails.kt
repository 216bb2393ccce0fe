/*
 * Names an app component by package and class, with a manufacturer, and turns it into an explicit
 * Intent; the companion gives Gson's list type.
 */
package hu.obroria.ellenorzo.data.model.remoteConfig

import android.content.ComponentName
import android.content.Intent
import java.lang.reflect.Type
import com.google.gson.reflect.TypeToken

data class PowerSaverManagerAppDetails(
    val packageName: String,
    val className: String,
    val manufacturer: String
) {
    /**
     * Only the component is set, with no action or flags, and the manufacturer is not used.
     */
    fun toIntent(): Intent {
        return Intent().setComponent(
            ComponentName(packageName, className)
        )
    }

    companion object {
        val type: Type = object : TypeToken<List<PowerSaverManagerAppDetails>>() {}.type
    }
}
