/*
 * Turns a finished response into a local save. Kind 0 stores the message as is, while any other
 * kind stores a copy marked as read by the user.
 */
package app.messages

import io.reactivex.functions.Function
import okhttp3.ResponseBody
import hu.obroria.ellenorzo.data.model.Message

class MessageSaver(
    private val store: MessageRepositoryImpl,
    private val message: Message,
    private val kind: Int
) : Function<ResponseBody, Any> {
    override fun apply(responseBody: ResponseBody): Any {
        return when (kind) {
            0 -> store.messageDao.save(message)
            else -> store.messageDao.save(message.copy(readByUser = true))
        }
    }
}
