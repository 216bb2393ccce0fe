/*
 * Models one student group of a profile. isActive and sortIndex are always set, while the name,
 * the education type and the class master uids may be missing.
 */
package hu.obroria.ellenorzo.data.model

/**
 * A class or group the student belongs to, with its education type and class masters.
 */
data class Group(
    override val id: String,
    override val profileId: String,
    val name: String?,
    val isActive: Boolean,
    val sortIndex: Int,
    val educationTypeUid: String?,
    val educationTypeDescription: String?,
    val quameVoUid: String?,
    val quameVoAssistantUid: String?
) : ProfileSpecificModel<String> {

    /**
     * Returns this group unchanged except for profileId. The cast is unchecked, so TModel must be
     * Group or a supertype.
     */
    @Suppress("UNCHECKED_CAST")
    override fun <TModel : ProfileSpecificModel<String>> copyWithProfile(byId: String): TModel =
        copy(profileId = byId) as TModel
}
