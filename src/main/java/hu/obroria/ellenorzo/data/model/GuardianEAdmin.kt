/*
 * Holds a guardian's relation to a student, with every field nullable.
 */
package hu.obroria.ellenorzo.data.model

data class GuardianEAdmin(
	val kretaId: Long?,

	val guardianName: String?,

	val studentName: String?,
	val studentClass: String?,

	val relationType: String?,
)
