/*
 * Contract for attachments that expose a name and a string uid.
 */
package hu.obroria.ellenorzo.data.model

interface KretaAttachment {
    val name: String
    val uid: String
}
