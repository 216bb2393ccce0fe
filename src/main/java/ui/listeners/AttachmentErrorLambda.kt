/*
 * Maps the dialog's button code to the stream's next step: the positive button (-1) passes on as a
 * value, and any other code raises the stored error again.
 */
package ui.listeners

import android.content.DialogInterface
import app.ui.actions.ScreenView
import io.reactivex.Observable
import io.reactivex.functions.Function

/**
 * The answer to the failed-upload dialog of case 8 of app.sync.ActionLambda: trying again lets the
 * upload be retried; any other answer passes the error on.
 */
class AttachmentErrorLambda(
    val error: Throwable,
    val handler: AttachmentErrorHandler,
    val screenView: ScreenView,
    val kind: Int,
) : Function<Int?, Observable<Int?>> {
    /**
     * The error branch carries the stored error, not the button code, so subscribers see the
     * original failure.
     */
    override fun apply(result: Int): Observable<Int?> =
        if (result == DialogInterface.BUTTON_POSITIVE) Observable.just(result) else Observable.error(error)
}
