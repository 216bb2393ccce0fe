package hu.obroria.ellenorzo.data.model

import hu.obroria.ellenorzo.data.model.cases.ApplicationDocumentType
import hu.obroria.ellenorzo.data.model.cases.ApplicationMandatoryDocument
import hu.obroria.ellenorzo.data.model.cases.File
import hu.obroria.ellenorzo.data.model.cases.OtherThingsToDoAttachment
import hu.obroria.ellenorzo.data.model.cases.TemporaryFile

/**
 * The uploaded file as the mandatory document of type.
 */
fun TemporaryFile.toApplicationMandatoryDocument(type: ApplicationDocumentType?): ApplicationMandatoryDocument {
    val profileId = type?.profileId.orEmpty()
    return ApplicationMandatoryDocument(
        id = null,
        fileName = fileName,
        registrationNumber = null,
        file = File(null, null, fileId, profileId),
        applicationDocumentType = type,
        profileId = profileId
    )
}

/**
 * The uploaded file as an optional attachment.
 */
fun TemporaryFile.toOtherThingsToDoAttachment() = OtherThingsToDoAttachment(fileName, fileId, storageType, path)
