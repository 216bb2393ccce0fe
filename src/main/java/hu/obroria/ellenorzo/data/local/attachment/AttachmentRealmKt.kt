/*
 * Converts AttachmentRealm rows to EAdminAttachment models and back; reading force-unwraps id and
 * profileId, and writing builds realmUid by passing id to prefixWithProfileId.
 */
@file:JvmName("AttachmentRealmKt")

package hu.obroria.ellenorzo.data.local.attachment

import hu.obroria.ellenorzo.data.model.EAdminAttachment

fun AttachmentRealm.toModel() = EAdminAttachment(id = id!!, fileName = fileName, profileId = profileId!!)

fun List<AttachmentRealm>.toModels() = map(AttachmentRealm::toModel)

fun EAdminAttachment.toRealmModel() = AttachmentRealm(
    realmUid = prefixWithProfileId(id),
    id = id,
    fileName = fileName,
    profileId = profileId
)
