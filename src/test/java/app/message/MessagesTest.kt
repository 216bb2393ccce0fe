/*
 * Drives the messaging screens through Robolectric against a SchoolServer started once for the
 * class. Activities that the app starts are not launched by Robolectric: next() takes each started
 * intent from the caller's shadow and the test builds the next activity from it, while picker
 * results are handed back with receiveResult. Rows exist only after a layout pass, so layOut
 * measures, lays out and idles the main looper before rows are read. Sent messages are checked in
 * the account's stored mailbox, and since the server's data outlives each test, some assertions
 * allow for what other tests added.
 */
package app.message

import android.app.Activity
import android.content.Intent
import android.graphics.Typeface
import android.net.Uri
import android.os.Looper
import android.os.SystemClock
import android.text.Spanned
import android.text.style.StyleSpan
import android.view.MotionEvent
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import app.main.callbacks.CountType
import com.google.android.material.textfield.TextInputLayout
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import com.google.gson.JsonObject
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.SignInSteps.views
import hu.obroria.ellenorzo.SignInSteps.waitFor
import hu.obroria.ellenorzo.data.model.AddresseeType
import hu.obroria.ellenorzo.ui.main.MainActivity
import hu.obroria.ellenorzo.ui.message.detail.MessageDetailActivity
import hu.obroria.ellenorzo.ui.newmessage.NewMessageActivity
import hu.obroria.ellenorzo.ui.rensato.RensaToActivity
import hu.obroria.guardian.R
import hu.obroria.server.SchoolServer
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import java.io.File

