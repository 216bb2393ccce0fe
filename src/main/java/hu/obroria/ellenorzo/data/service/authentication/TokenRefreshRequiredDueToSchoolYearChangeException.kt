package hu.obroria.ellenorzo.data.service.authentication

/**
 * The signed-in user already has a profile of another school year: the token must be refreshed so
 * that the new school year's profile is loaded.
 */
class TokenRefreshRequiredDueToSchoolYearChangeException : RuntimeException("school year changed")
