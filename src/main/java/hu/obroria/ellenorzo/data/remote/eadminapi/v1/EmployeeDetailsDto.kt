/*
 * Maps an employee row of the addressee picker to a model with no profile link.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.EmployeeDetails
import hu.obroria.ellenorzo.data.remote.Dto

/**
 * A school employee the addressee picker lists (teacher, director, class master, administrator).
 */
data class EmployeeDetailsDto(
    val kretaId: Long?,
    val name: String?,
    val title: String?,
    val educationClass: String?,
    val isQuameVo: Boolean?,
    val isDeputyQuameVo: Boolean?
) : Dto<EmployeeDetails> {
    /**
     * Fields pass by position and unchanged, nulls included.
     */
    override fun toModel() = EmployeeDetails(kretaId, name, title, educationClass, isQuameVo, isDeputyQuameVo)
}
