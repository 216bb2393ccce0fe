/*
 * Adds a required notificationMessageType integer to notification state objects and sets it on
 * each existing row to the value of NotificationMessageType.ALL.
 */
package hu.obroria.ellenorzo.data.realm

import hu.obroria.ellenorzo.data.local.notification.NotificationStateRealm
import hu.obroria.ellenorzo.data.model.notification.NotificationMessageType
import io.realm.RealmObjectSchema
import io.realm.RealmSchema

internal class RealmMigration34(
    val thisApply: RealmSchema,
) : () -> Any {
    override fun invoke(): Any {
        return findRealmSchema(NotificationStateRealm::class.java, thisApply)
            .addField("notificationMessageType", Int::class.java)
            .setRequired("notificationMessageType", true)
            .transform(applyNotificationMessageTypeDefault)
    }

    companion object {
        /**
         * Stores the enum entry's value number, not its name, so the field holds whatever
         * ALL.value returns.
         */
        private val applyNotificationMessageTypeDefault = RealmObjectSchema.Function { obj ->
            obj.setInt("notificationMessageType", NotificationMessageType.ALL.value)
        }
    }
}
