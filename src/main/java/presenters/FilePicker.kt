/*
 * Opens a document chooser through Presenter and maps its answer to the picked file's Uri.
 */
package presenters

import android.content.Intent
import android.net.Uri
import androidx.fragment.app.FragmentActivity
import hu.obroria.guardian.R
import io.reactivex.Maybe

/**
 * Lets the user pick a file with the system's chooser (titled [title]); empty when the pick is
 * cancelled.
 */
class FilePicker(private val action: String = Intent.ACTION_OPEN_DOCUMENT, private val title: Int = R.string.browse_file) {

    fun pickFile(activity: FragmentActivity): Maybe<Uri> {
        // Accepts any MIME type, limited to documents that can be opened as streams.
        val intent = Intent(action).setType("*/*").addCategory(Intent.CATEGORY_OPENABLE)
        return Presenter(activity).startForResult(Intent.createChooser(intent, activity.getString(title)))
            .flatMapMaybe { result ->
                val uri = result.intent?.data
                // A non-OK result code and a result without data both give an empty Maybe.
                if (result.isOk() && uri != null) Maybe.just(uri) else Maybe.empty()
            }
    }
}
