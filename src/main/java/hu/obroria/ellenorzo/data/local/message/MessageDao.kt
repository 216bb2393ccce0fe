/*
 * Declares the readable-by-user message store and an unread count across it.
 */
package hu.obroria.ellenorzo.data.local.message

import app.messages.unreadCount
import hu.obroria.ellenorzo.data.local.ReadableByUserDao
import hu.obroria.ellenorzo.data.model.Message
import io.reactivex.Observable

/**
 * The count is recomputed on every emission of observeAll.
 */
interface MessageDao : ReadableByUserDao<String, Message> {
    /**
     * The unread messages stored for all profiles.
     */
    fun getUnreadMessagesCount(): Observable<Int> = observeAll().map { unreadCount(it) }
}
