/*
 * Holds one notice of a profile as a Parcelable, so screens can pass it whole; its copies move it
 * to another profile or change its read state.
 */
package hu.obroria.ellenorzo.data.model

import android.os.Parcelable
import kotlinx.parcelize.Parcelize
import org.threeten.bp.Instant

/**
 * A notice of the school's notice board, shown between its start and end of expiry.
 */
@Parcelize
data class NoticeBoardItem(
    override val id: String,
    override val profileId: String,
    val title: String?,
    val content: String?,
    val madeBy: String?,
    val expireStartTime: Instant,
    val expireEndTime: Instant,
    override val readByUser: Boolean?
) : ReadableByUserModel<String>, Parcelable {

    /**
     * The cast expects TModel to be NoticeBoardItem or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel

    /**
     * Returns a copy; the original keeps its readByUser.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> setReadByUser(readState: Boolean): TModel =
        copy(readByUser = readState) as TModel
}
