/*
 * Opens the main screen's more-menu entries through Robolectric against a SchoolServer started
 * once for the class, and follows them into case, decision, registration-form and report screens.
 * Screens that the app starts are built by the test from the intent taken off the starting
 * activity's shadow, and rows are clicked by climbing from a matching label to its clickable
 * ancestor. Some tests change or read the server's stored lists directly, putting back what they
 * remove, because every test of the class shares that data.
 */
package app.moremenu

import android.content.Intent
import android.view.View
import app.main.callbacks.CountType
import com.wdullaer.materialdatetimepicker.date.DatePickerDialog
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.cases.decision.DecisionDetailActivity
import hu.obroria.ellenorzo.ui.cases.detail.CaseDetailsActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.android.controller.ActivityController

/**
 * The more menu's own screens show the school's data: consulting hours, class masters, cases.
 */
@RunWith(RobolectricTestRunner::class)
class MenuScreensTest {

    private fun open(type: CountType): Pair<MainActivity, View> {
        // Each call builds a new signed-in main screen; the chosen screen still loads after this
        // returns, so callers wait for its texts.
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.viewModel.onMenuItemClicked(type)
        // The container view holds whichever fragment the menu item shows.
        return activity to activity.findViewById(R.id.fragmentContainer)
    }

    /** The consulting-hours row lists each teacher's consulting hours. */
    @Test
    fun consultingHoursListTheTeachers() {
        val (_, screen) = open(CountType.CONSULTING_HOURS)
        // Waits for the teacher's row before checking the other text.
        SignInSteps.waitFor { "Kiss Péter" in texts(screen) }
        assertTrue(texts(screen).contains("Tanári"))
    }

    /** The class-masters row lists the class master of the student's class. */
    @Test
    fun classMastersListTheirClasses() {
        val (_, screen) = open(CountType.CLASS_MASTERS)
        // Waits for the class master's name, then checks the class and school texts.
        SignInSteps.waitFor { "Nagy Éva" in texts(screen) }
        assertTrue(texts(screen).containsAll(listOf("6.a", "Általános iskola")))
    }

    /** The details of the case whose row shows this text, opened from the cases list. */
    private fun openCase(text: String): ActivityController<CaseDetailsActivity> {
        val (activity, screen) = open(CountType.CASES)
        // Matches by contains, as a row's text may hold more than the case title.
        SignInSteps.waitFor { texts(screen).any { it.contains(text) } }
        var row = SignInSteps.views(screen).first { it is android.widget.TextView && it.text.contains(text) }
        // Climbs to the nearest ancestor with a click listener.
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        // Returning the controller, not the activity, lets a caller pause and restart the details
        // later.
        return Robolectric.buildActivity(CaseDetailsActivity::class.java, next).setup()
    }

    /** The decision that the case details' button with this label opens. */
    private fun openDecision(details: CaseDetailsActivity, label: String): DecisionDetailActivity {
        SignInSteps.waitFor { label in texts(details.window.decorView) }
        // The button is found by its exact label.
        SignInSteps.views(details.window.decorView).first { it is android.widget.Button && it.text == label }.performClick()
        var next: Intent? = null
        // Takes the intent that the details started.
        SignInSteps.waitFor { shadowOf(details).nextStartedActivity?.also { next = it } != null }
        return Robolectric.buildActivity(DecisionDetailActivity::class.java, next).setup().get()
    }

    /** A case of the cases list opens its details, and the decision opens from there with its signer; its attachment opens in a viewer. */
    @Test
    fun caseOpensItsDetailsAndDecision() {
        val details = openCase("Szülői igazolás").get()
        SignInSteps.waitFor { "Betegség" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).contains("Nagy Éva"))

