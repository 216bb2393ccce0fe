/*
 * Checks BooleanPrefDelegate against real SharedPreferences from Robolectric: the default before
 * any write, then the written value.
 */
package app.extras

import android.app.Application
import android.content.Context
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.annotation.Config

@RunWith(RobolectricTestRunner::class)
@Config(application = Application::class)
class PreferenceDelegateTest {

    @Test
    fun storedValueIsReadBackAndMissingKeyReadsAsDefault() {
        val preferences = RuntimeEnvironment.getApplication().getSharedPreferences("settings", Context.MODE_PRIVATE)
        var skipCheck: Boolean by BooleanPrefDelegate(preferences, "skipRootedDeviceCheck", false)

        // Nothing is stored yet, so the default false is read.
        assertEquals(false, skipCheck)
        skipCheck = true
        assertEquals(true, skipCheck)
        // Reading the preferences directly shows the write reached them, not just the delegate.
        assertEquals(true, preferences.getBoolean("skipRootedDeviceCheck", false))
    }
}
