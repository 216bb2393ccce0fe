/*
 * Maps one school of the institute list to the Institute model. It also gives the search text:
 * name, city and code joined by spaces.
 */
package hu.obroria.ellenorzo.data.remote.globalapi.v1

import hu.obroria.ellenorzo.data.model.Institute
import hu.obroria.ellenorzo.data.remote.Dto

/**
 * One school of the institute list. url is the base of the school's own server, which the mobile
 * and task APIs are sent to once a profile of this school is active.
 */
data class InstituteDto(
    val instituteId: String,
    val instituteCode: String,
    val name: String,
    val url: String,
    val city: String,
    val environmentName: String?
) : Dto<Institute> {

    /**
     * Named arguments keep this mapping independent of Institute's parameter order. instituteId
     * becomes the model's id.
     */
    override fun toModel() = Institute(
        id = instituteId,
        instituteCode = instituteCode,
        name = name,
        url = url,
        city = city,
        environmentName = environmentName
    )

    /**
     * The text the institute search matches the query against.
     */
    override fun toString() = "$name $city $instituteCode"
}
