/*
 * Represents a timetable week that can be passed as a Parcel. writeToParcel and CREATOR must
 * process the six fields in the same order. copyWithProfile changes only the profile.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class TimeTableWeek(
    override val id: String,

    val typeDescription: String?,

    val startDate: Instant,
    val endDate: Instant,

    val numberOfWeek: Int,
    override val profileId: String
) : Parcelable, ProfileSpecificModel<String> {

    companion object CREATOR : Parcelable.Creator<TimeTableWeek> {
        /**
         * typeDescription is read without !!, so it round-trips as null. The other strings throw
         * if they are missing.
         */
        override fun createFromParcel(parcel: Parcel): TimeTableWeek {
            return TimeTableWeek(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant,
                parcel.readInt(),
                parcel.readString()!!
            )
        }

        override fun newArray(size: Int): Array<TimeTableWeek?> {
            return arrayOfNulls(size)
        }
    }

    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = byId) as TModel
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeDescription)
        // Instants travel as Serializable objects, and CREATOR casts them back after
        // readSerializable.
        parcel.writeSerializable(startDate)
        parcel.writeSerializable(endDate)
        parcel.writeInt(numberOfWeek)
        parcel.writeString(profileId)
    }
}
