/*
 * Holds one note record tied to a profile and moves it through Android Parcels. Derived flags sort
 * the note by comparing typeDescription with fixed text. copyWithProfile and setReadByUser return
 * changed copies and leave the original as it is. writeToParcel and Creator must use the same
 * field order, because a Parcel is read back by position.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable
import org.threeten.bp.Instant

data class Note(
    override val id: String,
    val typeName: String,
    val typeDescription: String,
    val title: String,
    val content: String,
    val seenByGuardian: Instant? = null,
    val teacher: String,
    val recordDate: Instant,
    val creatingTime: Instant,
    override val profileId: String,
    val groupUid: String? = null,
    override val readByUser: Boolean? = null
) : ReadableByUserModel<String>, Parcelable {

    val isElectronicMessage
        get() = typeDescription == "Elektronikus üzenet"

    /**
     * Matches a substring and ignores case, unlike the exact comparisons used by
     * isElectronicMessage, isMissingHomework and isMissingTools.
     */
    val isCompliment
        get() = typeDescription.contains("dicséret", ignoreCase = true)

    val isExemption
        get() = typeDescription.contains("mentesség", ignoreCase = true)

    val isMissingHomework
        get() = typeDescription == "Házi feladat hiány"

    val isMissingTools
        get() = typeDescription == "Felszereléshiány"

    /**
     * The cast is unchecked because copy always yields a Note, so a caller asking for any other
     * TModel fails at runtime.
     */
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        return copy(profileId = byId) as TModel
    }

    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel {
        return copy(readByUser = readState) as TModel
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(typeName)
        parcel.writeString(typeDescription)
        parcel.writeString(title)
        parcel.writeString(content)
        // Serializable writes accept null, so an absent seenByGuardian survives the trip.
        parcel.writeSerializable(seenByGuardian)
        parcel.writeString(teacher)
        parcel.writeSerializable(recordDate)
        parcel.writeSerializable(creatingTime)
        parcel.writeString(profileId)
        parcel.writeString(groupUid)
        // Presence flag, followed by the value when present
        if (readByUser == null) {
            parcel.writeInt(0)
        } else {
            parcel.writeInt(1)
            parcel.writeInt(if (readByUser) 1 else 0)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    class Creator : Parcelable.Creator<Note> {
        override fun createFromParcel(parcel: Parcel): Note {
            // Arguments are read in the order writeToParcel wrote them. The !! reads assume that
            // required strings were non-null. The last argument reads the presence flag first, so
            // 1 then 0 gives false and a single 0 gives null.
            return Note(
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readString()!!,
                parcel.readSerializable() as Instant?,
                parcel.readString()!!,
                parcel.readSerializable() as Instant,
                parcel.readSerializable() as Instant,
                parcel.readString()!!,
                parcel.readString(),
                if (parcel.readInt() == 0) null else parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<Note?> {
            return arrayOfNulls(size)
        }
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<Note> = Creator()
    }
}
