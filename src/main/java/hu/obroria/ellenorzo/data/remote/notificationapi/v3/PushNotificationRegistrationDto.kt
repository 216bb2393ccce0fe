/*
 * Holds the registration id that Gson reads from the registration response.
 */
package hu.obroria.ellenorzo.data.remote.notificationapi.v3

import com.google.gson.annotations.SerializedName

data class PushNotificationRegistrationDto(
    @field:SerializedName("registrationId") val registrationID: String,
)
