/*
 * Carries an error reported by a server as a Parcelable exception, so it can be passed through a
 * Parcel between Android components. The companion CREATOR rebuilds an instance by reading the
 * fields in the order writeToParcel writes them: id, message, createdAt, name, errorCode, then the
 * flag.
 */
package app.api.error

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class EAdminServerException(
    override val id: String,
    override val message: String,
    val createdAt: Instant,
    val name: String,
    val errorCode: String,
    val isBusinessException: Boolean
) : ApiServerException(id, message) {
    companion object CREATOR : Parcelable.Creator<EAdminServerException> {
        override fun createFromParcel(parcel: Parcel): EAdminServerException {
            // Reads must stay in the write order of writeToParcel. createdAt travels as a
            // Java-serialized Instant, and the flag comes back true for any non-zero int.
            return EAdminServerException(
                id = parcel.readString()!!,
                message = parcel.readString()!!,
                createdAt = parcel.readSerializable() as Instant,
                name = parcel.readString()!!,
                errorCode = parcel.readString()!!,
                isBusinessException = parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<EAdminServerException?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(message)
        parcel.writeSerializable(createdAt)
        parcel.writeString(name)
        parcel.writeString(errorCode)
        parcel.writeInt(if (isBusinessException) 1 else 0)
    }
}
