/*
 * A singleton error whose parcel round trip keeps the single instance: nothing is written, and
 * unparcelling returns the object itself.
 */
package app.api.error

import android.os.Parcel
import android.os.Parcelable

/**
 * An error body that is a JSON object but carries none of the keys of the known servers.
 */
object UnknownError : ApiServerException("00000000-0000-0000-0000-000000000000", "") {

    override val id: String
        get() = "00000000-0000-0000-0000-000000000000"

    @JvmField
    val CREATOR = object : Parcelable.Creator<UnknownError> {
        // Reads nothing, matching writeToParcel, and returns the singleton so identity checks
        // still hold.
        override fun createFromParcel(parcel: Parcel): UnknownError = UnknownError

        override fun newArray(size: Int): Array<UnknownError?> = arrayOfNulls(size)
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(parcel: Parcel, flags: Int) {
    }
}
