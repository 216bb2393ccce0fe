package hu.obroria.ellenorzo.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.callbacks.CountType
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner

/**
 * The main screen the sign-in opens: its toolbar names the signed-in student, its bottom navigation
 * starts on the dashboard, which lists what is new.
 */
@RunWith(RobolectricTestRunner::class)
class MainScreenTest {

    private fun texts(view: View): List<String> = when (view) {
        is TextView -> listOf(view.text.toString())
        is ViewGroup -> (0 until view.childCount).flatMap { texts(view.getChildAt(it)) }
        else -> emptyList()
    }

    @Test
    fun signedInStudentIsNamedAndTheDashboardIsSelected() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(activity.binding.toolbar) }

        assertTrue(texts(activity.binding.toolbar).contains("Minta Bence"))
        assertEquals(CountType.DASHBOARD.menuItemId, activity.binding.navigation.selectedItemId)
    }

    /** The dashboard, the first tab, lists the student's latest grade and homework from the school. */
    @Test
    fun dashboardListsTheLatestGradeAndHomework() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Matematika" in texts(dashboard) && "Magyar nyelv" in texts(dashboard) }

        assertTrue(texts(dashboard).containsAll(listOf("Matematika", "Törtek", "Magyar nyelv")))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
