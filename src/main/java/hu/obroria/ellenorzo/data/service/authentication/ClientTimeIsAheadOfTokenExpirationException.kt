package hu.obroria.ellenorzo.data.service.authentication

/**
 * The token is not yet valid by the device's clock: the clock runs ahead of the server's.
 */
class ClientTimeIsAheadOfTokenExpirationException : RuntimeException("client time is ahead of the token's times")
