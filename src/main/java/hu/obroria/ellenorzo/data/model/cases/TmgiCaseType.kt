package hu.obroria.ellenorzo.data.model.cases

import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto

/**
 * A reason of absence a guardian can give when verifying it.
 */
data class TmgiCaseType(
    val id: Int,
    val code: String,
    val shortName: String,
    val name: String,
    val description: String?
) {
    /**
     * This type as the e-administration API takes it.
     */
    fun toEAdminType(): TypeDto = TypeDto(id, code, shortName, name, description)

    /**
     * The name is what the type picker shows.
     */
    override fun toString(): String = name
}
