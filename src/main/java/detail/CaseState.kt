package detail

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.Message
import kotlinx.parcelize.Parcelize

/**
 * Parameters of the message detail screen: the message, the page title of the mailbox it was
 * opened from, and whether it is an incoming or a sent message.
 */
@Parcelize
data class CaseState(
    val message: Message,
    val titleText: String,
    val isIncoming: Boolean,
    val isSent: Boolean
) : Parcelable
