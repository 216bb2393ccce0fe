/*
 * Orders messages newest first by comparing the second message's sent date with the first's.
 */
package app.message;

import hu.obroria.ellenorzo.data.model.Message;

import java.util.Comparator;

import kotlin.comparisons.ComparisonsKt;

public final class MessageSentDateComparator<T> implements Comparator<Message> {

    @Override
    public final int compare(Message message, Message t1) {
        // The swapped arguments reverse the order: with sent dates 1 and 5, the message dated 5
        // comes first.
        return ComparisonsKt.compareValues(t1.getMessageSentDate(), message.getMessageSentDate());
    }
}
