/*
 * Lists the roles a token can name and maps the role claim to a constant, case-insensitively.
 * Anything else falls back to NotSupportedRole.
 */
package hu.obroria.ellenorzo.data.model

/**
 * The roles a profile can sign in with. roleName is the value of the token's role claim and the
 * stored value; letter prefixes the user id in error codes.
 */
enum class SupportedRole(val roleName: String, val letter: String) {
    /**
     * Declaration order sets rankInProfileList, so reordering these constants changes the order of
     * the profile list.
     */
    Student("Tanulo", "T"),
    Guardian("Gondviselo", "G"),
    NotSupportedRole("", "N");

    /**
     * The role's place in the profile list: students first, then guardians.
     */
    val rankInProfileList: Int
        get() = ordinal

    /**
     * Ignores case and skips NotSupportedRole in the search, e.g. "tanulo" gives Student, while
     * null, "" or an unknown name gives NotSupportedRole.
     */
    companion object {
        /**
         * A missing or unknown role name gives NotSupportedRole.
         */
        fun parse(roleName: String?): SupportedRole =
            values().firstOrNull { it != NotSupportedRole && it.roleName.equals(roleName, ignoreCase = true) }
                ?: NotSupportedRole
    }
}
