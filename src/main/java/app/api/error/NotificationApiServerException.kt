/*
 * Holds a notification API error in Parcelable form. parseApiException builds it from the raw
 * response body with a random id.
 */
package app.api.error

import android.os.Parcel
import android.os.Parcelable

data class NotificationApiServerException(
    override val id: String,
    val type: ApiErrorType,
    override val message: String
) : ApiServerException(id, message) {
    companion object CREATOR : Parcelable.Creator<NotificationApiServerException> {
        override fun createFromParcel(parcel: Parcel): NotificationApiServerException {
            return NotificationApiServerException(
                id = parcel.readString()!!,
                type = ApiErrorType.valueOf(parcel.readString()!!),
                message = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<NotificationApiServerException?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The type is stored by enum name and restored with valueOf, which throws for a name that
        // ApiErrorType lacks. The read order in CREATOR must stay id, type, message.
        parcel.writeString(type.name)
        parcel.writeString(message)
    }
}
