/*
 * Robolectric checks of Hilt's generated components. The application's component must be the
 * singleton component and must be created once. An activity built through Robolectric must be
 * injected and must get an activity component. A SchoolServer is started once before the tests.
 */
package di

import android.os.Looper
import dagger.hilt.EntryPoints
import dagger.hilt.android.flags.FragmentGetContextFix
import dagger.hilt.internal.GeneratedComponentManager
import di.generated.AppComponents
import hu.obroria.ellenorzo.ObroRiaApp
import hu.obroria.ellenorzo.ui.notSupportedApp.NotSupportedAppActivity
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertNotNull
import org.junit.Assert.assertSame
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The application starts with its singleton component and is injected before its own onCreate
 * body runs; an activity gets its members through its Hilt base and the components under the
 * singleton one.
 */
@RunWith(RobolectricTestRunner::class)
class AppComponentsTest {

    @Test
    fun applicationIsInjectedFromItsComponent() {
        val app = RuntimeEnvironment.getApplication() as ObroRiaApp
        // The app is cast to GeneratedComponentManager, which Hilt's generated application base
        // implements, to reach its component.
        val component = (app as GeneratedComponentManager<*>).generatedComponent()

        assertTrue(component is AppComponents.SingletonC)
        // Asking the app again returns the same instance, so the component is created once and
        // kept.
        assertSame(component, app.generatedComponent())
        assertNotNull(app.appStoreServiceContainer)
        // The entry point the Hilt fragment bases read through FragmentGetContextFix.
        assertTrue(EntryPoints.get(app, FragmentGetContextFix.FragmentGetContextFixEntryPoint::class.java)
            .disableFragmentGetContextFix.isEmpty())
    }

    @Test
    fun activityIsInjectedThroughItsHiltBase() {
        val activity = Robolectric.buildActivity(NotSupportedAppActivity::class.java).setup().get()
        shadowOf(Looper.getMainLooper()).idle()

        assertTrue(activity.injected)
        // The binding's item is the same view model instance, so the injected view model reached
        // the layout.
        assertSame(activity.viewModel, activity.binding.item)
        assertTrue(activity.generatedComponent() is AppComponents.ActivityC)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
