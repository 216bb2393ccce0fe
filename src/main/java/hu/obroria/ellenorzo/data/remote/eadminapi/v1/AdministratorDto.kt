/*
 * Holds an administrator as Gson reads it from JSON and copies its five fields unchanged into an
 * Administrator model.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.cases.Administrator
import hu.obroria.ellenorzo.data.remote.Dto
import com.google.gson.annotations.SerializedName

data class AdministratorDto(
    @SerializedName("azonosito")
    val id: Int = 0,
    @SerializedName("felhasznaloNev")
    val userName: String = "",
    @SerializedName("nev")
    val shortName: String = "",
    @SerializedName("titulus")
    val title: String? = "",
    @SerializedName("kretaFelhasznaloAzonosito")
    val userId: Int = 0
) : Dto<Administrator> {
    /**
     * Fields are passed in declaration order, and title is the only one that can be null.
     */
    override fun toModel() = Administrator(this.id, this.userName, this.shortName, this.title, this.userId)
}
