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
import hu.obroria.ellenorzo.data.model.HomeListItem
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
import org.robolectric.annotation.Config
import org.robolectric.shadows.ShadowDialog
import com.prolificinteractive.materialcalendarview.MaterialCalendarView
import com.google.android.material.textfield.TextInputEditText
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailActivity
import hu.obroria.ellenorzo.ui.elrira.detail.ElriRaDetailActivity
import org.junit.Assert.assertFalse
import org.junit.Assert.assertNull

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
     * and a grade its details, whose banner shows the grade and its date; each subject shows its own
     * class average, none where the school has none.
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

        val other = openRow(activity, activity.findViewById(R.id.fragmentContainer), "Magyar nyelv")
        SignInSteps.waitFor { "4,00" in texts(other.window.decorView) }
        assertTrue(texts(other.window.decorView).containsAll(listOf("Magyar nyelv", "4,00")))
        assertFalse("4,12" in texts(other.window.decorView))
    }

    /**
     * The subject's average calculator starts from its grades and its class average, and weighs a
     * what-if 1 at 100%: 1600 / 500.
     */
    @Test
    fun averageCalculatorWeighsAWhatIfGrade() {
        val (activity, subject) = openMathematics()
        val menu = views(subject.window.decorView).filterIsInstance<androidx.appcompat.widget.Toolbar>().first().menu
        SignInSteps.waitFor { menu.findItem(R.id.action_calculate_average)?.isVisible == true }
        menu.performIdentifierAction(R.id.action_calculate_average, 0)
        val calculator = nextScreen(activity) as AverageCalculatorActivity
        assertEquals("3,75", calculator.binding.nameTextView.text.toString())
        assertTrue("4,12" in texts(calculator.window.decorView))

        calculator.findViewById<View>(R.id.averageCalculator_evaluationRadio1).performClick()
        calculator.binding.saveButton.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        assertEquals("3.20", calculator.binding.titleTextView.text.toString())
    }

    /** The grades tab pages the averages and the kinds of certificate stored; a half-year certificate opens its details. */
    @Test
    fun gradesTabPagesOpenAHalfYearCertificate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        // The dashboard's refresh stores the evaluations that the certificate pages come from; the tab is picked once it ends.
        val dashboard = activity.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Matematika" in texts(dashboard) && views(dashboard).filterIsInstance<androidx.swiperefreshlayout.widget.SwipeRefreshLayout>().none { it.isRefreshing } }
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
        // The seed's lessons are on Monday (Matematika, Testnevelés) and Tuesday (Magyar nyelv) of this week.
        return pickLessonsDay(activity, 0, "Matematika")
    }

    /** The lessons tab with the day weekday days after this week's Monday picked in its calendar, once subject shows. */
    private fun pickLessonsDay(activity: MainActivity, weekday: Long, subject: String): Pair<View, String> {
        activity.binding.navigation.selectedItemId = CountType.LESSONS.menuItemId!!
        val lessons = activity.findViewById<View>(R.id.fragmentContainer)
        val day = LocalDate.now(SeedData.zone).with(DayOfWeek.MONDAY).plusDays(weekday)
        SignInSteps.waitFor { views(lessons).any { it is MaterialCalendarView } }
        // A day of the month before is picked in that month.
        val calendar = views(lessons).filterIsInstance<MaterialCalendarView>().first()
        while (calendar.currentDate.date.isAfter(day)) calendar.leftArrow.performClick()
        SignInSteps.waitFor { views(lessons).any { it is TextView && it.text.toString() == "${day.dayOfMonth}" } }
        views(lessons).first { it is TextView && it.text.toString() == "${day.dayOfMonth}" }.performClick()
        SignInSteps.waitFor { scrollTo(lessons, subject) }
        return lessons to subject
    }

    /** Opens the screen a list row starts: the row of the first list under root that shows text, scrolled into view. */
    private fun openRow(activity: MainActivity, root: View, text: String): android.app.Activity {
        scrollTo(root, text)
        // The nearest view around the text that takes clicks: the row or the part of it that opens it.
        var target: View = views(root).first { it is TextView && it.text.toString() == text }
        while (!target.hasOnClickListeners()) target = target.parent as View
        target.performClick()
        return nextScreen(activity)
    }

    /**
     * Scrolls the lists under root through their first rows until text shows, and tells whether it does. A pager's own
     * list is left alone (scrolling it turns the page), and only the first rows are looked through, so a text that
     * never shows fails instead of scrolling on. Today's lessons scroll to the lesson in progress, so an earlier one is
     * scrolled back to as a user would.
     */
    private fun scrollTo(root: View, text: String): Boolean {
        for (list in views(root).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().filter { it.parent !is androidx.viewpager2.widget.ViewPager2 }) {
            for (position in 0 until minOf(list.adapter?.itemCount ?: 0, 50)) {
                if (text in texts(root)) return true
                list.scrollToPosition(position)
                shadowOf(Looper.getMainLooper()).idle()
            }
        }
        return text in texts(root)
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

    /**
     * A grade that arrives after the sign-in shows unread on the dashboard. Marking the whole
     * dashboard read (the toolbar's item) asks first, with its message and buttons in place; Cancel
     * or a dismiss marks nothing, OK marks every item read, also when the dashboard is opened again.
     */
    @Test
    fun markAllReadAsksAndMarksOnlyOnOk() {
        val evaluations = server.account("minta.anna").list("mobile", "evaluations")
        val grade = com.google.gson.JsonParser.parseString(
            """{"uid": "ev-new", "typeName": "evkozi_jegy_ertekeles", "subjectName": "Rajz", "subjectCategoryUid": "cat-rajz",
               "theme": "Csendélet", "weight": "100%", "value": "Jeles", "shortValue": "5", "numberValue": 5, "teacher": "Kiss Péter",
               "recordDate": "${Instant.now()}", "creatingTime": "${Instant.now().plusSeconds(3600)}", "groupUid": "grp-6a"}"""
        )
        evaluations.add(grade)
        try {
            val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
            SignInSteps.waitFor { unreadRows(activity) == 1 }
            assertEquals(1, unreadRows(activity))

            val dialog = askMarkAllRead(activity)
            assertTrue(texts(dialog.window!!.decorView).contains(activity.getString(R.string.homeViewModel_setAllToReaded_dialog_message)))
            assertEquals(activity.getString(R.string.Confirm_Ok_Text), dialog.getActionButton(WhichButton.POSITIVE).text.toString())
            assertEquals(activity.getString(R.string.cancel), dialog.getActionButton(WhichButton.NEGATIVE).text.toString())
            dialog.getActionButton(WhichButton.NEGATIVE).performClick()
            askMarkAllRead(activity).dismiss()
            // What a wrong answer would write in the background is given time to land.
            repeat(40) { shadowOf(Looper.getMainLooper()).idle(); Thread.sleep(25) }
            assertEquals(1, unreadRows(activity))

            askMarkAllRead(activity).getActionButton(WhichButton.POSITIVE).performClick()
            SignInSteps.waitFor { unreadRows(activity) == 0 }
            assertEquals(0, unreadRows(activity))
            val again = Robolectric.buildActivity(MainActivity::class.java, activity.intent).setup().get()
            SignInSteps.waitFor { readToggles(again).size == readToggles(activity).size }
            assertEquals(0, unreadRows(again))
        } finally {
            evaluations.remove(grade)
        }
    }

    private fun askMarkAllRead(activity: MainActivity): MaterialDialog {
        val shown = ShadowDialog.getLatestDialog()
        activity.binding.toolbar.menu.performIdentifierAction(R.id.home_set_all_to_readed, 0)
        SignInSteps.waitFor { ShadowDialog.getLatestDialog().let { it != shown && it?.isShowing == true } }
        return ShadowDialog.getLatestDialog() as MaterialDialog
    }

    /** The texts of the read toggles of the dashboard's rows, each row read when scrolled into view. */
    private fun readToggles(activity: MainActivity): List<String> {
        val list = views(activity.findViewById(R.id.fragmentContainer)).filterIsInstance<androidx.recyclerview.widget.RecyclerView>().first()
        return (0 until (list.adapter?.itemCount ?: 0)).mapNotNull { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            list.findViewHolderForAdapterPosition(position)?.itemView?.findViewById<TextView>(R.id.readStateText)?.text?.toString()
        }
    }

    /** The rows whose read toggle offers to mark them read. */
    private fun unreadRows(activity: MainActivity): Int =
        readToggles(activity).count { it == activity.getString(R.string.readMessage) }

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
        // The homework is reloaded from the school with no error.
        SignInSteps.waitFor { !(details as HomeworkDetailActivity).viewModel.isLoading }
        assertNull(ShadowDialog.getLatestDialog())
        // Reading it marks the dashboard's homework read, and it stays listed once.
        val home = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as app.home.HomeFragment
        val rows = { home.viewModel.items.value.orEmpty().filterIsInstance<HomeListItem.DashboardItem.HomeworkItem>().filter { it.detail == "Olvasónapló a 3. fejezetig" } }
        SignInSteps.waitFor { rows().any { it.readByUser == true } }
        assertEquals(1, rows().size)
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

    /** A lesson's homework opens for a guardian with its pages and attachment, and loads with no error. */
    @Test
    fun lessonHomeworkOpensItsPages() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val homework = openLessonItem(activity, 0, "Matematika", activity.getString(R.string.label_lesson_homework)) as HomeworkDetailActivity
        SignInSteps.waitFor { "feladatlap.txt" in texts(homework.window.decorView) && !homework.viewModel.isLoading }

        assertTrue(texts(homework.window.decorView).containsAll(listOf("Task", "Attachments", "Info", "feladatlap.txt")))
        assertNull(ShadowDialog.getLatestDialog())
    }

    /**
     * A student writes the solution of a lesson's homework, which cannot be sent empty, attaches a
     * file and sends it: the school stores the text, the file and the sent status; opened again, the
     * Solution tab lists the file.
     */
    @Test
    fun studentSendsAHomeworkSolutionWithAnAttachment() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedInAsStudent()).setup().get()
        val homework = openLessonItem(activity, 0, "Matematika", activity.getString(R.string.label_lesson_homework)) as HomeworkDetailActivity
        val screen = homework.window.decorView
        SignInSteps.waitFor { "Solution" in texts(screen) }
        homework.binding.pager.setCurrentItem((0 until homework.binding.tabs.tabCount).first { homework.binding.tabs.getTabAt(it)!!.text == "Solution" }, false)
        SignInSteps.waitFor { views(screen).any { it is TextInputEditText } }
        val send = views(screen).first { it is TextView && it.text == activity.getString(R.string.ClassworkDetail_SolutionPage_ConfirmSendTitle) }
        assertFalse(send.isEnabled)

        (views(screen).first { it is TextInputEditText } as TextView).text = "1) 3/4, 2) 5/6"
        views(screen).first { it is TextView && it.text == activity.getString(R.string.browse_file) }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = java.io.File(homework.cacheDir, "megoldas.txt").apply { writeText("3/4, 5/6") }
        val pick = shadowOf(homework).nextStartedActivityForResult.intent
        shadowOf(homework).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        SignInSteps.waitFor { "megoldas.txt" in texts(screen) }
        send.performClick()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        val stored = server.account("minta.bence").map("dkt", "homeworkSubmissions").getAsJsonObject("hw-1")
        SignInSteps.waitFor { stored.get("statuszId").asInt == 3 }

        assertEquals("1) 3/4, 2) 5/6", android.text.Html.fromHtml(stored.get("szoveg").asString, 0).toString().trim())
        assertEquals(3, stored.get("statuszId").asInt)
        assertEquals("megoldas.txt", server.account("minta.bence").map("dkt", "homeworkSolutionAttachments").getAsJsonArray("9801")[0].asJsonObject.get("nev").asString)

        val again = Robolectric.buildActivity(HomeworkDetailActivity::class.java, homework.intent).setup().get()
        SignInSteps.waitFor { "Solution" in texts(again.window.decorView) }
        again.binding.pager.setCurrentItem((0 until again.binding.tabs.tabCount).first { again.binding.tabs.getTabAt(it)!!.text == "Solution" }, false)
        SignInSteps.waitFor { "megoldas.txt" in texts(again.window.decorView) }
        assertTrue("megoldas.txt" in texts(again.window.decorView))
    }

    /** A student's lesson opens its classwork with its tabs; the solution sent with a file waits for approval. */
    @Test
    @Config(qualifiers = "h1000dp")
    fun studentSendsAClassworkSolution() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedInAsStudent()).setup().get()
        val classwork = openLessonItem(activity, 0, "Testnevelés", "Bemelegítő gyakorlatok") as ClassworkDetailActivity
        val screen = classwork.window.decorView
        SignInSteps.waitFor { "Solution" in texts(screen) }
        assertTrue(texts(screen).containsAll(listOf("Task", "Info", "Solution")))
        views(screen).filterIsInstance<androidx.viewpager2.widget.ViewPager2>().first().setCurrentItem(2, false)
        SignInSteps.waitFor { views(screen).any { it is TextInputEditText } }

        (views(screen).first { it is TextInputEditText } as TextView).text = "Karkörzés, futás"
        views(screen).first { it is com.google.android.material.floatingactionbutton.FloatingActionButton && it.isShown }.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        val file = java.io.File(classwork.cacheDir, "bemelegites.txt").apply { writeText("Karkörzés") }
        val pick = shadowOf(classwork).nextStartedActivityForResult.intent
        shadowOf(classwork).receiveResult(pick, android.app.Activity.RESULT_OK, Intent().setData(android.net.Uri.fromFile(file)))
        SignInSteps.waitFor { "bemelegites.txt" in texts(screen) }
        views(screen).first { it is TextView && it.text == activity.getString(R.string.ClassworkDetail_SolutionPage_ConfirmSendTitle) }.performClick()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        SignInSteps.waitFor { "Waiting for approval" in texts(screen) }

        val stored = server.account("minta.bence").map("dkt", "classworkSubmissions").getAsJsonObject("901")
        assertEquals("Karkörzés, futás", android.text.Html.fromHtml(stored.get("szoveg").asString, 0).toString().trim())
        val files = server.account("minta.bence").map("dkt", "classworkSolutionAttachments").entrySet().flatMap { it.value.asJsonArray }
        assertEquals(listOf("bemelegites.txt"), files.map { it.asJsonObject.get("nev").asString })
        assertTrue(texts(screen).contains("Waiting for approval"))
    }

    /** A student's lesson lists its language subtasks; one opens with its task, its state and its score. */
    @Test
    fun studentOpensALanguageTask() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedInAsStudent()).setup().get()
        val task = openLessonItem(activity, 1, "Magyar nyelv", "Háziállatok")
        SignInSteps.waitFor { "Beküldve" in texts(task.window.decorView) }

        assertTrue(task is ElriRaDetailActivity)
        assertTrue(texts(task.window.decorView).containsAll(listOf("Állatok angolul", "Háziállatok", "Beküldve", "80%")))
    }

    /** Opens the lesson of subject on the day weekday days after Monday, then the row titled item in its details. */
    private fun openLessonItem(activity: MainActivity, weekday: Long, subject: String, item: String): android.app.Activity {
        val (lessons, _) = pickLessonsDay(activity, weekday, subject)
        val lesson = openRow(activity, lessons, subject)
        SignInSteps.waitFor { item in texts(lesson.window.decorView) }
        return openRow(activity, lesson.window.decorView, item)
    }

    companion object {
        lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SchoolServer().also { it.start() }
        }
    }
}
