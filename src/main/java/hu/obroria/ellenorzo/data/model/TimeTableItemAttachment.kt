/*
 * Represents an attachment of a timetable item that can travel between Android components as a
 * Parcel. writeToParcel and CREATOR must handle the same five fields in the same order, or reading
 * will misassign or fail.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable
import ui.listeners.AttachmentItem

data class TimeTableItemAttachment(
    override val uid: String,
    override val name: String,
    override val downloadState: AttachmentDownloadState = AttachmentDownloadState.NOT_DOWNLOADED,

    override val profileId: String,

    override val deletable: Boolean = true

) : Parcelable, AttachmentItem, KretaAttachment, ProfileSpecificModel<String> {

    /**
     * The id required by ProfileSpecificModel is the attachment's uid.
     */
    override val id: String
        get() = uid

    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = byId) as TModel
    }

    companion object CREATOR : Parcelable.Creator<TimeTableItemAttachment> {
        /**
         * Reads the fields in the order writeToParcel wrote them. The !! and valueOf throw if a
         * string is null or not a known state name.
         */
        override fun createFromParcel(parcel: Parcel): TimeTableItemAttachment {
            return TimeTableItemAttachment(
                parcel.readString()!!,
                parcel.readString()!!,
                AttachmentDownloadState.valueOf(parcel.readString()!!),
                parcel.readString()!!,
                parcel.readInt() != 0
            )
        }

        override fun newArray(size: Int): Array<TimeTableItemAttachment?> {
            return arrayOfNulls(size)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(downloadState.name)
        parcel.writeString(profileId)
        // Written as 1 or 0 and read back as true for any nonzero value.
        parcel.writeInt(if (deletable) 1 else 0)
    }
}
