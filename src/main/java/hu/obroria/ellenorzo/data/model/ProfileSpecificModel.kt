/*
 * Binds a model to one profile. It adds the prefixWithProfileId helpers, which build the stored
 * key as "<profileId>_<key>", so each profile keeps its own copy of the same item.
 */
package hu.obroria.ellenorzo.data.model

/**
 * A model that belongs to one profile (one signed-in student or guardian role).
 */
interface ProfileSpecificModel<TKey> : ModelWithPrimaryKey<TKey> {
    /**
     * The id of the owning profile, as built by Profile.generateId.
     */
    val profileId: String

    /**
     * A copy of this model under the profile byId.
     */
    fun <TModel : ProfileSpecificModel<TKey>> copyWithProfile(byId: String): TModel

    /**
     * The stored key of key under this model's profile, so that one item kept by several profiles
     * makes separate rows.
     */
    fun prefixWithProfileId(key: Any?): String = prefixWithProfileId(key, profileId)

    /**
     * Form for a String receiver, e.g. "42".prefixWithProfileId() in a model of profile "p1" gives
     * "p1_42".
     */
    fun String.prefixWithProfileId(): String = prefixWithProfileId(this, profileId)
}

/**
 * The stored key of key under the profile profileId.
 */
fun prefixWithProfileId(key: Any?, profileId: String): String = "${profileId}_$key"
