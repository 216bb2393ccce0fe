/*
 * Contract for mailbox messages. It covers moving to and restoring from the bin, permanent
 * deletion, fetching from the server, marking as read and sending, each returned as a Completable.
 * It also offers observing stored messages and the unread count per profile as Observables.
 */
package app.messages;

import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.data.model.NewMessage;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

public interface MessageRepository {

    Completable moveToBin(Message message);

    Completable restoreFromBin(Message message);

    Completable deletePermanently(Message message);

    Completable fetchMessages(Profile profile);

    Completable fetchMessage(Profile profile, Message message);

    Completable markAsRead(Message message);

    Completable sendMessage(NewMessage newMessage);

    Observable<List<Message>> observeMessages(Profile profile);

    Observable<Message> observeMessage(String messageId);

    Observable<Integer> getUnreadCount(Profile profile);

}
