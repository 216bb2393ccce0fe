/*
 * Describes a kind of case the guardian can file. toEAdminType sends the code's server short name,
 * not the enum constant name, back to the API.
 */
package hu.obroria.ellenorzo.data.model.cases

import hu.obroria.ellenorzo.data.remote.eadminapi.v1.TypeDto

/**
 * A kind of e-administration case the guardian can file.
 */
data class CaseType(
    val id: Int,
    val code: Code,
    val shortName: String,
    val name: String,
    val description: String?
) {
    /**
     * This type as the e-administration API takes it.
     */
    fun toEAdminType(): TypeDto = TypeDto(id, code.shortName, shortName, name, description)

    /**
     * shortName is the server's code of the kind; an unknown code parses to OTHER.
     */
    enum class Code(val shortName: String) {
        VERIFICATION_BY_PARENT("TMGI"),
        RECTIFICATION("HIANYPOTLAS"),
        OTHER("");

        companion object {
            /**
             * Matches only the named codes, so "TMGI" gives VERIFICATION_BY_PARENT. Any other code
             * falls back to OTHER, and the original server code is not kept.
             */
            fun parse(shortName: String): Code = values().firstOrNull { it != OTHER && it.shortName == shortName } ?: OTHER
        }
    }
}
