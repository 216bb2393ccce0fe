package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * A class master (or assistant) with contact details; the group data is joined by the caller.
 */
data class QuameVoDto(
    val uid: String,
    val name: String,
    val emails: List<String>?,
    val phoneNumbers: List<String>?
)
