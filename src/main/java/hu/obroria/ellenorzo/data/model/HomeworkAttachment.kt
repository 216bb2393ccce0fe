/*
 * Holds one homework attachment for a profile and lets Android pass it between components as a
 * Parcel. writeToParcel writes uid, name, type, the download state's ordinal, url and profileId in
 * that order, and the secondary constructor reads them back in the same order, so both must change
 * together. copyWithProfile returns a copy bound to another profile id.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcel
import android.os.Parcelable
import ui.listeners.AttachmentItem

data class HomeworkAttachment(
    override val uid: String,
    override val name: String,
    val type: String,
    val attachmentIsDownloaded: AttachmentDownloadState =
        AttachmentDownloadState.NOT_DOWNLOADED,
    val url: String? = null,
    override val profileId: String,
    override val deletable: Boolean = true
) : Parcelable, ProfileSpecificModel<String>, AttachmentItem, KretaAttachment {

    /**
     * id mirrors uid, so both interfaces see the same key.
     */
    override val id: String get() = uid

    override val downloadState get() = attachmentIsDownloaded

    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel {
        // The result is always a HomeworkAttachment; TModel must match it, since the cast is not
        // checked here.
        return copy(profileId = byId) as TModel
    }

    /**
     * Compares this attachment with [other] for equality, ignoring the download state and the deletable flag.
     */
    fun equalsWithoutAttachmentDownloadState(other: Any?): Boolean {
        if (this === other) return true
        // Null or any object not exactly of this class is unequal.
        if (other?.javaClass != HomeworkAttachment::class.java) return false
        other as HomeworkAttachment
        if (name != other.name) return false
        if (type != other.type) return false
        if (uid != other.uid) return false
        if (profileId != other.profileId) return false
        if (url != other.url) return false
        return true
    }

    // The deletable flag is not parcelled, so it falls back to its default
    constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readString()!!,
        AttachmentDownloadState.values()[parcel.readInt()],
        parcel.readString(),
        parcel.readString()!!
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(uid)
        parcel.writeString(name)
        parcel.writeString(type)
        // The reader indexes AttachmentDownloadState.values() with this ordinal, so reordering the
        // enum shifts decoded values.
        parcel.writeInt(downloadState.ordinal)
        parcel.writeString(url)
        parcel.writeString(profileId)
    }

    override fun describeContents(): Int {
        return 0
    }

    /**
     * The companion is named CREATOR, the field Android looks up to rebuild instances.
     */
    companion object CREATOR : Parcelable.Creator<HomeworkAttachment> {
        @JvmStatic
        val Creator = CREATOR

        override fun createFromParcel(parcel: Parcel): HomeworkAttachment {
            return HomeworkAttachment(parcel)
        }

        override fun newArray(size: Int): Array<HomeworkAttachment?> {
            return arrayOfNulls(size)
        }
    }
}
