package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.Applicants
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName as b_2

data class ApplicantsDto(
    @b_2("azonosito")
    val id: Int = 0,
    @b_2("felhasznaloNev")
    val fileName: String = "",
    @b_2("nev")
    val shortName: String = "",
    @b_2("titulus")
    val title: String = "",
    @b_2("kretaFelhasznaloAzonosito")
    val userId: Int = 0,
) : Dto<Applicants> {
    /**
     * Every field has a non-null default; "felhasznaloNev" lands in fileName and is passed on as
     * the second argument.
     */
    override fun toModel() = Applicants(this.id, this.fileName, this.shortName, this.title, this.userId)
}
