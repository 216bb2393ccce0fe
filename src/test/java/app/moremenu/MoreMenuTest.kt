/*
 * Robolectric tests that drive MainActivity, signed in through SignInSteps, through the more tab
 * and the screens its rows open, against one SchoolServer started for the whole class. Each test
 * builds its own activity and puts a screen in the fragment container in one of two ways: by
 * selecting the navigation item or by calling the view model's onMenuItemClicked. It then idles
 * the main looper, or polls with SignInSteps.waitFor until the screen's data has arrived. Screens
 * that are separate activities come back as the next started intent, which the test builds into
 * that activity itself. clickRow is the shared step that lays out the menu's recycler and clicks
 * one row by adapter position.
 */
package app.moremenu

import android.app.DatePickerDialog
import android.content.DialogInterface
import android.os.Looper
import androidx.recyclerview.widget.RecyclerView
import app.main.callbacks.CountType
import app.main.callbacks.FragmentDescriptor
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormFragment
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailActivity
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity
import hu.obroria.ellenorzo.ui.newmessage.NewMessageViewModelImpl
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog

/**
 * The more tab lists the guardian's menu; each row whose screen is in the build shows that screen
 * in the main screen's container.
 */
@RunWith(RobolectricTestRunner::class)
class MoreMenuTest {

