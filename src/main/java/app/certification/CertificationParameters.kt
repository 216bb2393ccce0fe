/*
 * Carries the fields the certification detail screen needs and flattens them into a Parcel so they
 * can travel inside an Intent. writeToParcel and createFromParcel must handle the eleven fields in
 * the same order. Enums are stored by name, and the nullable number is stored as a presence flag
 * followed by its value.
 */
package app.certification

import android.os.Parcel
import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.Evaluation

data class CertificationParameters(
    val subjectName: String,
    val subjectCategoryUid: String,
    val evaluationUid: String,
    val educationTypeName: String,
    val evaluationType: Evaluation.Type,
    val formType: Evaluation.FormType,
    val evaluationNumberValue: Int?,
    val evaluationTextValue: String?,
    val noteText: String?,
    val groupUid: String,
    val teacherText: String,
) : Parcelable {
    override fun describeContents(): Int = 0

    override fun writeToParcel(
        parcel: Parcel,
        flags: Int,
    ) {
        parcel.writeString(subjectName)
        parcel.writeString(subjectCategoryUid)
        parcel.writeString(evaluationUid)
        parcel.writeString(educationTypeName)
        // Enums are written by name, so reading works only while valueOf still knows that
        // constant. An unknown name throws IllegalArgumentException.
        parcel.writeString(evaluationType.name)
        parcel.writeString(formType.name)
        // a leading flag tells whether the number value is present
        if (evaluationNumberValue == null) {
            parcel.writeInt(0)
        } else {
            // For a value of 5 the parcel holds 1 and then 5. For null it holds only 0.
            parcel.writeInt(1)
            parcel.writeInt(evaluationNumberValue)
        }
        parcel.writeString(evaluationTextValue)
        parcel.writeString(noteText)
        parcel.writeString(groupUid)
        parcel.writeString(teacherText)
    }

    companion object CREATOR : Parcelable.Creator<CertificationParameters> {
        override fun createFromParcel(parcel: Parcel): CertificationParameters {
            // Reads the fields back in exactly the write order. The number is read only after a
            // non-zero flag, so the null case uses one int and a present value uses two.
            return CertificationParameters(
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                Evaluation.Type.valueOf(parcel.readString()),
                Evaluation.FormType.valueOf(parcel.readString()),
                if (parcel.readInt() == 0) null else parcel.readInt(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
                parcel.readString(),
            )
        }

        /**
         * The platform uses this to create typed arrays, and every slot starts as null.
         */
        override fun newArray(size: Int): Array<CertificationParameters?> {
            return arrayOfNulls(size)
        }
    }
}
