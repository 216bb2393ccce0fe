/*
 * Carries the timetable item id and optional subject details between screens as a Parcelable.
 */
package app.timetable.detail

import android.os.Parcel
import android.os.Parcelable

data class TimeTableItemDetailParameters(
    val timeTableItemId: String,
    val subjectText: String? = null,
    val subjectCategoryUid: String? = null
) : Parcelable {
    companion object {
        @JvmField
        val CREATOR = ParametersCreator()
    }

    /**
     * The CREATOR field above exposes this creator so Android can rebuild the parameters from a
     * Parcel.
     */
    class ParametersCreator : Parcelable.Creator<TimeTableItemDetailParameters?> {
        override fun createFromParcel(source: Parcel): TimeTableItemDetailParameters {
            return TimeTableItemDetailParameters(
                source.readString()!!,
                source.readString(),
                source.readString()
            )
        }

        override fun newArray(size: Int): Array<TimeTableItemDetailParameters?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * Changing the order or the number of writes here requires the same change in
     * createFromParcel.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(timeTableItemId)
        parcel.writeString(subjectText)
        parcel.writeString(subjectCategoryUid)
    }
}
