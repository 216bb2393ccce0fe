package hu.obroria.ellenorzo.ui.profile

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.Button
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsActivity
import hu.obroria.ellenorzo.ui.profile.bankaccountinput.BankAccountInputActivity
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputActivity
import hu.obroria.ellenorzo.ui.personaldata.PersonalDataInputViewModelImpl
import hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailActivity
import hu.obroria.guardian.R
import android.widget.TextView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import org.robolectric.shadows.ShadowDialog
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/**
 * The main screen's toolbar icon opens the signed-in profiles, headed by the active one.
 */
@RunWith(RobolectricTestRunner::class)
class ProfileListTest {

    /** The main screen's toolbar button, shown and named Profiles, opens the signed-in profiles. */
    @Test
    fun toolbarIconOpensTheSignedInProfiles() {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val button = labelled(main.window.decorView, R.string.mainActivity_profilesButton)
        assertTrue(button.isShown && button.right <= main.window.decorView.width)
        button.performClick()
        val next: Intent = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals(ProfileListActivity::class.java.name, next.component!!.className)

        val profiles = Robolectric.buildActivity(ProfileListActivity::class.java, next).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(profiles.binding.root) }
        // The active profile heads the list: the student, the role and the school.
        assertTrue(texts(profiles.binding.root).containsAll(listOf("Minta Bence", "Guardian", "Obroria Demo Általános Iskola")))
    }

    /** The active profile's card's Details button opens its details: the student's data, bank account and guardian. */
    @Test
    fun activeProfileOpensItsDetails() {
        val profiles = signedInProfiles()
        labelled(profiles.binding.root, R.string.profileList_detailsButton).performClick()
        val details = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailActivity::class.java, nextScreen(profiles)).setup().get()
        SignInSteps.waitFor { "Budapest" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).containsAll(listOf("Minta Anna", "11111111-22222222-33333333")))
    }

    /**
     * The profile's notification settings show its registration's types, and no load error beside
     * them; the switch named Messages turned off and Save is kept on the server.
     */
    @Test
    fun notificationSettingsSaveTheChosenTypes() {
        val profiles = signedInProfiles()
        labelled(profiles.binding.root, R.string.profileList_notificationSettingsButton).performClick()
        val screen = Robolectric.buildActivity(NotificationSettingsActivity::class.java, nextScreen(profiles)).setup().get()
        val settings = screen.viewModel
        SignInSteps.waitFor { settings.messagesEnabled }
        assertTrue(settings.evaluationEnabled && settings.messagesEnabled)
        assertFalse(screen.findViewById<View>(R.id.errorView).isShown)

        val named = { label: Int -> SignInSteps.views(screen.binding.root).first { it is Button && it.text == screen.getString(label) } }
        named(R.string.MenuItem_Messages_Title).performClick()
        named(R.string.activityBankAccountInput_msgSave).performClick()
        val type = { server.account("minta.anna").list("notification", "registrations")[0].asJsonObject.get("notificationType").asString }
        SignInSteps.waitFor { type() != NotificationMessageType.ALL.value.toString() }
        assertEquals(NotificationMessageType.max - NotificationMessageType.MESSAGE.value - NotificationMessageType.ACCESS_CONTROL_SYSTEM.value, type().toInt())
    }

    /** The details' bank account button opens the entry; a valid number of a configured bank is saved on the server. */
    @Test
    fun bankAccountIsSavedFromTheDetails() {
        SignInSteps.remoteConfig("availableBanksGiroCodeAndName" to """[{"giroCode":"117","name":"OTP Bank"}]""")
        val profiles = signedInProfiles()
        profiles.viewModel.onFirstActionClick()
        val details = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.profile.detail.ProfileDetailActivity::class.java, nextScreen(profiles)).setup().get()
        details.viewModel.onBankAccountButtonClick()
        val entry = Robolectric.buildActivity(BankAccountInputActivity::class.java, nextScreen(details)).setup().get().viewModel

        entry.accountNumberFirst = "11773016"
        entry.accountNumberSecond = "11111111"
        entry.accountNumberThird = ""
        entry.accountOwnerName = "Minta Anna"
        SignInSteps.waitFor { entry.accountBankName == "OTP Bank" }
        entry.saveBankAccount()
        val saved = { server.account("minta.anna").value("mobile", "student")!!.asJsonObject.get("bankAccount")?.takeIf { it.isJsonObject }?.asJsonObject?.get("bankAccountNumber")?.asString }
        SignInSteps.waitFor { saved() == "11773016-11111111-00000000" }
        assertEquals("11773016-11111111-00000000", saved())

        // The confirmation closes the entry once the profile is read again; opened again, it shows the saved number.
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        details.viewModel.onBankAccountButtonClick()
        val again = Robolectric.buildActivity(BankAccountInputActivity::class.java, nextScreen(details)).setup().get().viewModel
        SignInSteps.waitFor { again.accountNumberFirst == "11773016" }
        assertEquals(listOf("11773016", "11111111", "00000000"), listOf(again.accountNumberFirst, again.accountNumberSecond, again.accountNumberThird))
    }

    /** Contacts saved in the personal data form show in the profile's details and in the form opened again. */
    @Test
    fun personalDataSavedShowsInTheDetailsAndTheForm() {
        val profiles = signedInProfiles()
        profiles.viewModel.onFirstActionClick()
        val detailsScreen = Robolectric.buildActivity(ProfileDetailActivity::class.java, nextScreen(profiles)).setup()
        val details = detailsScreen.get()
        details.viewModel.onStudentSectionButtonClick()
        val form = Robolectric.buildActivity(PersonalDataInputActivity::class.java, nextScreen(details)).setup().get()
        detailsScreen.pause().stop()
        val entry = form.viewModel as PersonalDataInputViewModelImpl
        SignInSteps.waitFor { entry.emailAddress == "anna@example.org" }
        entry.emailAddress = "anna.uj@example.org"
        entry.phoneNumber = "+36 30 111 2222"
        entry.showSaveSuccess()
        SignInSteps.waitFor { form.isFinishing }

        detailsScreen.restart().resume()
        SignInSteps.waitFor { "anna.uj@example.org" in texts(details.window.decorView) }
        assertTrue(texts(details.window.decorView).contains("+36 30 111 2222"))
        details.viewModel.onStudentSectionButtonClick()
        val again = Robolectric.buildActivity(PersonalDataInputActivity::class.java, nextScreen(details)).setup().get().viewModel
        SignInSteps.waitFor { again.emailAddress == "anna.uj@example.org" }
        assertEquals("+36 30 111 2222", again.phoneNumber)
    }

    /** The active profile removed with the list's delete button gives up its push registration on the server. */
    @Test
    fun deletedProfileGivesUpItsPushRegistration() {
        val profiles = signedInProfiles()
        val registrations = { server.account("minta.anna").list("notification", "registrations").size() }
        SignInSteps.waitFor { registrations() > 0 }
        labelled(profiles.binding.root, R.string.profileList_deleteButton).performClick()
        SignInSteps.waitFor { registrations() == 0 }
        assertEquals(0, registrations())
    }

    /** The other school's account, signed in from the list's add button, is the one the main screen names and lists. */
    @Test
    fun accountAddedFromTheListIsShown() {
        val main = signedInFromTheList()
        val dashboard = main.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Példa Dóra" in texts(main.binding.toolbar) && "Fizika" in texts(dashboard) }
        assertTrue(texts(main.binding.toolbar).contains("Példa Dóra"))
        assertTrue("Matematika" !in texts(dashboard))
    }

    /** Tapping the other profile in the list switches to it: a new token is kept, and the main screen names and lists its student. */
    @Test
    fun tappingAnotherProfileSwitchesToIt() {
        val main = signedInFromTheList()
        SignInSteps.waitFor { "Példa Dóra" in texts(main.binding.toolbar) }
        val token = { RuntimeEnvironment.getApplication().let { it.getSharedPreferences("${it.packageName}_preferences", 0) }.getString("accessTokens::obroria-demo-5001-14", null) }
        val before = token()
        main.binding.navigationIcon.performClick()
        val profiles = Robolectric.buildActivity(ProfileListActivity::class.java, nextScreen(main)).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(profiles.binding.recyclerView) }
        var row = SignInSteps.views(profiles.binding.recyclerView).first { it is TextView && it.text == "Minta Bence" }
        while (!row.hasOnClickListeners()) row = row.parent as View
        row.performClick()
        SignInSteps.waitFor { profiles.isFinishing }

        val dashboard = main.findViewById<View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Minta Bence" in texts(main.binding.toolbar) && "Matematika" in texts(dashboard) }
        assertTrue(texts(main.binding.toolbar).contains("Minta Bence"))
        assertTrue("Fizika" !in texts(dashboard))
        assertTrue(token() != before)
    }

    /** The one view whose screen-reader label is the string. */
    private fun labelled(root: View, label: Int): View =
        SignInSteps.views(root).single { it.contentDescription?.toString() == root.context.getString(label) }

    /** The signed-in guardian's profile list, opened from the main screen's toolbar icon. */
    private fun signedInProfiles(): ProfileListActivity {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        main.binding.navigationIcon.performClick()
        val profiles = Robolectric.buildActivity(ProfileListActivity::class.java,
            shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity).setup().get()
        SignInSteps.waitFor { "Minta Bence" in texts(profiles.binding.root) }
        return profiles
    }

    /** The main screen after the other school's account is signed in through the profile list's add button. */
    private fun signedInFromTheList(): MainActivity {
        val profiles = signedInProfiles()
        profiles.viewModel.onAddProfileClick()
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn(otherSchool = true, intent = nextScreen(profiles)))
        return main.setup().get()
    }

    /** The intent of the screen that the activity starts next. */
    private fun nextScreen(activity: Activity): Intent {
        var next: Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    companion object {
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SchoolServer().also { it.start() }
        }
    }
}
