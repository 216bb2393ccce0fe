package hu.obroria.ellenorzo.data.model

import android.content.Context
import android.view.View
import hu.obroria.guardian.R

/**
 * Flattens a QuameVo into display-ready values for one list row; the context is used only to
 * resolve the assistant title string.
 */
class QuameVoListItemModel(
    val quameVo: QuameVo,
    context: Context
) {
    val name = quameVo.name
    val educationTypeDescription = quameVo.educationTypeDescription
    val groupName = quameVo.groupName
    /**
     * Only the first phone number and email are used; an empty list yields null, which greys out
     * the matching icons.
     */
    val firstPhoneNumber = quameVo.phoneNumbers.firstOrNull()
    val firstEmailAddress = quameVo.emails.firstOrNull()

    // Public access visibility
    val publicAccessVisibility = firstPhoneNumber.isNullOrBlank().not() ||
            firstEmailAddress.isNullOrBlank().not()

    // Phone | SMS | Email drawables
    val callIconResId: Int
    val smsIconResId: Int
    val emailIconResId: Int

    /**
     * Call and SMS share one condition, so both icons are always grey together or active together.
     */
    init {
        // Phone & SMS
        if (firstPhoneNumber.isNullOrBlank()) {
            callIconResId = R.drawable.ic_call_grey
            smsIconResId = R.drawable.ic_message_grey
        } else {
            callIconResId = R.drawable.ic_call
            smsIconResId = R.drawable.ic_message
        }

        // Email
        emailIconResId = if (firstEmailAddress.isNullOrBlank()) {
            R.drawable.ic_email_grey
        } else {
            R.drawable.ic_email
        }
    }

    // QuameVoTitle & QuameVoTitleVisibility
    val quameVoTitle: String
    val quameVoTitleVisibility: Int

    init {
        // Every non-assistant type gets an empty title and GONE, so no space is reserved for it.
        if (quameVo.type == QuameVo.QuameVoType.ASSISTANT) {
            quameVoTitle = context.getString(R.string.QuameVoAssistant)
            quameVoTitleVisibility = View.VISIBLE
        } else {
            quameVoTitle = ""
            quameVoTitleVisibility = View.GONE
        }
    }
}
