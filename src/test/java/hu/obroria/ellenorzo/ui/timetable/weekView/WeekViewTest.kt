/*
 * Opens the week view of the current week for a signed-in user, waits until the lessons the
 * activity supplies include a physical education lesson, and clicks it. The click goes straight to
 * the view's event click listener, and the test builds the details screen from the intent that
 * follows. That screen must name the lesson and show a room text starting with Tornaterem.
 */
package hu.obroria.ellenorzo.ui.timetable.weekView

import android.content.Intent
import android.graphics.RectF
import app.extras.timetableSelectedDate
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity
import hu.obroria.server.SchoolServer
import hu.obroria.server.SeedData
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate

/**
 * The week view lays out the week's lessons, and a lesson opens its details.
 */
@RunWith(RobolectricTestRunner::class)
class WeekViewTest {

    @Test
    fun weekLessonOpensItsDetails() {
        SignInSteps.signedIn()
        // Monday of the week that holds today in the seed data's zone, so the week shown matches
        // the server's dates.
        val monday = LocalDate.now(SeedData.zone).with(DayOfWeek.MONDAY)
        val intent = Intent().setClassName("hu.obroria.guardian", TimetableWeekViewActivity::class.java.name)
        intent.timetableSelectedDate = monday
        val week = Robolectric.buildActivity(TimetableWeekViewActivity::class.java, intent).setup().get()
        val weekView = week.binding.weekView
        // events() asks the activity's month listener for Monday's month afresh on each call, the
        // same call the view makes when it draws, so the wait sees lessons as they arrive.
        fun events() = weekView.getMonthChangeListener()!!.onMonthChange(monday.year, monday.monthValue)
        SignInSteps.waitFor { events().any { it.name.orEmpty().contains("Testnevelés") } }

        // An empty rectangle is enough because the listener is called directly and the view's
        // touch handling is bypassed.
        weekView.eventClickListener!!.onEventClick(events().first { it.name.orEmpty().contains("Testnevelés") }, RectF())
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(week).nextStartedActivity?.also { next = it } != null }
        val lesson = Robolectric.buildActivity(TimeTableItemDetailActivity::class.java, next).setup().get()
        SignInSteps.waitFor { "Testnevelés" in texts(lesson.window.decorView) }
        // The room text is matched by its start, so any further details after the room name do not
        // matter.
        assertTrue(texts(lesson.window.decorView).any { it.startsWith("Tornaterem") })
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
