/*
 * Function object that maps each message to its id.
 */
package app.message

import hu.obroria.ellenorzo.data.model.Message

object MessageIdSelector : (Message) -> Any? {
    override fun invoke(message: Message): Any? = message.id
}
