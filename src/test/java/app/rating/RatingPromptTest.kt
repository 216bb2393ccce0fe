/*
 * A Robolectric test of the rating prompt. SignInSteps switches the remote flag on before
 * MainActivity starts, the dashboard's unread grade 5 is marked read, and the dialogs that follow
 * are read through ShadowDialog. Answering No must do two things: store, in the default shared
 * preferences through PlayRatingStore, that the prompt is not shown again, and lead to a mail
 * intent. One SchoolServer, started for the class, provides the dashboard data.
 */
package app.rating

import android.content.Intent
import android.os.Looper
import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.afollestad.materialdialogs.MaterialDialog
import com.afollestad.materialdialogs.WhichButton
import com.afollestad.materialdialogs.actions.getActionButton
import hu.obroria.ellenorzo.SignInSteps
import hu.obroria.ellenorzo.SignInSteps.texts
import hu.obroria.ellenorzo.SignInSteps.views
import hu.obroria.ellenorzo.ui.main.MainActivity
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
 * With in-app rating switched on in the remote configuration, marking an unread 5 on the dashboard
 * asks whether the user likes the app; "No" stops further prompts and offers a feedback email.
 */
@RunWith(RobolectricTestRunner::class)
class RatingPromptTest {

    @Test
    fun readingAFiveAsksForARatingAndNoOffersFeedbackMail() {
        // The flag is set before the activity is built, so it is in place when the dashboard
        // starts.
        SignInSteps.remoteConfig("enableInAppGooglePlayRating" to "true")
        val main = Robolectric.buildActivity(MainActivity::class.java, SignInSteps.signedIn()).setup().get()
        val dashboard = main.findViewById<View>(R.id.fragmentContainer)
        val list = views(dashboard).filterIsInstance<RecyclerView>().first()
        // Dashboard items arrive asynchronously, and the row search below needs them in the
        // adapter.
        SignInSteps.waitFor { (list.adapter?.itemCount ?: 0) > 3 }
        // The dashboard row of the unread grade 5, scrolled into view; its read toggle marks it read.
        val row = (0 until list.adapter!!.itemCount).firstNotNullOf { position ->
            list.scrollToPosition(position)
            shadowOf(Looper.getMainLooper()).idle()
            // Only bound holders can be inspected, so each position is scrolled to and the first
            // row whose texts include 5 is taken; firstNotNullOf throws if no row matches.
            list.findViewHolderForAdapterPosition(position)?.itemView?.takeIf { "5" in texts(it) }
        }
        row.findViewById<View>(R.id.readStateText).performClick()
        SignInSteps.waitFor { ShadowDialog.getLatestDialog()?.isShowing == true }
        val prompt = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(prompt.window!!.decorView).contains(main.getString(R.string.googlePlayRating_dialog_title)))

        prompt.getActionButton(WhichButton.NEGATIVE).performClick()
        // The No answer is followed by a second dialog, so the wait is for the latest dialog to
        // change.
        SignInSteps.waitFor { ShadowDialog.getLatestDialog() != prompt }
        val feedback = ShadowDialog.getLatestDialog() as MaterialDialog
        assertTrue(texts(feedback.window!!.decorView).contains(main.getString(R.string.googlePlayRating_negativeCaseDialog_title)))
        // The name is the default shared preferences file, the package name plus _preferences, and
        // mode 0 is MODE_PRIVATE.
        assertTrue(!PlayRatingStore(main.getSharedPreferences("${main.packageName}_preferences", 0)).shouldShow())
        feedback.getActionButton(WhichButton.POSITIVE).performClick()
        var mail: Intent? = null
        SignInSteps.waitFor { shadowOf(main).nextStartedActivity?.also { mail = it } != null }
        // ACTION_SENDTO is the mail-composing action, and the subject must be the guardian's
        // feedback subject.
        assertEquals(Intent.ACTION_SENDTO, mail!!.action)
        assertEquals(main.getString(R.string.googlePlayRating_negativeEmail_guardianSubject), mail!!.getStringExtra(Intent.EXTRA_SUBJECT))
    }

    companion object {
        @BeforeClass
        @JvmStatic
        fun startServer() {
            SchoolServer().start()
        }
    }
}
