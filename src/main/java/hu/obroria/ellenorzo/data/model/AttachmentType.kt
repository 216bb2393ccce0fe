/*
 * Enumerates the five purposes an e-administration attachment can have.
 */
package hu.obroria.ellenorzo.data.model

/**
 * What an e-administration attachment is for; parcelled by name.
 */
enum class AttachmentType {
    UNDEFINIED,
    MANDATORY,
    OPTIONAL,
    HOMEWORK,
    CLASSWORK
}
