/*
 * Matches an HttpException whose status lies in the inclusive range, for example 503 in 500..599.
 */
package app.api.error

import retrofit2.HttpException

class HttpStatusRangePredicate(
    private val statusRange: IntRange
) : (HttpException) -> Boolean {
    override fun invoke(exception: HttpException): Boolean {
        return exception.code() in statusRange
    }
}
