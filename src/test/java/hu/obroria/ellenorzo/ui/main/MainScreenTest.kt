package hu.obroria.ellenorzo.ui.main

import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import app.main.callbacks.CountType
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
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

    private fun views(view: View): List<View> =
        listOf(view) + ((view as? ViewGroup)?.let { group -> (0 until group.childCount).flatMap { views(group.getChildAt(it)) } } ?: emptyList())

    /** The lessons tab shows the timetable; a day picked in its calendar lists that day's lessons. */
    @Test
    fun lessonsTabListsThePickedDaysLessons() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.LESSONS.menuItemId!!
        val lessons = activity.findViewById<View>(R.id.fragmentContainer)
        // The seed's lessons are on Monday (Matematika) and Tuesday (Magyar nyelv) of this week.
        val monday = LocalDate.now().with(DayOfWeek.MONDAY)
        val (day, subject) = if (monday.month == LocalDate.now().month) monday to "Matematika" else monday.plusDays(1) to "Magyar nyelv"
        SignInSteps.waitFor { views(lessons).any { it is TextView && it.text.toString() == "${day.dayOfMonth}" } }
        views(lessons).first { it is TextView && it.text.toString() == "${day.dayOfMonth}" }.performClick()
        SignInSteps.waitFor { subject in texts(lessons) }

        assertTrue(texts(lessons).contains(subject))
    }

    /** The omissions tab counts the student's two omissions (one justified) and lists them by year and day. */
    @Test
    fun omissionsTabCountsAndListsTheOmissions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.OMISSIONS.menuItemId!!
        val omissions = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Total: 2" in texts(omissions) }

        assertTrue(texts(omissions).containsAll(listOf("Total: 2", "Justified: 1", "To be justified: 1")))
        assertTrue(texts(omissions).contains("${LocalDate.now().minusDays(1).year}"))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
