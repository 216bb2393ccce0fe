/*
 * Bank account data sent to the server to store the student's account.
 */
package hu.obroria.ellenorzo.data.remote.mobileapi.v3

data class BankAccountNumberPostDto(
    val bankAccountNumber: String,
    val bankAccountOwnerType: Int,
    val bankAccountOwnerName: String,
    val bankIdentifierCode: String
)
