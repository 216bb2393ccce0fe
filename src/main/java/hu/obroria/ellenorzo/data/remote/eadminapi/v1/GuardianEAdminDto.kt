/*
 * Maps a guardian row of the addressee picker to a model with no profile link.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.GuardianEAdmin
import hu.obroria.ellenorzo.data.remote.Dto

/**
 * A guardian of a class (or its parents' council representative), with the student it is for.
 */
data class GuardianEAdminDto(
    val kretaId: Long?,
    val guardianName: String?,
    val studentName: String?,
    val studentClass: String?,
    val relationType: String?
) : Dto<GuardianEAdmin> {
    /**
     * Arguments go by position, so their order must match GuardianEAdmin's constructor; nulls pass
     * through.
     */
    override fun toModel() = GuardianEAdmin(kretaId, guardianName, studentName, studentClass, relationType)
}
