/*
 * Matches a 409 response whose parsed body is a mobile API error of type SchoolYearChangeError.
 * Checking the status first avoids parsing the body of other responses.
 */
package app.api.error

import retrofit2.HttpException

object SchoolYearConflictPredicate : (HttpException) -> Boolean {
    override fun invoke(exception: HttpException): Boolean {
        if (exception.code() != 409) {
            return false
        }
        val body = exception.parseApiException()
        return body is MobileApiServerException && body.type == ApiErrorType.SchoolYearChangeError
    }
}
