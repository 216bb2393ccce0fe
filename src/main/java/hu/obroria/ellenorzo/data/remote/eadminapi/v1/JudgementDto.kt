/*
 * Maps a decision's verdict into a stored Judgement tied to a profile.
 */
package hu.obroria.ellenorzo.data.remote.eadminapi.v1

import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import hu.obroria.ellenorzo.data.model.cases.Judgement
import hu.obroria.ellenorzo.data.remote.ProfileSpecificDto

/**
 * The verdict of a decision (granted, refused, ...).
 */
data class JudgementDto(
    val id: Int,
    val judgementType: String?,
    val shortName: String?,
    val name: String?,
    val description: String?
) : ProfileSpecificDto<Judgement> {
    /**
     * The type text goes through Judgement.JudgementType.parse, which also receives null when the
     * server leaves the type out. The other texts pass unchanged.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<*>> toModel(profileId: String) = Judgement(
        profileId,
        id,
        Judgement.JudgementType.parse(judgementType),
        shortName,
        name,
        description
    ) as TModel
}
