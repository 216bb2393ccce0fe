/*
 * Matches a 400 response whose parsed body is an identity-provider error of type InvalidClient.
 * Other status codes are rejected before the body is read.
 */
package app.api.error

import retrofit2.HttpException

object InvalidClientPredicate : (HttpException) -> Boolean {
    override fun invoke(exception: HttpException): Boolean {
        if (exception.code() != 400) {
            return false
        }
        val body = exception.parseApiException()
        return body is IdpApiServerException && body.type == ApiErrorType.InvalidClient
    }
}
