/*
 * Holds one announcement as sent and maps it to a NoticeBoardItem of the given profile with its
 * validity window parsed.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

import hu.obroria.ellenorzo.data.model.NoticeBoardItem
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto
import org.threeten.bp.Instant

/**
 * An announcement of the school, shown between its start and end of validity.
 */
data class NoticeBoardItemDto(
    val uid: String,
    val title: String,
    val content: String,
    val madeBy: String,
    val expireStartTime: String,
    val expireEndTime: String
) : ProfileSpecificDto<NoticeBoardItem> {
    /**
     * Both validity bounds must be ISO instant text, or Instant.parse throws. readByUser starts as
     * null because the server's data says nothing about whether the user has read the item.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = NoticeBoardItem(
        id = uid,
        profileId = profileId,
        title = title,
        content = content,
        madeBy = madeBy,
        expireStartTime = Instant.parse(expireStartTime),
        expireEndTime = Instant.parse(expireEndTime),
        readByUser = null
    ) as TModel
}
