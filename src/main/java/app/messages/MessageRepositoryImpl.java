/*
 * Implements the message repository by calling the e-administration API and mirroring each result
 * in the local message DAO. Each write first sends its request and touches the DAO only inside
 * flatMapCompletable, after the response arrives, so a failed request leaves the stored messages
 * unchanged. Reads observe the DAO, and the unread count is computed from the stored list.
 */
package app.messages;

import hu.obroria.ellenorzo.data.remote.ProfileSpecificDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.MailboxItemDto;


import io.reactivex.Completable;
import io.reactivex.Observable;

import hu.obroria.ellenorzo.data.local.message.MessageDao;
import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.data.model.NewMessage;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.eadminapi.EAdminApiV1;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.MessageDtoKt;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.ReadMessageRequestDto;
import hu.obroria.ellenorzo.data.remote.eadminapi.v1.SendMessageToBinRequestDto;

import java.util.List;
import java.util.Objects;

import io.reactivex.functions.Function;

public final class MessageRepositoryImpl implements MessageRepository {
    public final EAdminApiV1 api;
    public final MessageDao messageDao;

    public MessageRepositoryImpl(EAdminApiV1 api, MessageDao messageDao) {
        this.api = api;
        this.messageDao = messageDao;
    }

    @Override
    public Completable restoreFromBin(Message message) {
        // The bin request carries false here and true in moveToBin, each for the single mailbox
        // item id. After the response, a copy of the message with the matching deleted state is
        // saved.
        return api.sendMessageToBin(new SendMessageToBinRequestDto(false, new Long[]{message.getMailboxItemId()}))
                .flatMapCompletable(ignored -> messageDao.save(MessageBinStateKt.withDeleted(message, false)));
    }

    @Override
    public Completable deletePermanently(Message message) {
        // The local row is removed by message id and profile id only after the server call
        // succeeds.
        return api.deleteMessagePermanently(true, new Long[]{message.getMailboxItemId()})
                .flatMapCompletable(ignored -> messageDao.deleteById(message.getId(), message.getProfileId()));
    }

    @Override
    public Completable fetchMessages(Profile profile) {
        // Storing the fetched list is delegated to ViewModelFunction in mode 2, given this
        // repository and the profile.
        return api.getMessages().flatMapCompletable((Function) new app.cases2.ViewModelFunction(this, profile, 2));
    }

    @Override
    public Completable moveToBin(Message message) {
        return api.sendMessageToBin(new SendMessageToBinRequestDto(true, new Long[]{message.getMailboxItemId()}))
                .flatMapCompletable(ignored -> messageDao.save(MessageBinStateKt.withDeleted(message, true)));
    }

    @Override
    public Completable fetchMessage(Profile profile, Message message) {
        // The full message returned by the server replaces the stored one, converted with the
        // profile id.
        return api.getMessage(message.getMailboxItemId())
                .flatMapCompletable((MailboxItemDto dto) -> messageDao.save(dto.toModel(profile.getId(), true)))
                .onErrorResumeNext((Throwable e) -> Completable.error(e));
    }

    @Override
    public Completable markAsRead(Message message) {
        // A null readByUser is sent as false. MessageSaver in mode 0 saves the updated message
        // after the response.
        Boolean readByUser = message.getReadByUser();
        return api.readMessage(new ReadMessageRequestDto(readByUser != null ? readByUser.booleanValue() : false,
                new Long[]{message.getMailboxItemId()}))
                .flatMapCompletable((Function) new MessageSaver(this, message, 0));
    }

    @Override
    public Completable sendMessage(NewMessage newMessage) {
        // Nothing is written to the DAO by this method.
        Observable observable = api.sendMessage(MessageDtoKt.toMessageDto(newMessage));
        Objects.requireNonNull(observable);
        // completes when the send request finishes, its items are ignored
        return observable.ignoreElements();
    }

    @Override
    public Observable<List<Message>> observeMessages(Profile profile) {
        return messageDao.observeAllByProfileId(profile.getId());
    }

    @Override
    public Observable<Message> observeMessage(String messageId) {
        return messageDao.observeById(messageId);
    }

    @Override
    public Observable<Integer> getUnreadCount(Profile profile) {
        // When e-administration is inactive, the result is a single 0 and the DAO is not queried.
        boolean eAdministrationIsActive = profile.getEAdministrationIsActive();
        Integer zero = 0;
        Observable unreadCount;
        if (eAdministrationIsActive) {
            // distinctUntilChanged skips a list equal to the previous one, so the count is
            // recomputed only when stored messages change. Example: two unread messages emit 2,
            // and marking one read emits 1.
            Observable source = messageDao.observeAllByProfileId(profile.getId()).distinctUntilChanged()
                    .map(messages -> MessageBinStateKt.unreadCount((List<Message>) messages))
                    .switchMap(count -> Observable.just(count));
            Objects.requireNonNull(zero, "item is null");
            // falls back to zero when the count stream fails
            unreadCount = source.onErrorReturnItem(zero);
        } else {
            unreadCount = Observable.just(zero);
        }
        return unreadCount;
    }
}
