/*
 * Follows the app's own start-up chain under Robolectric. It builds each activity from the intent
 * the previous one started, up to MAX_SCREENS of them, and advances the main looper five seconds
 * after each. The last activity built is written out as an indented view tree, together with any
 * open dialog's texts or else the latest toast. The same screen is also saved as a PNG drawn with
 * native graphics. The companion starts the SchoolServer once before the class's test.
 */
package hu.obroria.ellenorzo

import android.app.Activity
import android.graphics.Bitmap
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import hu.obroria.server.SchoolServer
import org.junit.BeforeClass
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.annotation.GraphicsMode
import org.robolectric.shadows.ShadowDialog
import org.robolectric.shadows.ShadowToast
import java.io.File
import java.time.Duration

/**
 * Starts the app the way Android does: the manifest's application class, then the launcher
 * activity by its launch intent, following each activity that the screen starts. Writes what the
 * last screen shows to target/screen.txt (its view tree, then the last message the app showed) and
 * target/screen.png.
 * Run it with the README's start command; it is not part of the test run.
 */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
class StartApp {

    @Test
    fun start() {
        val app = RuntimeEnvironment.getApplication()
        var intent: android.content.Intent? = app.packageManager.getLaunchIntentForPackage(app.packageName)
            ?: error("the manifest has no launcher activity")
        var activity: Activity? = null
        // Each round builds at most one screen. Once no further start is recorded, intent is null
        // and the remaining rounds return at once.
        repeat(MAX_SCREENS) {
            val next = intent ?: return@repeat
            @Suppress("UNCHECKED_CAST")
            val type = Class.forName(next.component!!.className) as Class<out Activity>
            activity = Robolectric.buildActivity(type, next).setup().get()
            // Runs everything the looper has due within 5 seconds of its clock, delayed posts
            // included, before the next recorded start is read.
            shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5))
            intent = shadowOf(app).nextStartedActivity
        }
        // Non-null because the launch intent was checked above, so the first round always builds a
        // screen.
        val shown = activity!!
        val root = shown.window.decorView
        val text = StringBuilder("${shown.javaClass.name}\n")
        describe(root, 0, text)
        // The last message the app showed: a dialog still open, else the latest toast (the splash
        // ends on one when a check stops the start).
        val dialog = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }
        // Empty texts are dropped and the rest joined with slashes; a dialog with a title and a
        // message gives "title / message".
        val message = dialog?.let { SignInSteps.texts(it.window!!.decorView).filter(String::isNotEmpty).joinToString(" / ") }
            ?: ShadowToast.getTextOfLatestToast()
        if (message != null) text.append("message: ").append(message).append('\n')
        File("target").mkdirs()
        File("target/screen.txt").writeText(text.toString())
        // Width and height are kept at 1 or more because a bitmap cannot be zero-sized; a root
        // that was never laid out draws into a 1 by 1 image.
        val bitmap = Bitmap.createBitmap(root.width.coerceAtLeast(1), root.height.coerceAtLeast(1), Bitmap.Config.ARGB_8888)
        root.draw(android.graphics.Canvas(bitmap))
        File("target/screen.png").outputStream().use { bitmap.compress(Bitmap.CompressFormat.PNG, 100, it) }
        print(text)
    }

    private fun describe(view: View, depth: Int, out: StringBuilder) {
        // A view that is not visible is left out together with its whole subtree.
        if (view.visibility != View.VISIBLE) return
        out.append("  ".repeat(depth)).append(view.javaClass.simpleName)
        // getResourceEntryName throws for an id with no resource entry; runCatching then leaves
        // the name out.
        if (view.id != View.NO_ID) runCatching { out.append(" #").append(view.resources.getResourceEntryName(view.id)) }
        // Only non-empty texts are quoted after the class name, for example TextView "Hello".
        if (view is TextView && view.text.isNotEmpty()) out.append(" \"").append(view.text).append('"')
        out.append('\n')
        if (view is ViewGroup) for (i in 0 until view.childCount) describe(view.getChildAt(i), depth + 1, out)
    }

    companion object {
        const val MAX_SCREENS = 4
        val server = SchoolServer()

        /**
         * The servers' stand-in starts before the application is created (Robolectric creates it
         * for each test, after the class set-up), so every base URL the app builds points at it.
         */
        @BeforeClass
        @JvmStatic
        fun startServer() {
            server.start()
        }
    }
}
