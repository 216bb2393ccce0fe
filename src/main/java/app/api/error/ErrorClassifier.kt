/*
 * Turns throwables from network calls into yes/no checks and a user-facing string resource. Most
 * checks test the throwable itself or, for an RxJava CompositeException, each directly wrapped
 * exception. The HTTP status checks build on matchesAnyCause. parseApiException reads an
 * HttpException's error body into a server-error type chosen by the request URL.
 */
package app.api.error

import hu.obroria.ellenorzo.util.exception.KretaException
import hu.obroria.ellenorzo.util.exception.NoConnectivityException
import hu.obroria.guardian.R
import io.reactivex.exceptions.CompositeException
import io.realm.exceptions.RealmMigrationNeededException
import java.net.SocketTimeoutException
import java.util.UUID
import java.util.regex.Pattern
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import retrofit2.HttpException

val Throwable.errorMessageRes: Int
    get() {
        // Branches run top to bottom and the first match wins. A composite is judged only by its
        // first wrapped exception, recursively, so a timeout that comes second in the list is
        // ignored.
        return when {
            this is CompositeException -> {
                val firstException = exceptions[0]
                if (firstException != null) firstException.errorMessageRes else R.string.unknown_error
            }
            // Message resource belonging to the Kreta error code
            this is KretaException -> android.support.v4.media.c_2.getErrorMessageResId(this.code)
            this is RealmMigrationNeededException -> R.string.data_consistency_error
            this.isNetworkError -> R.string.network_error
            this.isServiceUnavailable -> R.string.kreta_server_is_under_maintenance
            this.isTimeoutError -> R.string.network_timeout_error
            else -> R.string.unknown_error
        }
    }

val Throwable.isNetworkError: Boolean
    get() {
        // A SocketTimeoutException is not a SocketException, so timeouts fall through here and
        // reach the timeout branch of errorMessageRes.
        return matchesAnyCause(NetworkFailurePredicate) || when (this) {
            is CompositeException -> exceptions.any { it is NoConnectivityException }
            else -> this is NoConnectivityException
        }
    }

val Throwable.isTimeoutError: Boolean
    get() {
        return when (this) {
            is CompositeException -> exceptions.any { it is SocketTimeoutException }
            else -> this is SocketTimeoutException
        }
    }

val Throwable.isNotFound: Boolean
    get() = hasHttpStatus(404)

val Throwable.isServiceUnavailable: Boolean
    get() = hasHttpStatus(503)

/**
 * Despite the name, it never follows getCause(). Only the receiver, or the direct members of a
 * CompositeException, are tested.
 */
fun Throwable.matchesAnyCause(
    predicate: (Throwable) -> Boolean
): Boolean {
    return when (this) {
        is CompositeException -> exceptions.any(predicate)
        else -> predicate(this)
    }
}

fun Throwable.anyHttpExceptionMatches(
    predicate: (HttpException) -> Boolean
): Boolean {
    return matchesAnyCause {
        it is HttpException && predicate(it)
    }
}

fun Throwable.hasHttpStatus(statusCode: Int): Boolean {
    return anyHttpExceptionMatches { exception ->
        exception.code() == statusCode
    }
}

fun Throwable.isKretaErrorWithCode(code: Int): Boolean {
    return this is KretaException && this.code == code
}

fun Throwable.parseApiException(): ApiServerException? {
    val response = (this as? HttpException)?.response()
    val body = response?.errorBody()?.string()
    val baseUrl = response?.raw()?.request?.url?.toUrl().toString()
    // Bodies containing HTML markup or entities are not parsed as API errors
    val htmlPattern = Pattern.compile(
        "(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)>.*</\\w+>)|(<\\w+((\\s+\\w+(\\s*=\\s*(?:\".*?\"|'.*?'|[^'\">\\s]+))?)+\\s*|\\s*)/>)|(&[a-zA-Z][a-zA-Z0-9]+;)",
        Pattern.DOTALL
    )
    // find() accepts a match anywhere in the body. A gateway page such as "<html>...</html>", or a
    // JSON body whose text contains "&amp;", therefore yields null.
    if (body == null || htmlPattern.matcher(body).find()) {
        return null
    }

    return if (baseUrl.startsWith("https://notification-api.example")) {
        // The raw body serves as both the source of the type and the message, and each call makes
        // a new random id.
        NotificationApiServerException(
            id = UUID.randomUUID().toString(),
            type = ApiErrorType.fromServerName(body),
            message = body
        )
    } else {
        // Malformed JSON is swallowed to null. A body that is valid JSON but not an object is
        // passed on as null.
        try {
            ApiServerException.parseError(JsonParser.parseString(body) as? JsonObject)
        } catch (e: Exception) {
            null
        }
    }
}

// Function forms of the checks above, as some callers write them.

@JvmName("isTimeoutErrorOf")
fun isTimeoutError(error: Throwable): Boolean = error.isTimeoutError

@JvmName("isNetworkErrorOf")
fun isNetworkError(error: Throwable): Boolean = error.isNetworkError

@JvmName("hasServiceUnavailableStatus")
fun Throwable.isServiceUnavailable(): Boolean = isServiceUnavailable

@JvmName("hasNetworkError")
fun Throwable.isNetworkError(): Boolean = isNetworkError

@JvmName("hasNotFoundStatus")
fun Throwable.isNotFound(): Boolean = isNotFound

@JvmName("errorMessageResOf")
fun Throwable.getErrorMessageRes(): Int = errorMessageRes
