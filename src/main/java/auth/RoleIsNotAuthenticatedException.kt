package auth

import hu.obroria.ellenorzo.data.model.SupportedRole

/**
 * The role is known, but this build of the app does not sign it in.
 */
class RoleIsNotAuthenticatedException(val role: SupportedRole) : RuntimeException("role $role is not authenticated")
