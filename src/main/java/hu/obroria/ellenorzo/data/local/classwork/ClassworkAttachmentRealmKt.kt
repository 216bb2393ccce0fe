/*
 * Maps a ClassworkAttachment to the Realm record that stores it.
 */
@file:JvmName("ClassworkAttachmentRealmKt")

package hu.obroria.ellenorzo.data.local.classwork

import hu.obroria.ellenorzo.data.model.ClassworkAttachment

/**
 * realmUid comes from uid through prefixWithProfileId, and every other field is copied unchanged.
 */
fun ClassworkAttachment.toRealmModel() = ClassworkAttachmentRealm(
    realmUid = uid.prefixWithProfileId(),
    id = id,
    uid = uid,
    name = name,
    fileName = fileName,
    extension = extension,
    profileId = profileId,
    classworkId = classworkId
)
