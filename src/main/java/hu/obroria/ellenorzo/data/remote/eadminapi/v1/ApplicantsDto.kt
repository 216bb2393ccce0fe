/*
 * Holds an applicant record read by Gson and copies its fields, in declaration order, into an
 * Applicants model.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.Applicants
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName

data class ApplicantsDto(
    @SerializedName("azonosito")
    val id: Int = 0,
    @SerializedName("felhasznaloNev")
    val fileName: String = "",
    @SerializedName("nev")
    val shortName: String = "",
    @SerializedName("titulus")
    val title: String = "",
    @SerializedName("kretaFelhasznaloAzonosito")
    val userId: Int = 0,
) : Dto<Applicants> {
    /**
     * The value read from the felhasznaloNev key is passed on as fileName.
     */
    override fun toModel() = Applicants(this.id, this.fileName, this.shortName, this.title, this.userId)
}
