/*
 * Maps a profile to the upload's Completable. It casts its untyped fields to the classwork view
 * model, the Uri and the file name, reads the file through the content resolver, and passes the
 * bytes on.
 */
package classwork

import android.net.Uri
import app.classwork.detail.UploadStepFunction
import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.ui.classwork.ClassworkDetailViewModelImpl
import io.reactivex.Completable
import io.reactivex.CompletableSource
import io.reactivex.Maybe
import io.reactivex.functions.Function

/**
 * Uploads a picked file for a profile; [kind] selects the screen. Kind 3: the classwork screen
 * reads the file, sends it as a temporary file to the solution and reloads the solution's
 * attachments. Without a solution nothing is uploaded.
 */
class ClassworkUploadStep(
    private val target: Any,
    private val uri: Any,
    private val fileName: Any,
    private val kind: Int
) : Function<Profile, CompletableSource> {
    override fun apply(profile: Profile): CompletableSource {
        // The untyped fields are cast here, so a wrong type throws ClassCastException when the
        // step runs.
        val viewModel = target as ClassworkDetailViewModelImpl
        val uri = uri as Uri
        val fileName = fileName as String
        // With no solution uid the step completes at once and the file is never opened. Otherwise
        // the read runs only on subscription. A null stream from openInputStream leaves the Maybe
        // empty, so flatMapCompletable completes without uploading. use closes the stream after
        // reading.
        if (viewModel.solutionUid == null) return Completable.complete()
        // The bytes go on through the classwork upload step (app.classwork.detail.UploadStepFunction, kind 0).
        return Maybe.fromCallable { viewModel.application.contentResolver.openInputStream(uri)?.use { it.readBytes() } }
            .flatMapCompletable(UploadStepFunction(profile, viewModel, fileName) as Function<ByteArray, Completable>)
    }
}
