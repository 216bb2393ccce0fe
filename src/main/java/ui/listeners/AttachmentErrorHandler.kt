package ui.listeners

import android.content.res.Resources
import app.api.error.EAdminServerException
import app.api.error.parseApiException
import hu.obroria.guardian.R

/**
 * Failed attachment uploads (BannerOwner kind 4): each failure is shown in a dialog that offers to
 * try the upload again.
 */
class AttachmentErrorHandler(val resources: Resources) {
    /**
     * Only server errors give a message; rejected file extensions get a localized text instead of the
     * raw server message.
     */
    fun errorMessage(error: Throwable): String? {
        val serverError = error.parseApiException() as? EAdminServerException ?: return null
        return if (Regex("File with [a-zA-Z.0-9]+ extension not allowed").containsMatchIn(serverError.message)) {
            resources.getString(R.string.Attachment_upload_error_not_supported_file_type)
        } else {
            serverError.message
        }
    }
}
