/*
 * Parcelable arguments for the new-message screen: an optional message and an integer type.
 */
package app.newmessage

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.Message
import kotlinx.parcelize.Parcelize

@Parcelize
data class NewMessageParameters(
  val message: Message?,
  val type: Int
) : Parcelable
