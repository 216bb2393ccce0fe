package auth

/**
 * The token's role claim names no role this app supports.
 */
class RoleIsNotSupportedException : RuntimeException("role is not supported")
