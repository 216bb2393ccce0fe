/*
 * Asks the user to rate the app and branches on the answer. "Like" logs an event and requests the
 * Play review flow. Once that flow is launched and completes, the prompt is disabled. "Dislike"
 * disables the prompt at once and opens a second dialog offering a feedback email whose subject
 * depends on whether the user is a student. "Not now" only records that the prompt was shown. Each
 * step that needs an activity runs inside callback.runTransaction, which supplies it.
 */
package app.rating

import android.app.Application
import androidx.fragment.app.FragmentActivity
import app.ui.actions.ScreenView
import com.afollestad.materialdialogs.MaterialDialog
import com.google.android.play.core.review.ReviewManager
import hu.obroria.ellenorzo.data.service.appStoreServiceContainer.AppStoreServiceContainer
import hu.obroria.guardian.R

internal class GooglePlayRatingManager(
    private val repositoryProvider: ReviewManager,
    private val ratingPreferences: RatingStore,
    private val appStoreService: AppStoreServiceContainer,
    application: Application
) : RatingCallback {

    // Read by the review-flow callbacks.
    val reviewManager: ReviewManager get() = repositoryProvider
    val ratingStore: RatingStore get() = ratingPreferences

    /**
     * isStudent only chooses the feedback email subject on the dislike path.
     */
    override fun onRatingResult(
        callback: ScreenView,
        isStudent: Boolean
    ) {
        callback.runTransaction { activity: FragmentActivity ->
            MaterialDialog(activity).show {
                title(R.string.googlePlayRating_dialog_title)
                message(R.string.googlePlayRating_dialog_message)
                positiveButton(R.string.googlePlayRating_dialog_buttonLike) {
                    appStoreService.logEvent("appRating_like")
                    // The review request runs in a new transaction, and that transaction's
                    // activity is the one passed to launchReviewFlow.
                    callback.runTransaction { activity: FragmentActivity ->
                        val reviewRequest = repositoryProvider.requestReviewFlow()
                        // A failed request shows nothing; after the review flow the prompt is not
                        // shown again.
                        reviewRequest.addOnCompleteListener { task ->
                            if (task.isSuccessful) {
                                repositoryProvider.launchReviewFlow(activity, task.result)
                                    .addOnCompleteListener { ratingPreferences.setNeverShowAgain(true) }
                            }
                        }
                    }
                }
                negativeButton(R.string.googlePlayRating_dialog_buttonDislike) {
                    // The prompt is disabled before the follow-up dialog appears, so declining the
                    // email still stops future prompts.
                    callback.runTransaction { activity: FragmentActivity ->
                        ratingPreferences.setNeverShowAgain(true)
                        MaterialDialog(activity).show {
                            title(R.string.googlePlayRating_negativeCaseDialog_title)
                            message(R.string.googlePlayRating_negativeCaseDialog_message)
                            positiveButton(R.string.googlePlayRating_negativeCaseDialog_buttonOk) {
                                val addressee = context.getString(R.string.googlePlayRating_negativeEmail_addressee)
                                // The subject resource is chosen by role: student subject when
                                // isStudent is true, guardian subject otherwise.
                                val subjectResId =
                                    if (isStudent) R.string.googlePlayRating_negativeEmail_studentSubject
                                    else R.string.googlePlayRating_negativeEmail_guardianSubject
                                val subject = context.getString(subjectResId)
                                appStoreService.logSelectItem("GooglePlayRatingManager", subject, "GooglePlayRating")
                                // The addressee and subject are read from resources through the
                                // dialog's context and passed to NegativeEmailIntent.
                                callback.startActivityForIntent(NegativeEmailIntent(addressee, subject))
                            }
                            // Cancel closes the dialog without sending anything, and the
                            // never-show-again flag stays set.
                            negativeButton(R.string.googlePlayRating_negativeCaseDialog_ButtonCancel, click = CancelDialogAction)
                        }
                    }
                    // Logged after the transaction is queued, so the dislike event is recorded
                    // whether or not the follow-up dialog is shown.
                    appStoreService.logEvent("appRating_dislike")
                }
                neutralButton(R.string.googlePlayRating_dialog_buttonNotNow) {
                    // Unlike the other two buttons, this one does not set never-show-again, so the
                    // prompt can appear again.
                    ratingPreferences.recordShown()
                    appStoreService.logEvent("appRating_notNow")
                }
            }
        }
    }

}
