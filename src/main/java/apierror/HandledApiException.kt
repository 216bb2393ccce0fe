package apierror

/**
 * An API error whose message was already shown to the user; callers finish quietly on it.
 */
class HandledApiException(cause: Throwable? = null) : RuntimeException(cause)
