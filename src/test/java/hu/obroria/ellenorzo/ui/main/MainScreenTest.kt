package hu.obroria.ellenorzo.ui.main

import android.content.Intent
import android.os.Looper
import android.view.View
import hu.obroria.ellenorzo.ui.settings.SettingsActivity
import hu.obroria.ellenorzo.ui.subject.detail.SubjectDetailActivity
import hu.obroria.ellenorzo.ui.averageCalculator.AverageCalculatorActivity
import hu.obroria.ellenorzo.ui.certificate.detail.CertificationDetailsActivity
import hu.obroria.ellenorzo.ui.homework.detail.HomeworkDetailActivity
import hu.obroria.ellenorzo.ui.timetable.detail.TimeTableItemDetailActivity
import hu.obroria.ellenorzo.ui.noticeboard.detail.NoticeBoardItemDetailActivity
import hu.obroria.ellenorzo.ui.zaldaNo.detail.ZaldaNoDetailActivity
import hu.obroria.ellenorzo.ui.omission.daily.OmissionsByDayActivity
import org.robolectric.Shadows.shadowOf
import android.widget.TextView
import app.main.callbacks.CountType
import app.main.callbacks.ShowTimetable
import org.robolectric.RuntimeEnvironment
import org.threeten.bp.Instant
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.SignInSteps.views
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import hu.obroria.server.SeedData
import com.afollestad.materialdialogs.actions.getActionButton
import org.junit.Assert.assertEquals
import org.threeten.bp.DayOfWeek
import org.threeten.bp.LocalDate
import org.junit.Assert.assertTrue
import org.junit.Assert.assertFalse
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

    @Test
    fun signedInStudentIsNamedAndTheDashboardIsSelected() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(activity.binding.toolbar) }

        assertTrue(texts(activity.binding.toolbar).contains("Minta Bence"))
        assertEquals(CountType.DASHBOARD.menuItemId, activity.binding.navigation.selectedItemId)
    }

    /** The omissions item's badge counts the omissions still to be justified. */
    @Test
    fun omissionsBadgeCountsTheOmissionsToJustify() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val badges = activity.binding.navigation.itemBindingCache
        SignInSteps.waitFor { badges.get(CountType.OMISSIONS.menuItemId!!) != null }

        assertEquals(listOf("1"), texts(badges.get(CountType.OMISSIONS.menuItemId!!)!!.root))
    }

    /** A notification's intent opens the main screen on the tab that it names. */
    @Test
    fun notificationIntentOpensItsTab() {
        SignInSteps.signedIn()
        val pending = ShowTimetable("profile", Instant.now()).createPendingIntent(RuntimeEnvironment.getApplication())
        val activity = Robolectric.buildActivity(MainActivity::class.java, shadowOf(pending).savedIntent).setup().get()

        assertEquals(CountType.LESSONS.menuItemId, activity.binding.navigation.selectedItemId)
    }

    /** The toolbar's menu opens the settings, which show the app's version. */
    @Test
    fun toolbarMenuOpensTheSettingsWithTheVersion() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.toolbar.menu.performIdentifierAction(R.id.main_settings, 0)
        val opened = shadowOf(activity).nextStartedActivity
        assertEquals(SettingsActivity::class.java.name, opened.component!!.className)

        val settings = Robolectric.buildActivity(SettingsActivity::class.java, opened).setup().get()
        val versionName = activity.packageManager.getPackageInfo(activity.packageName, 0).versionName!!
        val version = settings.getString(R.string.appVersionFormat, versionName)
        SignInSteps.waitFor { version in texts(settings.binding.root) }
        assertTrue(texts(settings.binding.root).contains(version))
    }

    /** The dashboard, the first tab, lists the student's latest grade and homework from the school. */
    @Test
    fun dashboardListsTheLatestGradeAndHomework() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Matematika" in texts(dashboard) && "Magyar nyelv" in texts(dashboard) }

        assertTrue(texts(dashboard).containsAll(listOf("Matematika", "Törtek", "Magyar nyelv")))
    }

    /** The lessons tab shows the timetable; a day picked in its calendar lists that day's lessons. */
    @Test
    fun lessonsTabListsThePickedDaysLessons() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val (lessons, subject) = pickLessonsDay(activity)

        assertTrue(texts(lessons).contains(subject))
    }

    /** The lessons tab's Today item stands in the toolbar beside the settings and picks today's page after another day was picked. */
    @Test
    fun todayItemPicksTodayAfterAnotherDay() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.LESSONS.menuItemId!!
        val lessons = activity.findViewById<View>(R.id.fragmentContainer)
        val today = LocalDate.now()
        val other = if (today.plusDays(1).month == today.month) today.plusDays(1) else today.minusDays(1)
        SignInSteps.waitFor { views(lessons).any { it is TextView && it.text.toString() == "${other.dayOfMonth}" } }
        views(lessons).first { it is TextView && it.text.toString() == "${other.dayOfMonth}" }.performClick()
        val timetable = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
            .childFragmentManager.findFragmentById(R.id.lessons_fragment_container) as timetable.list.TimetableFragment
        SignInSteps.waitFor { timetable.viewModel.selectedWeek == other }
        assertEquals(other, timetable.viewModel.selectedWeek)

        val menu = activity.binding.toolbar.menu
        assertTrue(menu.findItem(R.id.main_settings) != null)
        menu.performIdentifierAction(R.id.timetable_today, 0)
        SignInSteps.waitFor { timetable.viewModel.selectedWeek == today }
        assertEquals(today, timetable.viewModel.selectedWeek)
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

    /** The omissions tab's button reads the app's name for the absence-justification form, which it opens. */
    @Test
    fun omissionsButtonNamesTheFormItOpens() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.OMISSIONS.menuItemId!!
        val omissions = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { views(omissions).any { it is com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton && it.isShown } }
        val button = views(omissions).first { it is com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton } as TextView
        assertEquals(activity.getString(R.string.MenuItem_Tmgi_Post_Title), button.text.toString())

        button.performClick()
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        assertEquals(hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity::class.java.name, next!!.component!!.className)
    }

    /**
     * The grades tab lists the subjects with their averages; a subject opens its summary and grades,
     * and a grade its details, whose banner shows the grade and its date.
     */
    @Test
    fun averagesSubjectOpensItsGrades() {
        val (activity, subject) = openMathematics()
        // Matematika's 5 and 4 at 100% and 3 at 200%: (500 + 400 + 600) / 400; its class average is seeded.
        assertTrue(texts(subject.window.decorView).containsAll(listOf("Matematika", "3,75", "4,12")))
        val grade = openRow(activity, subject.window.decorView, "Törtek")
        SignInSteps.waitFor { "Kiss Péter" in texts(grade.window.decorView) }
        assertTrue(texts(grade.window.decorView).containsAll(listOf("Kiss Péter", "5")))
        assertFalse("cat-mat" in texts(grade.window.decorView))
    }

    /** The subject's average calculator starts from its grades and weighs a what-if 1 at 100%: 1600 / 500. */
    @Test
    fun averageCalculatorWeighsAWhatIfGrade() {
        val (activity, subject) = openMathematics()
        val menu = views(subject.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().first().menu
        SignInSteps.waitFor { menu.findItem(R.id.action_calculate_average)?.isVisible == true }
        menu.performIdentifierAction(R.id.action_calculate_average, 0)
        val calculator = nextScreen(activity) as AverageCalculatorActivity
        assertEquals("3,75", calculator.binding.nameTextView.text.toString())

        calculator.findViewById<View>(R.id.averageCalculator_evaluationRadio1).performClick()
        calculator.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3.20", calculator.binding.titleTextView.text.toString())
    }

    /** The grades tab pages the averages and the kinds of certificate stored; a half-year certificate opens its details. */
    @Test
    fun gradesTabPagesOpenAHalfYearCertificate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.AVERAGES.menuItemId!!
        val grades = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { views(grades).filterIsInstance<com.google.android.material.tabs.TabLayout>().firstOrNull()?.tabCount == 3 }
        val tabs = views(grades).filterIsInstance<com.google.android.material.tabs.TabLayout>().first()
        assertEquals(listOf("Averages", "Quarterly", "Half year"), (0 until tabs.tabCount).map { tabs.getTabAt(it)!!.text.toString() })
        assertEquals(View.VISIBLE, tabs.visibility)

        tabs.getTabAt(2)!!.select()
        shadowOf(Looper.getMainLooper()).idle()
        val halfYear = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!.childFragmentManager.fragments.first { it is app.fragment.HalfYearFragment }.requireView()
        SignInSteps.waitFor { "Matematika" in texts(halfYear) }
        val details = openRow(activity, halfYear, "Matematika")
        SignInSteps.waitFor { "Half year" in texts(details.window.decorView) }
        assertTrue(details is CertificationDetailsActivity)
        assertTrue(texts(details.window.decorView).containsAll(listOf("Matematika", "4")))
    }

    /** The grades tab, then Matematika's details once its grades and summary show. */
    private fun openMathematics(): Pair<MainActivity, android.app.Activity> {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.AVERAGES.menuItemId!!
        val averages = activity.findViewById<View>(R.id.fragmentContainer)
        val expected = listOf("Matematika", "3,75", "Magyar nyelv", "4,00")
        SignInSteps.waitFor { texts(averages).containsAll(expected) }
        assertTrue(texts(averages).containsAll(expected))
        val subject = openRow(activity, averages, "Matematika")
        SignInSteps.waitFor { "Törtek" in texts(subject.window.decorView) && "4,12" in texts(subject.window.decorView) }
        assertTrue(subject is SubjectDetailActivity)
        return activity to subject
    }

    /** The lessons tab with a day of the seed's lessons picked in its calendar: the tab and that day's subject. */
    private fun pickLessonsDay(activity: MainActivity): Pair<View, String> {
        activity.binding.navigation.selectedItemId = CountType.LESSONS.menuItemId!!
        val lessons = activity.findViewById<View>(R.id.fragmentContainer)
        // The seed's lessons are on Monday (Matematika) and Tuesday (Magyar nyelv) of this week.
        val monday = LocalDate.now(SeedData.zone).with(DayOfWeek.MONDAY)
        val (day, subject) = if (monday.month == LocalDate.now().month) monday to "Matematika" else monday.plusDays(1) to "Magyar nyelv"
        SignInSteps.waitFor { views(lessons).any { it is TextView && it.text.toString() == "${day.dayOfMonth}" } }
        views(lessons).first { it is TextView && it.text.toString() == "${day.dayOfMonth}" }.performClick()
        SignInSteps.waitFor { subject in texts(lessons) }
        return lessons to subject
    }

    /** Opens the screen a list row starts: the row of the first list under root that shows text, scrolled into view. */
    private fun openRow(activity: MainActivity, root: View, text: String): android.app.Activity {
        val list = views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        // Only the first rows are looked through, so a text that never shows fails instead of scrolling on.
        for (position in 0 until minOf(list.adapter!!.itemCount, 50)) {
            if (text in texts(root)) break
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
        }
        // The nearest view around the text that takes clicks: the row or the part of it that opens it.
        var target: View = views(root).first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        return nextScreen(activity)
    }

    /** The screen started last, set up from its intent. */
    private fun nextScreen(activity: MainActivity): android.app.Activity {
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity.application).nextStartedActivity?.also { next = it } != null }
        val screen = Robolectric.buildActivity(Class.forName(next!!.component!!.className) as Class<android.app.Activity>, next).setup().get()
        shadowOf(Looper.getMainLooper()).idle()
        return screen
    }

    /** An announced test on the dashboard opens its details. */
    @Test
    fun dashboardAnnouncedTestOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Törtek" in texts(dashboard) }
        val details = openRow(activity, dashboard, "Törtek")
        SignInSteps.waitFor { "Törtek" in texts(details.window.decorView) }
        assertTrue(details is ZaldaNoDetailActivity)
        assertTrue(texts(details.window.decorView).containsAll(listOf("Matematika", "Törtek")))
    }

    /** Marking the whole dashboard read (the toolbar's item) asks first, with its message and buttons in place. */
    @Test
    fun markAllReadAsksWithItsMessageAndButtons() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.toolbar.menu.performIdentifierAction(R.id.home_set_all_to_readed, 0)
        SignInSteps.waitFor { org.robolectric.shadows.ShadowDialog.getLatestDialog()?.isShowing == true }
        val dialog = org.robolectric.shadows.ShadowDialog.getLatestDialog() as com.afollestad.materialdialogs.MaterialDialog

        assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.homeViewModel_setAllToReaded_dialog_message)))
        assertEquals(activity.getString(R.string.Confirm_Ok_Text), dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.POSITIVE).text.toString())
        assertEquals(activity.getString(R.string.cancel), dialog.getActionButton(com.afollestad.materialdialogs.WhichButton.NEGATIVE).text.toString())
    }

    /** A notice on the dashboard opens its details, which show its text. */
    @Test
    fun dashboardNoticeOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { (views(dashboard).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first().adapter?.itemCount ?: 0) > 3 }
        val details = openRow(activity, dashboard, "Szülői értekezlet")
        assertTrue(details is NoticeBoardItemDetailActivity)
        assertTrue(texts(details.window.decorView).containsAll(listOf("Szülői értekezlet", "Igazgatóság")))
        // The body is shown as HTML in the web view.
        val body = shadowOf(views(details.window.decorView).filterIsInstance<android.webkit.WebView>().first()).lastLoadData.data
        assertEquals("Szülői értekezlet jövő csütörtökön 17 órakor.", String(android.util.Base64.decode(body, 0)))
    }

    /** A homework on the dashboard opens its details, whose attachment opens in a viewer. */
    @Test
    fun dashboardHomeworkOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Olvasónapló a 3. fejezetig" in texts(dashboard) }
        val details = openRow(activity, dashboard, "Olvasónapló a 3. fejezetig") as HomeworkDetailActivity
        assertEquals("Olvasónapló: 1-3. fejezet", SignInSteps.openAttachment(details, "olvasonaplo.txt", "text/plain"))
        // The last page tells the group and the teacher who set the homework.
        details.binding.pager.setCurrentItem(details.binding.tabs.tabCount - 1, false)
        SignInSteps.waitFor { "Szabó Lili" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).containsAll(listOf("6.a", "Szabó Lili")))
    }

    /** A lesson of the picked day opens its details, whose attachment opens in a viewer. */
    @Test
    fun lessonOpensItsDetails() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val (lessons, subject) = pickLessonsDay(activity)
        val details = openRow(activity, lessons, subject)
        SignInSteps.waitFor { subject in texts(details.window.decorView) }
        assertTrue(details is TimeTableItemDetailActivity)
        assertTrue(texts(details.window.decorView).contains(subject))
        val (attachment, text) = if (subject == "Matematika") "feladatlap.txt" to "Feladatlap: 1-10. feladat" else "olvasonaplo.txt" to "Olvasónapló: 1-3. fejezet"
        assertEquals(text, SignInSteps.openAttachment(details, attachment, "text/plain"))
    }

    /** A day in the omissions tab opens that day's omissions. */
    @Test
    fun omissionDayOpensTheDaysOmissions() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.OMISSIONS.menuItemId!!
        val omissions = activity.findViewById<View>(R.id.fragmentContainer)
        // A day row is titled with its date, e.g. "December 12."
        val dayTitle = Regex("[A-Z][a-z]+ [0-9]+\\.")
        SignInSteps.waitFor { texts(omissions).any { dayTitle.matches(it) } }
        val byDay = openRow(activity, omissions, texts(omissions).first { dayTitle.matches(it) })
        SignInSteps.waitFor { "Magyar nyelv" in texts(byDay.window.decorView) }
        assertTrue(byDay is OmissionsByDayActivity)
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
