package app.message

import android.os.Looper
import android.view.View
import android.widget.TextView
import app.main.callbacks.CountType
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.SignInSteps.waitFor
import hu.obroria.ellenorzo.ui.main.MainActivity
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

/**
 * The messages of the more menu: the mailbox tabs.
 */
@RunWith(RobolectricTestRunner::class)
class MessagesTest {

    /** Each tab lists its own messages, newest first; only the deleted tab offers delete and undelete. */
    @Test
    fun eachTabListsItsOwnMessages() {
        val messages = openMessages()
        waitFor { "Osztálykirándulás" in subjects(messages) }
        assertEquals(listOf("Magyaróra", "Osztálykirándulás", "Ebédbefizetés"), subjects(messages))

        messages.binding.tabLayout.getTabAt(1)!!.select()
        waitFor { "Fogorvos" in subjects(messages) }
        assertEquals(listOf("Fogorvos"), subjects(messages).filter { it in seeded })
        assertTrue("Nagy Éva" in texts(messages.binding.recyclerView))
        assertFalse(rowViews(messages).first().findViewById<View>(R.id.messageItem_delete).visibility == View.VISIBLE)

        messages.binding.tabLayout.getTabAt(2)!!.select()
        waitFor { subjects(messages) == listOf("Szakkör") }
        assertEquals(listOf("Szakkör"), subjects(messages))
        assertTrue(rowViews(messages).first().findViewById<View>(R.id.messageItem_undelete).visibility == View.VISIBLE)
    }

    /** The mailbox last opened. */
    private lateinit var messages: MessagesFragment

    private fun openMessages(): MessagesFragment {
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        main.viewModel.onMenuItemClicked(CountType.MESSAGES)
        shadowOf(Looper.getMainLooper()).idle()
        messages = main.supportFragmentManager.findFragmentById(R.id.fragmentContainer) as MessagesFragment
        return messages
    }

    private fun rowViews(messages: MessagesFragment): List<View> {
        layOut(messages.binding.recyclerView)
        val list = messages.binding.recyclerView
        return (0 until list.adapter!!.itemCount).mapNotNull { list.findViewHolderForAdapterPosition(it)?.itemView }
    }

    private fun subjects(messages: MessagesFragment): List<String> =
        rowViews(messages).map { it.findViewById<TextView>(R.id.subjectLabel).text.toString() }

    private fun layOut(view: View) {
        shadowOf(Looper.getMainLooper()).idle()
        view.measure(0, 0)
        view.layout(0, 0, 1080, 4000)
        shadowOf(Looper.getMainLooper()).idle()
    }

    companion object {
        private val seeded = listOf("Magyaróra", "Osztálykirándulás", "Ebédbefizetés", "Fogorvos", "Szakkör")
        private lateinit var server: SchoolServer

        @BeforeClass
        @JvmStatic
        fun startServer() {
            server = SchoolServer().also { it.start() }
        }
    }
}
