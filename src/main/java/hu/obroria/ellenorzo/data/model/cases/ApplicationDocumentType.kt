/*
 * Describes one kind of document an application needs. It is bound to a profile through profileId
 * and is parcelable, so it can be passed in a Bundle or Intent; its id may be null.
 */
package hu.obroria.ellenorzo.data.model.cases

import android.os.Parcelable
import hu.obroria.ellenorzo.data.model.ProfileSpecificModel
import kotlinx.parcelize.Parcelize

/**
 * A kind of document an application needs, with the template to fill in.
 */
@Parcelize
data class ApplicationDocumentType(
    override val id: Int?,
    val code: String?,
    val shortName: String?,
    val name: String?,
    val description: String?,
    val documentTemplateName: String?,
    val documentTemplatePath: String?,
    override val profileId: String
) : Parcelable, ProfileSpecificModel<Int?> {

    /**
     * Only profileId changes, and the result must be taken as ApplicationDocumentType.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<Int?>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