/**
 * The messages of the more menu: the mailbox tabs, reply, and a new message written to an
 * addressee of the addressee picker, with an attachment.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /** Each tab lists its own messages, newest first; only the deleted tab offers delete and undelete. */
    @Test
    fun eachTabListsItsOwnMessages() {
        val messages = openMessages()
        // The list fills asynchronously, so the test waits for a known subject before asserting
        // the full order.
        waitFor { "Osztálykirándulás" in subjects(messages) }
        // Exact equality: any extra inbox row, or a different order, fails.
        assertEquals(listOf("Magyaróra", "Osztálykirándulás", "Ebédbefizetés"), subjects(messages))

        // Tab 1 is where the new-message test later finds the message it sent.
        messages.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { "Fogorvos" in subjects(messages) }
        // Only seeded subjects are compared, because a message sent by another test of the class
        // stays in this tab.
        assertEquals(listOf("Fogorvos"), subjects(messages).filter { it in seeded })
        // A name from the seeded data shows in this tab's rows.
        assertTrue("Nagy Éva" in texts(messages.binding.recyclerView))
        assertFalse(rowViews(messages).first().findViewById<View>(R.id.messageItem_delete).visibility == View.VISIBLE)

        messages.binding.tabLayout.getTabAt(2)!!.select()
        // Waiting for exact equality lets the previous tab's rows clear before the check.
        waitFor { subjects(messages) == listOf("Szakkör") }
        assertEquals(listOf("Szakkör"), subjects(messages))
        // The deleted tab's rows offer undelete instead.
        assertTrue(rowViews(messages).first().findViewById<View>(R.id.messageItem_undelete).visibility == View.VISIBLE)
    }

    /** A message deleted on its detail leaves the inbox for the deleted tab, from where it is restored. */
    @Test
    fun deletedMessageGoesToTheDeletedTab() {
        val messages = openMessages()
        waitFor { "Ebédbefizetés" in subjects(messages) }
        val detail = openDetail(messages, "Ebédbefizetés")
        // Menu.FIRST is 1; the detail's menu item with that id starts the delete.
        shadowOf(detail).clickMenuItem(android.view.Menu.FIRST)
        // Deletion asks for confirmation, and its positive button confirms.
        waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        (ShadowDialog.getLatestDialog() as MaterialDialog).getActionButton(WhichButton.POSITIVE).performClick()
        // The detail closes itself once the delete is done.
        waitFor { detail.isFinishing }
        // The mailbox reloads without the deleted row; the wait covers that reload.
        waitFor { "Ebédbefizetés" !in subjects(messages) }
        assertFalse("Ebédbefizetés" in subjects(messages))

        messages.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { "Ebédbefizetés" in subjects(messages) }
        // The row is found by its subject label, since the deleted tab may hold other rows.
        rowViews(messages).first { it.findViewById<TextView>(R.id.subjectLabel).text.toString() == "Ebédbefizetés" }
            .findViewById<View>(R.id.messageItem_undelete).performClick()
        // The row leaving the deleted tab is the sign that the undelete went through.
        waitFor { "Ebédbefizetés" !in subjects(messages) }
    }

    /**
     * Reply opens the new message addressed to the sender, "Re: " and the subject in the subject field;
     * the text typed under Message goes out as the answer to the message.
     */
    @Test
    fun replyGoesToTheSender() {
        val messages = openMessages()
        waitFor { "Osztálykirándulás" in subjects(messages) }
        val detail = openDetail(messages, "Osztálykirándulás")
        // Waiting for the sender shows the detail has loaded before reply is pressed.
        waitFor { "Nagy Éva (osztályfőnök)" in texts(detail.window.decorView) }
        // The reply action is found by its visible label from the string resources.
        click(detail.window.decorView, detail.getString(R.string.newMessage_title_reply))
        // The compose screen is built from the intent the detail started.
        val compose = Robolectric.buildActivity(NewMessageActivity::class.java, next(detail)).setup().get()
        assertEquals(listOf("Nagy Éva"), compose.viewModel.addressees().value!!.map { it.name })
        assertEquals("Re: Osztálykirándulás", field(compose, R.id.newMessage_textInputLayout_subject).text.toString())
        // The message body starts empty; only the subject is prefilled.
        assertEquals("", field(compose, R.id.newMessage_textInputLayout_message).text.toString())

        field(compose, R.id.newMessage_textInputLayout_message).setText("Köszönöm, aláírom.")
        // send returns the newest entry of the stored mailbox.
        val sent = send(compose)
        assertEquals("Re: Osztálykirándulás", sent.get("subject").asString)
        assertEquals("Köszönöm, aláírom.", sent.get("text").asString)
        // 9601, the id of the opened message, marks the sent one as its reply.
        assertEquals(9601, sent.get("previousMessageId").asLong)
        assertEquals("Nagy Éva", sent.getAsJsonArray("addressees")[0].asJsonObject.get("name").asString)
    }

    /**
     * The class master picked in the addressee picker and a picked file go out with the message: the
     * addressee with its type, the file as its upload, the subject and text as typed in their fields;
     * the message is then listed under Sent, its detail naming the sender without an empty title.
     */
    @Test
    fun newMessageToAPickedAddresseeWithAnAttachmentIsSent() {
        val compose = compose()
        // compose() opened a fresh mailbox, so the field now holds the one behind this compose
        // screen.
        val inbox = messages
        // No class is given, so the class spinner is left alone.
        val picker = pick(compose, "OSZTALYFONOK", null)
        assertTrue(picker.isFinishing)
        // 9009 is the kretaId of the addressee the picker returned.
        assertEquals(9009L, compose.viewModel.addressees().value!!.single().kretaId)

        // A real file gives the chooser result a readable file URI.
        val file = File.createTempFile("kerdes", ".txt").apply { writeText("Kérdés a kirándulásról") }
        shadowOf(compose).clickMenuItem(R.id.action_add_attachment)
        // Adding an attachment starts a chooser for a result; the test waits until it is queued.
        waitFor { shadowOf(compose).peekNextStartedActivityForResult()?.intent?.action == Intent.ACTION_CHOOSER }
        val chooser = shadowOf(compose).nextStartedActivityForResult
        // Answering the chooser with RESULT_OK and the file's URI acts as the user's pick.
        shadowOf(compose).receiveResult(chooser.intent, Activity.RESULT_OK, Intent().setData(Uri.fromFile(file)))
        // The file name on the screen shows the attachment was taken.
        waitFor { file.name in texts(compose.window.decorView) }
        assertTrue(file.name in texts(compose.window.decorView))

        field(compose, R.id.newMessage_textInputLayout_subject).setText("Kirándulás")
        field(compose, R.id.newMessage_textInputLayout_message).setText("Mikor indul a busz?")
        val sent = send(compose)
        assertEquals("Kirándulás", sent.get("subject").asString)
        assertEquals("Mikor indul a busz?", sent.get("text").asString)
        val addressee = sent.getAsJsonArray("addressees")[0].asJsonObject
        assertEquals(9009, addressee.get("kretaId").asLong)
        // The type code is sent twice, on the addressee and on the message.
        assertEquals("OSZTALYFONOK", addressee.getAsJsonObject("type").get("kod").asString)
        assertEquals("OSZTALYFONOK", sent.getAsJsonObject("addresseeType").get("kod").asString)
        val attachment = sent.getAsJsonArray("attachments")[0].asJsonObject
        assertEquals(file.name, attachment.get("fileName").asString)
        // Only its presence is checked, as the id is whatever the upload produced.
        assertTrue(attachment.has("temporaryFileId"))

        // Back on the mailbox, the list is pulled to refresh.
        inbox.binding.tabLayout.getTabAt(1)!!.select()
        inbox.viewModel.clearItems()
        waitFor { "Kirándulás" in subjects(inbox) }
        // Newest first, so the message just sent leads the tab.
        assertEquals("Kirándulás", subjects(inbox).first())
        // The seeded message of this tab is still listed beside it.
        assertTrue("Fogorvos" in subjects(inbox))

        val detail = openDetail(inbox, "Kirándulás")
        waitFor { "Mikor indul a busz?" in texts(detail.window.decorView) }
        // The detail names the signed-in guardian as sender.
        assertTrue("Minta Anna" in texts(detail.window.decorView))
    }

    /**
     * The picker's search matches without accents or case: "peter" finds Kiss Péter alone, shown as
     * written with the match in bold.
     */
    @Test
    fun searchWithoutAccentsFindsTheAccentedName() {
        val compose = compose()
        // The empty addressee area opens the picker for a result.
        compose.findViewById<View>(R.id.newMessage_addressEmptyView).performClick()
        // Built from the request's intent, because Robolectric does not start it.
        val picker = Robolectric.buildActivity(RensaToActivity::class.java, shadowOf(compose).nextStartedActivityForResult.intent).setup().get()
        val types = picker.binding.addresseeTypeSpinner
        // More than one entry means the types have loaded beyond the spinner's first item.
        waitFor { (types.adapter?.count ?: 0) > 1 }
        // Picks the entry whose AddresseeType code matches; first throws if none does.
        types.setSelection((0 until types.adapter.count).first { (types.adapter.getItem(it) as AddresseeType).code == "TANAR" })
        // Laying out the spinner lets its selection reach the picker before rows are read.
        layOut(types)
        val list = picker.binding.recyclerView
        // layOut runs inside the wait, since rows bind only during layout; a name that the search
        // will drop marks the full list.
        waitFor { layOut(list); "Szabó Lili" in texts(list) }

        picker.binding.searchEditText.setText("peter")
        // The unmatched name leaving the list shows the filter has run.
        waitFor { layOut(list); "Szabó Lili" !in texts(list) }
        val name = views(list).filterIsInstance<TextView>().single { it.text.toString() == "Kiss Péter" }.text as Spanned
        // Exactly one bold span is expected; single throws otherwise.
        val bold = name.getSpans(0, name.length, StyleSpan::class.java).single { it.style == Typeface.BOLD }
        // The bold range covers the accented word, though the query was typed without accent and
        // in lower case.
        assertEquals("Péter", name.subSequence(name.getSpanStart(bold), name.getSpanEnd(bold)).toString())
        // One row: the query matches no other teacher.
        assertEquals(1, list.adapter!!.itemCount)
    }

    /** A type chosen per class lists the guardians of the class chosen next. */
    @Test
    fun guardiansAreListedForTheChosenClass() {
        val compose = compose()
        // Type and class are both chosen before the first guardian row is taken.
        pick(compose, "GONDVISELOK", "6.a")
        val guardian = compose.viewModel.addressees().value!!.single()
        // The row text pairs the guardian with the child and the class.
        assertTrue(guardian.name!!.contains("Kovács Judit (Kovács Máté, 6.a)"))
        // 5002 is the kretaId of the picked guardian.
        assertEquals(5002L, guardian.kretaId)
    }

    /** An added addressee's clear drawable takes it off the list. */
    @Test
    fun clearDrawableRemovesTheAddressee() {
        val compose = compose()
        pick(compose, "OSZTALYFONOK", null)
        val list = compose.binding.recyclerView
        // Waits until row 0 is bound; layOut inside the wait keeps rows binding.
        waitFor { layOut(list); list.findViewHolderForAdapterPosition(0) != null }
        val row = list.findViewHolderForAdapterPosition(0)!!.itemView as TextView
        // The same down and event time, as for a tap.
        val time = SystemClock.uptimeMillis()
        // A lone ACTION_UP one pixel inside the row's right edge and one below its top lands on
        // the clear drawable.
        row.dispatchTouchEvent(MotionEvent.obtain(time, time, MotionEvent.ACTION_UP, row.right - 1f, 1f, 0))
        // The addressee list empties once the touch has removed the only addressee.
        waitFor { compose.viewModel.addressees().value!!.isEmpty() }
        assertTrue(compose.viewModel.addressees().value!!.isEmpty())
    }

    /** Sending without an addressee, or without a text, tells what is missing and sends nothing. */
    @Test
    fun incompleteMessageIsNotSent() {
        val compose = compose()
        // Counts the stored messages so the end can show that none was added.
        val stored = mailbox().size()
        // The text is set on the view model directly, with no addressee yet.
        compose.viewModel.message = "Szia!"
        assertTrue(compose.getString(R.string.newMessage_noAddressee) in sendAndReadDialog(compose))

        pick(compose, "OSZTALYFONOK", null)
        // A single space counts as no text.
        compose.viewModel.message = " "
        assertTrue(compose.getString(R.string.newMessage_emptyMessage) in sendAndReadDialog(compose))
        // Neither attempt reached the server.
        assertEquals(stored, mailbox().size())
    }

    /** The mailbox last opened. */
    private lateinit var messages: MessagesFragment

    private fun openMessages(): MessagesFragment {
        // Each call builds a new signed-in main screen.
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        // Opens the mailbox as the more menu's messages row would.
        main.viewModel.onMenuItemClicked(CountType.MESSAGES)
        // Idling commits the fragment transaction, so the container holds the mailbox.
        shadowOf(Looper.getMainLooper()).idle()
        // Kept in the field, so a later step can return to this mailbox.
        messages = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MessagesFragment
        return messages
    }

    /** The new message screen, from the mailbox's add button. */
    private fun compose(): NewMessageActivity {
        val messages = openMessages()
        // The add button starts the compose screen; next() takes its intent.
        messages.binding.addButton.performClick()
        return Robolectric.buildActivity(NewMessageActivity::class.java, next(messages.requireActivity())).setup().get()
    }

    /** Opens the picker from the addressee area, picks the first addressee of the type (and class), and hands it back. */
    private fun pick(compose: NewMessageActivity, typeCode: String, className: String?): RensaToActivity {
        compose.findViewById<View>(R.id.newMessage_addressEmptyView).performClick()
        val request = shadowOf(compose).nextStartedActivityForResult
        // The picker is requested with code 1; the result below is delivered under the same
        // request.
        assertEquals(1, request.requestCode)
        val picker = Robolectric.buildActivity(RensaToActivity::class.java, request.intent).setup().get()
        val types = picker.binding.addresseeTypeSpinner
        // Both the types and the class list must be loaded before choosing.
        waitFor { (types.adapter?.count ?: 0) > 1 && picker.viewModel.classes.get() != null }
        types.setSelection((0 until types.adapter.count).first { (types.adapter.getItem(it) as AddresseeType).code == typeCode })
        layOut(types)
        // The class spinner is set only for types chosen per class.
        if (className != null) {
            val classes = picker.binding.kretaClassSpinner
            classes.setSelection((0 until classes.adapter.count).first { classes.adapter.getItem(it).toString() == className })
            layOut(classes)
        }
        val list = picker.binding.recyclerView
        // Waits for at least one addressee of the chosen type.
        waitFor { (list.adapter?.itemCount ?: 0) > 0 }
        layOut(list)
        // Clicking the first row picks it, which finishes the picker with a result.
        list.findViewHolderForAdapterPosition(0)!!.itemView.performClick()
        waitFor { picker.isFinishing }
        // The count before the result lets the wait see the new addressee arrive.
        val before = compose.viewModel.addressees().value!!.size
        // Hands the picker's result code and intent to the compose screen, as Android would on
        // return.
        shadowOf(compose).receiveResult(request.intent, shadowOf(picker).resultCode, shadowOf(picker).resultIntent)
        waitFor { compose.viewModel.addressees().value!!.size > before }
        return picker
    }

    /** Sends, and gives the texts of the dialog that the send shows. */
    private fun sendAndReadDialog(compose: NewMessageActivity): List<String> {
        // The previous dialog is remembered so the wait ignores it.
        val shown = ShadowDialog.getLatestDialog()
        // The same send item that send() uses.
        shadowOf(compose).clickMenuItem(R.id.action_send_message_to_class_master)
        waitFor { ShadowDialog.getLatestDialog().let { it != null && it != shown && it.isShowing } }
        val dialog = ShadowDialog.getLatestDialog()
        // Dismissed after reading, so the next call's wait finds a newly shown dialog.
        return texts(dialog.window!!.decorView).also { dialog.dismiss() }
    }

    /** The edit text of the compose screen's text input layout. */
    private fun field(compose: NewMessageActivity, layoutId: Int) = compose.findViewById<TextInputLayout>(layoutId).editText!!

    /**
     * The account's stored eadmin messages on the server, a live list that grows as messages are
     * sent.
     */
    private fun mailbox() = server.account("minta.anna").list("eadmin", "messages")

    /** Sends, and gives the message as the stand-in stored it. */
    private fun send(compose: NewMessageActivity): JsonObject {
        // Counted before sending, so the wait knows when a new entry has landed.
        val stored = mailbox().size()
        shadowOf(compose).clickMenuItem(R.id.action_send_message_to_class_master)
        waitFor { mailbox().size() > stored }
        // The last entry is the one just sent; its message object holds the fields the tests read.
        return mailbox().last().asJsonObject.getAsJsonObject("message")
    }

    /** The detail of the message whose row shows this subject, opened from the mailbox. */
    private fun openDetail(messages: MessagesFragment, subject: String): MessageDetailActivity {
        // click lays out the list first, so the row exists.
        click(messages.binding.recyclerView, subject)
        // Built from the intent the mailbox's activity started.
        return Robolectric.buildActivity(MessageDetailActivity::class.java, next(messages.requireActivity())).setup().get()
    }

    private fun next(activity: Activity): Intent {
        var next: Intent? = null
        // nextStartedActivity removes the intent it returns, so each started intent is taken once.
        waitFor { shadowOf(activity).nextStartedActivity?.also { next = it } != null }
        return next!!
    }

    private fun rowViews(messages: MessagesFragment): List<View> {
        // Rows are bound only after a layout pass.
        layOut(messages.binding.recyclerView)
        val list = messages.binding.recyclerView
        // Only bound positions are returned; a row beyond the 4000-pixel layout has no view holder
        // and is left out.
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun subjects(messages: MessagesFragment): List<String> =
        rowViews(messages).map { it.findViewById<TextView>(R.id.subjectLabel).text.toString() }

    private fun click(root: View, text: String) {
        // A RecyclerView needs a layout pass before its rows exist.
        if (root is RecyclerView) layOut(root)
        // first throws if no TextView shows this exact text.
        var view = views(root).first { it is TextView && it.text.toString() == text }
        // Walks up to the nearest ancestor with a click listener, such as the row holding the
        // label.
        while (!view.hasOnClickListeners()) view = view.parent as View
        view.performClick()
    }

    private fun layOut(view: View) {
        // Runs pending posts, such as adapter updates, before measuring.
        shadowOf(Looper.getMainLooper()).idle()
        // A spec of 0 is UNSPECIFIED, so the view measures at the size it asks for.
        view.measure(0, 0)
        // A fixed 1080 by 4000 pixel frame; rows below it stay unbound.
        view.layout(0, 0, 1080, 4000)
        // Runs what the layout pass posted.
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        /**
         * Subjects seeded on the server; other rows in a tab come from tests.
         */
        private val seeded = listOf("Magyaróra", "Osztálykirándulás", "Ebédbefizetés", "Fogorvos", "Szakkör")
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            // Started once; its data carries over from test to test in this class.
            server = SchoolServer().also { it.start() }
        }
    }
}
