/*
 * Turns a server's JSON error body into one of the sealed ApiServerException subtypes, choosing
 * the shape by which key is present: "Message" gives MobileApiServerException, "uzenet" gives
 * EAdminServerException, "error" gives IdpApiServerException, and anything else gives
 * UnknownError. Absent string fields fall back to fixed defaults, so parsing never fails on a
 * missing key. Error type names go through ApiErrorType.fromServerName, so unknown names become
 * UnexpectedError.
 */
package app.api.error

import android.os.Parcelable
import org.threeten.bp.Instant
import com.google.gson.JsonObject
import app.extras.getJsonElementOrNull
import app.extras.getJsonString

/**
 * exceptionId is only a constructor parameter here; each subclass supplies the id property itself.
 */
sealed class ApiServerException(
    exceptionId: String,
    open val message: String
) : Parcelable {

    abstract val id: String

    companion object {
        @JvmStatic
        fun parseError(json: JsonObject?): ApiServerException? {
            return when {
                json != null -> {
                    when {
                        json.getJsonElementOrNull("Message") != null -> {
                            MobileApiServerException(
                                json.getJsonString("ExceptionId") ?: "00000000-0000-0000-0000-000000000000",
                                ApiErrorType.fromServerName(json.getJsonString("ExceptionType") ?: "N/A"),
                                json.getJsonString("Message") ?: "",
                                json.getJsonElementOrNull("ErrorList")?.getAsJsonArray()?.mapNotNull { errorList ->
                                    (errorList as? JsonObject)?.let {
                                        MobileApiServerException.PropertyError(
                                            it.getJsonString("Message") ?: "",
                                            ApiErrorType.fromServerName(it.getJsonString("ExceptionType") ?: "N/A"),
                                            it.getJsonString("PropertyName") ?: ""
                                        )
                                    }
                                }
                            )
                        }
                        json.getJsonElementOrNull("uzenet") != null -> {
                            EAdminServerException(
                                json.getJsonString("hibaAzonosito") ?: "00000000-0000-0000-0000-000000000000",
                                json.getJsonString("uzenet") ?: "",
                                json.getJsonString("datumUtc")
                                    ?.let {
                                        // The timestamp is first parsed as a full ISO instant; if
                                        // that throws, everything after the first dot is cut and
                                        // "Z" is appended, so a value with fractional seconds and
                                        // no zone can still parse. If both attempts fail, or the
                                        // field is missing, the current time is used.
                                        try {
                                            Instant.parse(it)
                                        } catch (e: Exception) {
                                            try {
                                                // Retry without the fractional seconds part
                                                Instant.parse(it.split('.')[0] + "Z")
                                            } catch (e: Exception) {
                                                null
                                            }
                                        } ?: Instant.now()
                                    }
                                    ?: Instant.now(),
                                json.getJsonString("megnevezes") ?: "",
                                json.getJsonString("hibakod") ?: "",
                                json.getJsonElementOrNull("isBusinessException")?.getAsBoolean() ?: false
                            )
                        }
                        json.getJsonElementOrNull("error") != null -> {
                            // The same "error" string serves as both the error type and the
                            // message.
                            IdpApiServerException(
                                "00000000-0000-0000-0000-000000000000",
                                ApiErrorType.fromServerName(json.getJsonString("error") ?: "N/A"),
                                json.getJsonString("error") ?: ""
                            )
                        }
                        else -> UnknownError
                    }
                }
                else -> null
            }
        }
    }
}
