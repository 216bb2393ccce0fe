/*
 * Maps HomeworkAttachmentRealm rows to HomeworkAttachment models and back; reading throws if uid,
 * name, type or profileId is null, and writing stores an empty url for null.
 */
@file:JvmName("HomeworkAttachmentRealmKt")

package hu.obroria.ellenorzo.data.local.attachment

import hu.obroria.ellenorzo.data.model.HomeworkAttachment

fun HomeworkAttachmentRealm.toModel() = HomeworkAttachment(
    uid = uid!!,
    name = name!!,
    type = type!!,
    url = url,
    profileId = profileId!!
)

fun List<HomeworkAttachmentRealm>.toModels() = map(HomeworkAttachmentRealm::toModel)

fun HomeworkAttachment.toReamModel() = HomeworkAttachmentRealm(
    prefixWithProfileId(uid),
    uid = uid,
    name = name,
    type = type,
    url = url ?: "",
    profileId = profileId
)
