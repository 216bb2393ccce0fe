/*
 * Packs the homework uid and the optional subject fields into a Parcel and rebuilds them from one.
 */
package homework.detail

import android.os.Parcel
import android.os.Parcelable

data class HomeworkDetailParameters(
    val homeworkUid: String,
    val subjectText: String? = null,
    val subjectCategoryUid: String? = null,
) : Parcelable {

    /**
     * Writes the fields in constructor order, and createFromParcel must read them back in that
     * same order.
     */
    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(homeworkUid)
        parcel.writeString(subjectText)
        parcel.writeString(subjectCategoryUid)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<HomeworkDetailParameters> {
        override fun createFromParcel(parcel: Parcel): HomeworkDetailParameters {
            // A null first string makes the !! assertion throw NullPointerException.
            return HomeworkDetailParameters(
                parcel.readString()!!,
                parcel.readString(),
                parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<HomeworkDetailParameters?> {
            return arrayOfNulls(size)
        }
    }
}
