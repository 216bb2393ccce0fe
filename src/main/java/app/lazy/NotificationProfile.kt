@file:JvmName("NotificationProfile")

package app.lazy

import hu.obroria.ellenorzo.data.model.Profile
import hu.obroria.ellenorzo.data.model.SupportedRole
import hu.obroria.ellenorzo.data.model.notification.NotificationEnvironment
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageRole

/**
 * The role a profile's push registration is made for.
 */
fun Profile.toNotificationRole(): NotificationMessageRole =
    if (role == SupportedRole.Guardian) NotificationMessageRole.GUARDIAN else NotificationMessageRole.STUDENT

/**
 * Where the profile's push registrations live: every profile registers in production.
 */
fun Profile.toNotificationStudentId(): NotificationEnvironment = NotificationEnvironment.Production
