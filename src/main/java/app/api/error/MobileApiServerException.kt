/*
 * Holds a mobile API server error, with an optional list of per-property errors, in Parcelable
 * form. writeToParcel and the CREATOR must agree on the layout: id, type name, message, a presence
 * flag, then a count and each PropertyError written by its own writeToParcel.
 */
package app.api.error

import android.os.Parcel
import android.os.Parcelable

data class MobileApiServerException(
    override val id: String,
    val type: ApiErrorType,
    override val message: String,
    val errors: List<PropertyError>?
) : ApiServerException(id, message) {
    companion object CREATOR : Parcelable.Creator<MobileApiServerException> {
        override fun createFromParcel(parcel: Parcel): MobileApiServerException {
            return MobileApiServerException(
                id = parcel.readString()!!,
                type = ApiErrorType.valueOf(parcel.readString()!!),
                message = parcel.readString()!!,
                errors = if (parcel.readInt() != 0) {
                    val errorCount = parcel.readInt()
                    val errors = ArrayList<PropertyError>(errorCount)
                    for (j in 0 until errorCount) {
                        errors.add(PropertyError.createFromParcel(parcel))
                    }
                    errors
                } else {
                    null
                }
            )
        }

        override fun newArray(size: Int): Array<MobileApiServerException?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(type.name)
        parcel.writeString(message)

        // Null and empty stay distinct: null writes just 0, while an empty list writes 1 then 0.
        // With two entries the layout is 1, 2, then three strings per entry.
        if (errors == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)

            parcel.writeInt(errors.size)
            for (error in errors) {
                error.writeToParcel(parcel, flags)
            }
        }
    }

    /**
     * Holds one error tied to a named property. Its three strings are written and read inline,
     * with no length or flag of their own, so the outer count is the only delimiter.
     */
    data class PropertyError(
        val message: String,
        val type: ApiErrorType,
        val property: String
    ) : Parcelable {
        companion object CREATOR : Parcelable.Creator<PropertyError> {
            override fun createFromParcel(parcel: Parcel): PropertyError {
                return PropertyError(
                    message = parcel.readString()!!,
                    type = ApiErrorType.valueOf(parcel.readString()!!),
                    property = parcel.readString()!!
                )
            }

            override fun newArray(size: Int): Array<PropertyError?> {
                return arrayOfNulls(size)
            }
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(parcel: Parcel, flags: Int) {
            parcel.writeString(message)
            parcel.writeString(type.name)
            parcel.writeString(property)
        }
    }
}
