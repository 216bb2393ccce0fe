package hu.obroria.ellenorzo.data.remote.mobileapi.v3

/**
 * The bank account stored for the student; isReadOnly is set when the school keeps it.
 */
data class BankAccountDto(
    val bankAccountNumber: String?,
    val bankAccountOwnerType: Int?,
    val bankAccountOwnerName: String?,
    val isReadOnly: Boolean
)
