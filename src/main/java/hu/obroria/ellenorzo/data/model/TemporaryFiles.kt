/*
 * Converts between the uploaded file (TemporaryFile), the e-administration attachment row and the
 * two forms a case uses: a mandatory document of a type and an optional attachment. An attachment
 * row is first turned into a TemporaryFile, then into one of the two forms, so both paths share
 * the same id and storage rules.
 */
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
    // The document takes its profile from its type; without a type the profile id is empty.
    val profileId = type?.profileId.orEmpty()
    // Id and registration number are left null, and the File gets only the uploaded fileId and the
    // profile.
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

/**
 * The uploaded file that an attachment row stands for: its temporary file id, storage and path.
 */
fun EAdminAttachment.toTemporaryFile() = TemporaryFile(
    fileTemporaryUid ?: uid, name, 0L,
    TemporaryFile.StorageType.values().firstOrNull { it.value == fileHandler } ?: TemporaryFile.StorageType.LOCAL, filePath
)

/**
 * Goes through toTemporaryFile, so the file id is fileTemporaryUid, or uid when that is null, and
 * an unknown fileHandler gives LOCAL storage.
 */
fun EAdminAttachment.toApplicationMandatoryDocument(type: ApplicationDocumentType?) = toTemporaryFile().toApplicationMandatoryDocument(type)

/**
 * Uses the same conversion, so an attachment keeps the temporary id and storage chosen there.
 */
fun EAdminAttachment.toOtherThingsToDoAttachment() = toTemporaryFile().toOtherThingsToDoAttachment()
