/*
 * Reads a coded type whose JSON keys differ from the property names, as the SerializedName
 * annotations map them. It can then be turned into either of two model types.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import com.google.gson.annotations.SerializedName
import hu.obroria.ellenorzo.data.model.cases.CaseType
import hu.obroria.ellenorzo.data.model.cases.TmgiCaseType

/**
 * A coded type of the e-administration (case type, justification type, ...).
 */
data class TypeDto(
    @SerializedName("azonosito")
    val id: Int,
    @SerializedName("kod")
    val code: String,
    @SerializedName("rovidNev")
    val shortName: String,
    @SerializedName("nev")
    val name: String,
    @SerializedName("leiras")
    val description: String?
) {
    /**
     * Only toCaseType parses the code into CaseType.Code; toTmgiCaseType keeps the code as text.
     */
    fun toCaseType() = CaseType(id, CaseType.Code.parse(code), shortName, name, description)

    fun toTmgiCaseType() = TmgiCaseType(id, code, shortName, name, description)
}