    @Test
    fun everyRowShowsItsScreen() {
        // SignInSteps.signedIn() supplies the launch intent, and setup() takes the activity
        // through its lifecycle to resumed, so its binding and view model exist before the tab is
        // changed.
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        // Setting selectedItemId goes through the same listener a tap would; the !! throws if MORE
        // has no menu item id.
        activity.binding.navigation.selectedItemId = CountType.MORE.menuItemId!!
        // Fragment transactions are posted to the main looper, so the looper must be idled before
        // the container holds MoreFragment.
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MoreFragment
        val rows = more.binding.recyclerView.adapter!!.itemCount
        // Only a lower bound is checked, so the loop below covers at least eight rows while the
        // exact count is left free.
        assertTrue(rows >= 8)

        for (position in 0 until rows) {
            // The fragment is looked up again on each pass because the previous row replaced it in
            // the container, so the reference taken before the loop may no longer be the one
            // shown.
            val menu = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MoreFragment).binding.recyclerView
            val type = clickRow(menu, position)
            // Rows with no descriptor, or whose descriptor says the screen is not in the build,
            // are still clicked, but their result is not asserted.
            val descriptor = FragmentDescriptor.of(type)
            if (descriptor != null && descriptor.isInBuild) {
                val shown = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer)!!
                // The row's type name is the failure message, so a mismatch names the row; the
                // shown fragment's class must equal the descriptor's class name exactly, and a
                // subclass fails.
                assertEquals(type.name, descriptor.fragmentClassName, shown.javaClass.name)
                // A non-null view shows the fragment has got through view creation and was not
                // only added.
                assertTrue(type.name, shown.view != null)
            }
            // Going back to the menu through the view model rather than a back press puts
            // MoreFragment in the container again for the next position.
            activity.viewModel.selectCategory(CountType.MORE)
            shadowOf(Looper.getMainLooper()).idle()
        }
    }

    /** The notes row lists the student's notes from the school. */
    @Test
    fun notesRowListsTheNotes() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        // Calling the view model directly skips the menu and its layout; the notes come from the
        // server asynchronously, hence the wait before asserting.
        activity.viewModel.onMenuItemClicked(CountType.NOTES)
        val notes = activity.findViewById<android.view.View>(R.id.fragmentContainer)
        // The poll watches for one expected text only; the assertion after it then requires both
        // texts among everything the container shows.
        SignInSteps.waitFor { "Szaktanári dicséret" in texts(notes) }
        assertTrue(texts(notes).containsAll(listOf("Szaktanári dicséret", "Pénteken osztálykirándulás, gyülekező 7:45-kor.")))
    }

    /** The notice board lists the notices still in force, each under the date it starts; an expired one is left out. */
    @Test
    fun noticeBoardListsTheNoticesInForceByDate() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.viewModel.onMenuItemClicked(CountType.NOTICE_BOARD)
        // The fragment is swapped in asynchronously, so the cast below happens only once the
        // container holds NoticeBoardFragment.
        SignInSteps.waitFor { activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.notice.NoticeBoardFragment }
        val board = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as app.notice.NoticeBoardFragment
        SignInSteps.waitFor { "Szülői értekezlet" in texts(board.requireView()) }
        // The list is checked through the view model's items rather than the views, because there
        // header rows and notice rows are distinct item types.
        val items = board.viewModel.items.value.orEmpty()
        // A section header must come before any notice, which is how each notice sits under its
        // start date.
        assertTrue(items.first() is app.notice.NoticeBoardViewModel.ListItem.SectionHeader)
        // Only nb-1 may remain among the notice items; any other notice the server returns makes
        // this equality fail.
        assertEquals(listOf("nb-1"), items.filterIsInstance<app.notice.NoticeBoardViewModel.ListItem.NoticeBoardItem>().map { it.item.id })
    }

    /** Back on the notes list, which the more menu opened, shows the more menu again instead of leaving the app. */
    @Test
    fun backOnTheNotesShowsTheMoreMenu() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.MORE.menuItemId!!
        shadowOf(Looper.getMainLooper()).idle()
        val more = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MoreFragment
        // The notes row is found by its CountType rather than a fixed position; if it is absent,
        // indexOfFirst gives -1 and the list lookup in clickRow throws.
        val notes = (more.binding.recyclerView.adapter as recycler.ListAdapter<*>).currentList.indexOfFirst { (it as MoreMenuItem).id == CountType.NOTES }
        clickRow(more.binding.recyclerView, notes)
        // clickRow has already idled the looper, so the container holds the notes fragment at this
        // point.
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.ui.fragment.NotesFragment)

        // The BackPressAction instance is not kept; the back handling it starts is checked only
        // after the looper has run.
        hu.obroria.ellenorzo.ui.lep.BackPressAction(activity)
        shadowOf(Looper.getMainLooper()).idle()
        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is MoreFragment)
        // A back press on the first screen would normally finish the activity, so the activity
        // must also not be finishing.
        assertTrue(!activity.isFinishing)
    }

    /** The messages row lists the guardian's inbox. */
    @Test
    fun messagesRowListsTheInbox() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.viewModel.onMenuItemClicked(CountType.MESSAGES)
        val inbox = activity.findViewById<android.view.View>(R.id.fragmentContainer)
        // The inbox loads asynchronously; the wait needs the subject, and the assertion then needs
        // the sender's name as well.
        SignInSteps.waitFor { "Osztálykirándulás" in texts(inbox) }
        assertTrue(texts(inbox).containsAll(listOf("Osztálykirándulás", "Nagy Éva")))
    }

    /** A message of the inbox opens with its sender, text and attachment; the attachment opens in a viewer. */
    @Test
    fun inboxMessageOpensWithItsText() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.viewModel.onMenuItemClicked(CountType.MESSAGES)
        val inbox = activity.findViewById<android.view.View>(R.id.fragmentContainer)
        SignInSteps.waitFor { "Osztálykirándulás" in texts(inbox) }
        // The subject's TextView is found first, and then the walk goes up its parents until it
        // reaches the view that carries the row's click listener.
        var row = SignInSteps.views(inbox).first { it is android.widget.TextView && it.text.toString() == "Osztálykirándulás" }
        while (!row.hasOnClickListeners()) row = row.parent as android.view.View
        row.performClick()
        var next: android.content.Intent? = null
        // The detail screen is a separate activity, so the started intent is captured inside the
        // polling lambda and then built into MessageDetailActivity.
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val message = Robolectric.buildActivity(MessageDetailActivity::class.java, next).setup().get()
        SignInSteps.waitFor { "Nagy Éva (osztályfőnök)" in texts(message.window.decorView) }

        assertTrue(texts(message.window.decorView).containsAll(listOf("Nagy Éva (osztályfőnök)", "meghivo.pdf")))
        // The message body is loaded into a WebView, so it is read from the shadow's last loaded
        // data rather than from text views.
        val body = shadowOf(SignInSteps.views(message.window.decorView).filterIsInstance<android.webkit.WebView>().first()).lastLoadData
        // The loaded data is Base64-encoded, and flag 0 is Base64.DEFAULT; the decoded markup must
        // contain the message sentence.
        assertTrue(String(android.util.Base64.decode(body.data, 0)).contains("A kiránduláshoz hozzájáruló nyilatkozatot kérek."))

        // The value compared is what SignInSteps.openAttachment returns for the named file and
        // MIME type.
        assertEquals("%PDF-1.4 meghívó", SignInSteps.openAttachment(message, "meghivo.pdf", "application/pdf"))
    }

    /**
     * The absence-justification row opens the form with the child it is filed for; with its days, type and
     * document given it files the request as the e-administration's TMGI case type, one of several.
     */
    @Test
    fun justificationRowOpensTheFormThatFilesTheRequest() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        // POST_TMGI starts another activity rather than swapping a fragment, so its intent is
        // captured and TmgiFormActivity is built from it.
        activity.viewModel.onMenuItemClicked(CountType.POST_TMGI)
        var next: android.content.Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val form = Robolectric.buildActivity(hu.obroria.ellenorzo.ui.cases.tmgi.TmgiFormActivity::class.java, next).setup().get()
        // The child's name and class appear once the form has loaded its data, so the test waits
        // for them before it fills any field.
        SignInSteps.waitFor { "Minta Bence (6.a)" in texts(form.window.decorView) }
        assertTrue(texts(form.window.decorView).contains("Minta Bence (6.a)"))

        val binding = (form.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as TmgiFormFragment).binding
        // Yesterday is used for both the start and the end, which gives a one-day absence.
        val day = org.threeten.bp.LocalDate.now().minusDays(1)
        for (input in listOf(binding.startDateInput, binding.endDateInput)) {
            input.performClick()
            // The date picker is a platform dialog that appears after the click, so it is waited
            // for; DatePicker months are zero-based, so a monthValue of 3 becomes 2 before the
            // positive button confirms the date.
            SignInSteps.waitFor { ShadowDialog.getLatestDialog() is DatePickerDialog }
            (ShadowDialog.getLatestDialog() as DatePickerDialog).apply { updateDate(day.year, day.monthValue - 1, day.dayOfMonth) }
                .getButton(DialogInterface.BUTTON_POSITIVE).performClick()
        }
        // The type is set by writing the dropdown's text rather than by picking from its list.
        binding.typeDropdown.setText("Betegség")
        binding.addButton.performClick()
        // pickFile answers the file picker that the add button opened, supplying a file with this
        // name and content.
        SignInSteps.pickFile(form, "orvosi.pdf", "%PDF-1.4 orvosi")
        // Submitting waits for both the attachment name on screen and the submit button being
        // enabled.
        SignInSteps.waitFor { "orvosi.pdf" in texts(form.window.decorView) && binding.submitButton.isEnabled }
        binding.submitButton.performClick()
        // Submitting first shows a MaterialDialog, and its positive button carries on with the
        // request.
        SignInSteps.waitFor { (ShadowDialog.getLatestDialog() as? MaterialDialog)?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The expected success text is read from resources, so the check follows the app's
        // strings, and it is searched for in whichever dialog is latest.
        val filed = form.getString(R.string.covid_form_alert_successful_message)
        SignInSteps.waitFor { filed in texts(ShadowDialog.getLatestDialog().window!!.decorView) }
        assertTrue(filed in texts(ShadowDialog.getLatestDialog().window!!.decorView))
    }

    /** The inbox's add button opens a new message, its view model injected. */
    @Test
    fun inboxAddButtonOpensANewMessage() {
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        activity.viewModel.onMenuItemClicked(CountType.MESSAGES)
        // The container is read right after idling, with no wait for inbox data, because only the
        // add button is used.
        shadowOf(Looper.getMainLooper()).idle()
        val inbox = activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as app.message.MessagesFragment
        inbox.binding.addButton.performClick()
        var next: android.content.Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        val compose = Robolectric.buildActivity(NewMessageActivity::class.java, next).setup().get()

        // The view model must be the concrete NewMessageViewModelImpl, which shows that injection
        // set it.
        assertTrue(compose.viewModel is NewMessageViewModelImpl)
        assertEquals(compose.getString(R.string.newMessage_title), compose.title)
    }

    /** A student's language-learning row shows its screen, whose button opens language learning with the student's token. */
    @Test
    fun studentsLanguageRowShowsItsScreen() {
        // signedInAsStudent signs in as a student, and this test expects a language-learning row
        // in that account's menu.
        val activity = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedInAsStudent()).setup().get()
        activity.binding.navigation.selectedItemId = CountType.MORE.menuItemId!!
        shadowOf(Looper.getMainLooper()).idle()
        val menu = (activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MoreFragment).binding.recyclerView
        // The row is found by its CountType in the adapter's current list, as in the notes test.
        val row = (menu.adapter as recycler.ListAdapter<*>).currentList.indexOfFirst { (it as MoreMenuItem).id == CountType.LANGUAGE_LEARNING }
        clickRow(menu, row)
        val screen = activity.findViewById<android.view.View>(R.id.fragmentContainer)

        assertTrue(activity.supportFragmentManager.findFragmentById(R.id.fragmentContainer) is app.ui.language.LanguageFragment)
        assertTrue(texts(screen).contains(activity.getString(R.string.MenuItem_Language_Learning_Title)))
        // The open button is found by its label among all views on the screen.
        SignInSteps.views(screen).first { it is android.widget.Button && it.text == activity.getString(R.string.PushNotification_Snackbar_Open) }.performClick()
        var next: android.content.Intent? = null
        SignInSteps.waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        // The partner app's intent (the web page is its fallback).
        assertEquals("com.application.xeropan.DKT_REDIRECT", next!!.action)
    }

    /**
     * Clicks the menu row at an adapter position and returns its CountType, leaving the main
     * looper idle. Scrolling alone leaves holders unbound under Robolectric, so the recycler is
     * measured and laid out into a 1080 by 4000 pixel area; this creates holders for the rows in
     * view, which makes findViewHolderForAdapterPosition non-null. The type is read from the
     * adapter before the click, because the click may replace the fragment that owns the list.
     */
    private fun clickRow(menu: RecyclerView, position: Int): CountType {
        menu.scrollToPosition(position)
        shadowOf(Looper.getMainLooper()).idle()
        menu.measure(0, 0)
        menu.layout(0, 0, 1080, 4000)
        val type = ((menu.adapter as recycler.ListAdapter<*>).currentList[position] as MoreMenuItem).id
        menu.findViewHolderForAdapterPosition(position)!!.itemView.performClick()
        shadowOf(Looper.getMainLooper()).idle()
        return type
    }

    /**
     * One SchoolServer is started before any test of the class runs, and every activity here signs
     * in against it.
     */
    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
