package detail

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.Message
import kotlinx.parcelize.Parcelize

/**
 * Parameters of the message detail screen: the message, the page title of the mailbox it was
 * opened from, whether that was the incoming tab, and whether it was a tab other than the deleted
 * one.
 */
@Parcelize
data class CaseState(
    val message: Message,
    val titleText: String,
    val isIncoming: Boolean,
    val isOutsideBin: Boolean
) : Parcelable
