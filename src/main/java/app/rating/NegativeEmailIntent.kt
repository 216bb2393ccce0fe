/*
 * Builds, for any activity, a SENDTO intent with a mailto URI so that only mail apps answer,
 * prefilled with one addressee and the subject.
 */
package app.rating

import android.app.Activity
import android.content.Intent
import android.net.Uri

/**
 * The feedback email to the given addressee with the given subject, for the mail app to compose.
 */
internal class NegativeEmailIntent(
    private val addressee: String,
    private val subject: String
) : (Activity) -> Intent {

    override fun invoke(activity: Activity): Intent =
        Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:")).apply {
            // EXTRA_EMAIL takes an array, so the single addressee is wrapped in one.
            putExtra(Intent.EXTRA_EMAIL, arrayOf(addressee))
            putExtra(Intent.EXTRA_SUBJECT, subject)
        }
}
