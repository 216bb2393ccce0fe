/*
 * Ties each upload source to the attachment type it is stored as. Each type's feature name is
 * matched against the status response's file service features.
 */
package attachment

/**
 * Kinds of attachment uploads. [Source] is the screen an upload starts from; [AttachmentType] is
 * what the upload is stored as on the server.
 */
object AttachmentUpload {

    /**
     * Where an attachment is uploaded from; each source is stored as one attachment type.
     */
    enum class Source(val attachmentType: AttachmentType) {
        MESSAGE(AttachmentType.MESSAGE),
        CLASSWORK(AttachmentType.CLASSWORK),
        HOMEWORK(AttachmentType.HOMEWORK),
    }

    /**
     * A type goes to the file service when the status response lists its [fileServiceFeature]
     * (the type's name) among fileServiceFeatures.
     */
    enum class AttachmentType {
        MESSAGE,
        CLASSWORK,
        HOMEWORK;

        /**
         * Follows the constant's name, so renaming a constant changes the string matched; for
         * example, HOMEWORK matches "HOMEWORK".
         */
        val fileServiceFeature: String
            get() = name
    }
}
