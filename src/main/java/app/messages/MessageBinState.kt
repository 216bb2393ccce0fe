package app.messages

import hu.obroria.ellenorzo.data.model.Message

/**
 * The message moved into (true) or out of (false) the bin.
 */
fun Message.withDeleted(deleted: Boolean): Message = copy(isDeleted = deleted)

/**
 * Messages not yet read and not in the bin.
 */
fun unreadCount(messages: List<Message>): Int = messages.count { it.readByUser != true && !it.isDeleted }
