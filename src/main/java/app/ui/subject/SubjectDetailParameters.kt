/*
 * Passes a subject's ids and names between components as a Parcelable. writeToParcel writes the
 * five strings in declaration order, and ParametersCreator reads them back in that same order.
 * CREATOR is the field Android looks up when recreating the object from a parcel.
 */
package app.ui.subject

import android.os.Parcel
import android.os.Parcelable

data class SubjectDetailParameters(
    val subjectUid: String,
    val subjectCategoryUid: String,
    val subjectName: String,
    val educationTypeName: String,
    val educationTypeUid: String
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) {
        dest.writeString(subjectUid)
        dest.writeString(subjectCategoryUid)
        dest.writeString(subjectName)
        dest.writeString(educationTypeName)
        dest.writeString(educationTypeUid)
    }

    class ParametersCreator : Parcelable.Creator<SubjectDetailParameters> {
        override fun createFromParcel(source: Parcel): SubjectDetailParameters {
            // Reads must follow the write order exactly. All five fields are strings, so a
            // mismatch would silently swap values rather than fail. The non-null assertions rely
            // on writeToParcel only writing non-null String fields.
            return SubjectDetailParameters(
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!,
                source.readString()!!
            )
        }

        override fun newArray(size: Int): Array<SubjectDetailParameters?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<SubjectDetailParameters> = ParametersCreator()
    }
}
