/*
 * Holds the profile fields that are known from the access token, all open so that Profile can
 * override them.
 */
package hu.obroria.ellenorzo.data.model

/**
 * What the access token tells of a profile; Profile adds what is loaded after sign-in. The id is
 * derived from the institute, the user and the school year, so a token and a stored profile of the
 * same user and year get the same id.
 */
open class BaseProfile(
    open val fullName: String,
    open val role: SupportedRole,
    open val instituteCode: String,
    open val instituteUserId: String,
    open val studentId: String,
    open val schoolYearId: String,
    open val subNumber: String?,
    open val schoolYearUid: String?,
    open val instituteUid: String?
) : ModelWithPrimaryKey<String> {
    /**
     * id is computed on every read rather than stored, so a subclass that overrides instituteCode,
     * instituteUserId or schoolYearId changes it too, while the other fields never affect it.
     */
    override val id: String
        get() = Profile.generateId(instituteCode, instituteUserId, schoolYearId)
}
