/*
 * Holds an identity-provider server error that can be passed through a Parcel. The CREATOR reads
 * id, type and message in the same order that writeToParcel writes them.
 */
package app.api.error

import android.os.Parcel
import android.os.Parcelable

data class IdpApiServerException(
    override val id: String,
    val type: ApiErrorType,
    override val message: String
) : ApiServerException(id, message) {
    companion object CREATOR : Parcelable.Creator<IdpApiServerException> {
        override fun createFromParcel(parcel: Parcel): IdpApiServerException {
            return IdpApiServerException(
                id = parcel.readString()!!,
                type = ApiErrorType.valueOf(parcel.readString()!!),
                message = parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<IdpApiServerException?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        // The enum is stored by name. valueOf throws IllegalArgumentException for a name that
        // ApiErrorType no longer has.
        parcel.writeString(type.name)
        parcel.writeString(message)
    }
}