        // The decision opens from the details button labelled with the decision string.
        val judgement = openDecision(details, details.getString(R.string.CaseDetails_Decision))
        SignInSteps.waitFor { "Nagy Éva" in texts(judgement.window.decorView) }
        assertTrue(texts(judgement.window.decorView).contains("Nagy Éva"))
        // Expects SignInSteps.openAttachment to give back this content for the named PDF and its
        // MIME type.
        assertEquals("%PDF-1.4 orvosi igazolás", SignInSteps.openAttachment(judgement, "orvosi_igazolas.pdf", "application/pdf"))
    }

    /** A case that the school no longer has leaves the cases list once its details find it gone (case 0 of app.cases2.RepositoryFunction). */
    @Test
    fun caseTheSchoolNoLongerHasLeavesTheList() {
        // The account's live stored case list, edited below while the list screen already shows
        // the case.
        val cases = server.account("minta.anna").list("eadmin", "cases")
        val (activity, screen) = open(CountType.CASES)
        // The case is removed only after the list shows it, so its row is still there to click.
        SignInSteps.waitFor { texts(screen).any { it.contains("Szülői igazolás") } }
        val case = cases.first { it.asJsonObject["id"].asInt == 401 }
        cases.remove(case)
        // finally puts the case back, since openCase in another test still needs it.
        try {
            var row = SignInSteps.views(screen).first { it is android.widget.TextView && it.text.contains("Szülői igazolás") }
            while (!row.hasOnClickListeners()) row = row.parent as View
            row.performClick()
            var next: Intent? = null
            SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
            // Building the details is what lets them find the case gone.
            Robolectric.buildActivity(CaseDetailsActivity::class.java, next).setup()
            // The row disappears from the list screen that opened the details.
            SignInSteps.waitFor { texts(screen).none { it.contains("Szülői igazolás") } }
        } finally {
            cases.add(case)
        }
    }

    /** A case waiting for rectification: its decision takes a picked file, OK files it, and the case's details list it. */
    @Test
    fun rectificationWithAFileIsFiledAndShown() {
        // Kept as a controller so the details can be stopped and restarted around the decision.
        val detailsScreen = openCase("Kikérő kérelem")
        val details = detailsScreen.get()
        val decision = openDecision(details, details.getString(R.string.Rectification_title))
        // Pausing and stopping the details mirrors the decision covering them.
        detailsScreen.pause().stop()
        SignInSteps.waitFor { decision.binding.actionButton!!.button.isShown }
        // The action button starts the file pick that pickFile answers.
        decision.binding.actionButton!!.button.performClick()
        SignInSteps.pickFile(decision, "versenykiiras.pdf", "%PDF-1.4 versenykiírás")
        // The filed name is the rectification title, an underscore and the picked file's name.
        val fileName = decision.getString(R.string.Rectification_title) + "_versenykiiras.pdf"
        SignInSteps.waitFor { fileName in texts(decision.window.decorView) }
        // The main button files the rectification, after which the decision closes.
        decision.binding.button.performClick()
        SignInSteps.waitFor { decision.isFinishing }

        // Restarting and resuming the details lets them show the newly filed document.
        detailsScreen.restart().resume()
        SignInSteps.waitFor { fileName in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).contains(fileName))
    }

    /** The DKT row tells a guardian about the task platform, and its button opens the homework list. */
    @Test
    fun dktButtonOpensTheHomeworks() {
        val (activity, screen) = open(CountType.DKT)
        val label = activity.getString(R.string.open_homeworks)
        // Waits for the row's button label, then clicks the button that carries it.
        SignInSteps.waitFor { label in texts(screen) }
        SignInSteps.views(screen).first { it is android.widget.Button && it.text == label }.performClick()
        // The homework list replaces the DKT screen in the same container.
        SignInSteps.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.reminder.ReminderFragment }
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.reminder.ReminderFragment)
    }

    /**
     * The TESZEK row shows the guardian's registration, and its first button opens the registration form,
     * whose date of birth is picked in the date picker dialog.
     */
    @Test
    fun teszekShowsTheRegistrationAndOpensTheForm() {
        val (activity, screen) = open(CountType.TESZEK)
        // Waits for the registration notice, then opens the form with the guardian's data.
        val form = openTeszekForm(activity, screen)
        // The registered name parts are shown.
        assertTrue(texts(form.window.decorView).containsAll(listOf("Minta", "Anna")))
        // Clicking nameInput opens the date picker.
        form.binding.nameInput.performClick()
        var picker: DatePickerDialog? = null
        // The dialog is looked up by the tag it is shown under.
        SignInSteps.waitFor { (form.supportFragmentManager.findFragmentByTag("Datepickerdialog") as DatePickerDialog?)?.also { picker = it } != null }
        // Months count from 0, so month 4 is May and the choice reads back as 1985-05-15.
        picker!!.onDayOfMonthSelected(1985, 4, 15)
        // The OK button in the picker's view confirms the choice.
        picker!!.requireView().findViewById<View>(com.wdullaer.materialdatetimepicker.R.id.mdtp_ok).performClick()
        // The field shows the date in year-month-day form.
        SignInSteps.waitFor { form.binding.nameInput.text.toString() == "1985-05-15" }
    }

    /** The registration form, sent and opened again, shows the guardian's e-mail address and registered data. */
    @Test
    fun teszekFormSentAndOpenedAgainShowsTheData() {
        val (activity, screen) = open(CountType.TESZEK)
        val form = openTeszekForm(activity, screen)
        (form.viewModel as hu.obroria.ellenorzo.ui.teszek.form.TeszekFormViewModelImpl).apply {
            mothersSurname = "Kovács"
            mothersFirstname = "Éva"
            placeOfBirth = "Budapest"
            // userData is set as an Instant at midnight UTC.
            userData = org.threeten.bp.Instant.parse("1985-03-02T00:00:00Z")
        }
        // Validation runs before sending; with every field set, the confirmation dialog follows.
        form.viewModel.validateAndSubmit()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The form closes once the registration is sent.
        SignInSteps.waitFor { form.isFinishing }

        // Opened again as the TESZEK screen opens it.
        val again = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity::class.java, form.intent).setup().get()
        // Waiting for a sent value shows that the form loaded the stored registration.
        SignInSteps.waitFor { "Kovács" in texts(again.window.decorView) }
        assertTrue(texts(again.window.decorView).containsAll(listOf("Minta", "Anna", "Kovács", "Éva", "Budapest", "anna@example.org")))
    }

    /** Once the TESZEK screen shows the registration, its first button opens the form, which shows the guardian's e-mail address. */
    private fun openTeszekForm(activity: MainActivity, screen: View): hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity {
        // The registration notice must show before the form button is used.
        val registered = activity.getString(R.string.teszek_message_registered)
        SignInSteps.waitFor { registered in texts(screen) }
        val label = activity.getString(R.string.teszek_open_form)
        SignInSteps.views(screen).first { it is android.widget.Button && it.text == label }.performClick()
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val form = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.teszek.form.TeszekFormActivity::class.java, next).setup().get()
        // The form is ready once the guardian's e-mail address appears.
        SignInSteps.waitFor { "anna@example.org" in texts(form.window.decorView) }
        return form
    }

    /** With the COVID report switched on, its row opens the report form for the guardian and the student. */
    @Test
    fun covidRowOpensTheReportForm() {
        // Turns the report on in the remote configuration before the main screen reads it.
        SignInSteps.remoteConfig("covidReportEnabled" to "true")
        // The COVID row starts the report form; the test takes its intent below.
        val (activity, _) = open(CountType.COVID)
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val form = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.covid.CovidFormActivity::class.java, next).setup().get()
        // The expected message is formatted with the guardian's and the student's names.
        val message = form.getString(R.string.covid_form_message, "Minta Anna", "Minta Bence")
        SignInSteps.waitFor { message in texts(form.window.decorView) }
        assertTrue(texts(form.window.decorView).contains(message))
        // The phone field takes what the guardian types.
        assertTrue(form.findViewById<com.google.android.material.textfield.TextInputLayout>(R.id.phoneTextInputLayout).editText!!.isEnabled)

        // The contacts typed in are sent with the report.
        val report = form.viewModel as hu.obroria.ellenorzo.ui.covid.CovidFormViewModelImpl
        // Contacts are set on the view model, then submit sends the report after confirmation.
        report.phoneNumber = "+36 30 999 8888"
        report.emailAddress = "beteg@example.org"
        report.submit()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The account's stored reports; the wait sees the first entry arrive.
        val sent = server.account("minta.anna").list("mobile", "covidForms")
        SignInSteps.waitFor { sent.size() > 0 }
        // Both contacts are read back from the stored report, in field order.
        assertEquals(listOf("+36 30 999 8888", "beteg@example.org"), listOf("phoneNumber", "emailAddress").map { sent[0].asJsonObject.get(it).asString })
    }

    companion object {
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once; its stored data is shared by every test of the class.
            server = SchoolServer().also { it.start() }
        }
    }
}
