// Stand-in for firebase-messaging's RemoteMessage: a push message read from the extras of the
// delivery intent, with the keys the real one uses ("google.*", "gcm.n.*" and the data pairs).
package com.google.firebase.messaging

import android.os.Bundle

class RemoteMessage(private val bundle: Bundle) {

    /** The data payload: every string extra that is not one of the reserved keys. */
    val data: Map<String, String>
        get() = bundle.keySet()
            .filter { key -> RESERVED.none { key == it || key.startsWith("$it.") } }
            .mapNotNull { key -> bundle.getString(key)?.let { key to it } }
            .toMap()

    val from: String? get() = bundle.getString("from")
    val to: String? get() = bundle.getString("google.to")
    val messageId: String? get() = bundle.getString("google.message_id") ?: bundle.getString("message_id")
    val messageType: String? get() = bundle.getString("message_type")
    val collapseKey: String? get() = bundle.getString("collapse_key")
    val sentTime: Long get() = bundle.getLong("google.sent_time")

    val notification: Notification?
        get() = if (bundle.keySet().any { it.startsWith("gcm.n.") }) Notification(bundle) else null

    fun toBundle() = Bundle(bundle)

    class Notification internal constructor(bundle: Bundle) {
        val title: String? = bundle.getString("gcm.n.title")
        val body: String? = bundle.getString("gcm.n.body")
        val channelId: String? = bundle.getString("gcm.n.android_channel_id")
    }

    class Builder(to: String) {
        private val bundle = Bundle().apply { putString("google.to", to) }

        fun addData(key: String, value: String?) = apply { bundle.putString(key, value) }

        fun setData(data: Map<String, String>) = apply { data.forEach { (key, value) -> bundle.putString(key, value) } }

        fun setMessageId(messageId: String) = apply { bundle.putString("google.message_id", messageId) }

        fun setMessageType(messageType: String?) = apply { bundle.putString("message_type", messageType) }

        fun setCollapseKey(collapseKey: String?) = apply { bundle.putString("collapse_key", collapseKey) }

        fun build() = RemoteMessage(Bundle(bundle))
    }

    private companion object {
        val RESERVED = listOf("google", "gcm", "from", "message_type", "collapse_key")
    }
}
