/*
 * Holds a post state tied to one profile, with an integer id, a required code and optional text
 * fields, and lets it pass through Android Parcels. The secondary constructor reads fields in the
 * same order writeToParcel writes them, so both must change together.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcel
import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel

data class PostState(
    override val profileId: String,
    override val id: Int,
    val code: String,
    val shortName: String? = null,
    val name: String? = null,
    val description: String? = null
) : Parcelable, ProfileSpecificModel<Int> {
    /**
     * profileId and code are read with !!, so a null in either slot throws here.
     */
    constructor(p: Parcel) : this(
        p.readString()!!,
        p.readInt(),
        p.readString()!!,
        p.readString(),
        p.readString(),
        p.readString()
    )

    /**
     * Returns a copy bound to another profile; callers must expect TModel to be PostState, or the
     * cast fails.
     */
    override fun <TModel : ProfileSpecificModel<Int>> copyWithProfile(profileId: String): TModel {
        @Suppress("UNCHECKED_CAST")
        return copy(profileId = profileId) as TModel
    }

    override fun writeToParcel(p: Parcel, flags: Int) = p.run {
        writeString(profileId)
        writeInt(id)
        writeString(code)
        writeString(shortName)
        writeString(name)
        writeString(description)
    }

    override fun describeContents(): Int = 0

    companion object CREATOR : Parcelable.Creator<PostState> {
        override fun createFromParcel(p: Parcel) = PostState(p)
        override fun newArray(size: Int): Array<PostState?> = arrayOfNulls(size)
    }
}
