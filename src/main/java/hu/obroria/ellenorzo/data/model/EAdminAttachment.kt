/*
 * Holds one attachment's file metadata for a profile, exposes it through the AttachmentItem
 * properties, and carries it across Android Parcels. writeToParcel and the CREATOR companion must
 * keep the same field order: id, file name, temporary uid, the two enums by name, profile id,
 * handler and path. copyWithProfile returns the same attachment under another profile id.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable
import ui.listeners.AttachmentItem

data class EAdminAttachment(
    override val id: Int,
    val fileName: String?,
    val fileTemporaryUid: String? = null,
    val attachmentType: AttachmentType = AttachmentType.UNDEFINIED,
    val attachmentIsDownloaded: AttachmentDownloadState = AttachmentDownloadState.NOT_DOWNLOADED,
    override val profileId: String,
    val fileHandler: String? = null,
    val filePath: String? = null
) : Parcelable, ProfileSpecificModel<Int>, AttachmentItem {
    override fun <TModel : ProfileSpecificModel<Int>> copyWithProfile(byId: String): TModel {
        @Suppress("UNCHECKED_CAST") // it should always be of the correct type
        return copy(profileId = byId) as TModel
    }

    /**
     * Deletable only while a temporary uid is set, so null gives false.
     */
    override val deletable: Boolean get() = fileTemporaryUid != null
    override val downloadState: AttachmentDownloadState get() = attachmentIsDownloaded
    /**
     * Falls back to an empty string when fileName is null, because name is non-null.
     */
    override val name: String get() = fileName ?: ""
    override val uid: String get() = id.toString()

    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(dest: Parcel, flags: Int) {
        with(dest) {
            writeInt(id)
            writeString(fileName)
            writeString(fileTemporaryUid)
            // Enums travel by name and come back through valueOf, so both sides need matching
            // constant names.
            writeString(attachmentType.name)
            writeString(attachmentIsDownloaded.name)
            writeString(profileId)
            writeString(fileHandler)
            writeString(filePath)
        }
    }

    companion object CREATOR : Parcelable.Creator<EAdminAttachment> {
        override fun createFromParcel(parcel: Parcel): EAdminAttachment {
            return EAdminAttachment(
                id = parcel.readInt(),
                fileName = parcel.readString(),
                fileTemporaryUid = parcel.readString(),
                attachmentType = AttachmentType.valueOf(parcel.readString()!!),
                attachmentIsDownloaded = AttachmentDownloadState.valueOf(parcel.readString()!!),
                profileId = parcel.readString()!!,
                fileHandler = parcel.readString(),
                filePath = parcel.readString()
            )
        }

        override fun newArray(size: Int): Array<EAdminAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
