/*
 * Plain data holder for a signer; every field except id may be null.
 */
package hu.obroria.ellenorzo.data.model.cases

data class Signer(
    val id: Int,
    val isSigner: Boolean?,
    val educationId: String?,
    val name: String?,
    val title: String?
)
