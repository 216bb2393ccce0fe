/*
 * Declares three Retrofit calls on the same Registration path, told apart by HTTP verb: POST
 * creates a push registration for a device handle, PUT changes the handle of an existing
 * registration, and DELETE removes one. Every argument is sent as a query parameter. Each call
 * returns an RxJava Observable that emits the converted response or signals an error, and Kotlin
 * callers may omit trailing arguments to use the defaults written here.
 */
package hu.obroria.ellenorzo.data.remote.notificationapi

import hu.obroria.ellenorzo.data.model.notification.NotificationEnvironment
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import hu.obroria.ellenorzo.data.remote.Authentication
import hu.obroria.ellenorzo.data.remote.notificationapi.v3.PushNotificationRegistrationDto
import io.reactivex.Observable
import okhttp3.ResponseBody
import retrofit2.http.DELETE
import retrofit2.http.Headers
import retrofit2.http.POST
import retrofit2.http.PUT
import retrofit2.http.Query

interface NotificationApiV3 {

    @Authentication
    @POST("Registration")
    fun addPushNotificationRegistration(
        @Query("Handle") firebaseToken: String,
        @Query("NotificationRole") role: Int,
        @Query("NotificationEnvironment") notificationEnvironment: NotificationEnvironment,
        @Query("Platform") platform: String = "gcm",
        @Query("NotificationType") notificationType: Int = NotificationMessageType.ALL.value,
        @Query("NotificationSource") notificationSource: String = "Campus"
    ): Observable<PushNotificationRegistrationDto>

    @Headers("apiKey: API_KEY_PLACEHOLDER")
    @DELETE("Registration")
    fun deletePushNotificationRegistration(
        @Query("RegistrationId") registrationId: String,
        @Query("NotificationRole") role: Int,
        @Query("NotificationEnvironment") notificationEnvironment: NotificationEnvironment,
        @Query("NotificationType") notificationType: Int = NotificationMessageType.ALL.value,
        @Query("NotificationSource") notificationSource: String = "Campus",
    ): Observable<ResponseBody>

    /**
     * Sends both the registration id and the new handle, so the id stays the key while the handle
     * changes.
     */
    @Headers("apiKey: API_KEY_PLACEHOLDER")
    @PUT("Registration")
    fun updatePushNotificationRegistration(
        @Query("RegistrationId") registrationId: String,
        @Query("Handle") firebaseToken: String,
        @Query("NotificationRole") role: Int,
        @Query("NotificationEnvironment") notificationEnvironment: NotificationEnvironment,
        @Query("NotificationType") notificationType: Int = NotificationMessageType.ALL.value,
        @Query("NotificationSource") notificationSource: String = "Campus",
    ): Observable<ResponseBody>
}
