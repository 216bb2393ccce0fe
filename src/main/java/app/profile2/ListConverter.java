/*
 * Holds several unrelated RxJava mapping steps in one Function class, picked by the kind number
 * given at construction. Each kind casts the stored target and the incoming value to its own
 * types. Kind 0 looks up a profile by id, 1 turns lessons into models for a profile, 2 fetches
 * teachers with a loading indicator, 3 pairs a power saver dialog result with an intent, 4 filters
 * messages, 5 builds the dated notice board list and 6 updates notification settings. Any other
 * kind reads a string property from a profile.
 */
package app.profile2;

import android.content.Intent;

import rensato.callbacks.AddresseeHideLoadingRunnable;
import rensato.callbacks.ShowLoadingConsumer;

import io.reactivex.schedulers.Schedulers;
import dates.DateFormatter;
import app.login.LoginResultCombiner;
import app.notice.NoticeBoardViewModel;
import app.notice.NoticeItemComparator;
import io.reactivex.Single;
import org.threeten.bp.LocalDate;
import org.threeten.bp.ZonedDateTime;
import org.threeten.bp.ZoneId;
import org.threeten.bp.Instant;
import app.ui.actions.DialogFactory;

import hu.obroria.ellenorzo.data.model.Message;
import hu.obroria.ellenorzo.data.model.NoticeBoardItem;
import hu.obroria.ellenorzo.data.model.Profile;
import hu.obroria.ellenorzo.data.remote.mobileapi.v3.LessonDtoKt;
import hu.obroria.ellenorzo.ui.rensato.RensaToViewModelImpl;
import hu.obroria.ellenorzo.ui.login.LoginViewModelImpl;
import hu.obroria.ellenorzo.ui.message.list.MessagesViewModelImpl;
import hu.obroria.ellenorzo.ui.noticeboard.list.NoticeBoardViewModelImpl;
import hu.obroria.ellenorzo.ui.profile.notifications.NotificationSettingsViewModelImpl;
import hu.obroria.guardian.R;

import java.util.ArrayList;
import java.util.Collection;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Objects;
import java.util.Set;

import kotlin.collections.CollectionsKt;
import kotlin.reflect.KProperty;
import kotlin.reflect.KProperty1;

import io.reactivex.functions.Function;

/**
 * The kind and the target must be created as a matching pair; a target or input of the wrong type
 * for the chosen branch fails with a ClassCastException inside apply.
 */
public final class ListConverter implements Function {
    public final int kind;
    public final Object target;

    public ListConverter(Object target, int kind) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final Object apply(Object it) {
        switch (this.kind) {
            case 0:
                ProfileRepositoryImpl target = (ProfileRepositoryImpl) this.target;
                String id = (String) it;
                return target.profileDao.getById(id);
            case 1:
                Profile profile = (Profile) this.target;
                return LessonDtoKt.toModels((List) it, profile.getId());
            case 2:
                RensaToViewModelImpl viewModel = (RensaToViewModelImpl) this.target;
                Profile currentProfile = (Profile) it;
                // The loading indicator is shown when the fetch is subscribed and hidden in
                // doFinally, which runs on success, error or disposal. Because subscribeOn comes
                // last, both the subscription and the fetch happen on the IO scheduler.
                return viewModel.dataSource.fetchTeachers().doOnSubscribe(new ShowLoadingConsumer(viewModel, 0)).doFinally(new AddresseeHideLoadingRunnable(viewModel, 0)).subscribeOn(Schedulers.io());
            case 3:
                LoginViewModelImpl loginViewModel = (LoginViewModelImpl) this.target;
                Intent intent = (Intent) it;
                KProperty<Object>[] properties = LoginViewModelImpl.delegatedProperties;
                Single dialog = DialogFactory.DialogFactoryDefaults.showDialog(loginViewModel, R.string.attention, R.string.power_saver_message, R.string.power_saver_dialog_setting_button_text, R.string.power_saver_dialog_later_button_text, null, null, false, 112, null);
                // A null intent fails here with the message "item is null" before any Single is
                // built.
                Objects.requireNonNull(intent, "item is null");
                // The zip emits once, when the dialog Single succeeds, and the combiner joins its
                // result with the intent; an error from either side ends it with that error.
                return Single.zip(dialog, Single.just(intent), LoginResultCombiner.INSTANCE);
            case 4:
                List<Message> list = (List) this.target;
                Integer num = (Integer) it;
                KProperty<Object>[] messageProperties = MessagesViewModelImpl.delegatedProperties;
                ArrayList arrayList = new ArrayList();
                for (Object element : list) {
                    boolean matches = false;
                    Message message = (Message) element;
                    // A deleted message is kept only when the filter is neither 0 nor 1. For
                    // example with filter 2 a deleted incoming message is kept, while with filter
                    // 0 it is dropped.
                    int filter = num.intValue();
                    // 0: incoming, 1: outgoing, otherwise: deleted messages
                    if (filter != 0) {
                        if (filter != 1) {
                            matches = message.isDeleted();
                        } else if (message.getTypeId() == Message.MessageType.OUTGOING && !message.isDeleted()) {
                            matches = true;
                        }
                    } else if (message.getTypeId() == Message.MessageType.INCOMING && !message.isDeleted()) {
                        matches = true;
                    }
                    if (matches) {
                        arrayList.add(element);
                    }
                }
                // A new list is returned in the input order; the stored list is not changed.
                return arrayList;
            case 5:
                Instant time = (Instant) this.target;
                List<NoticeBoardItem> notices = (List) it;
                int initMarker = NoticeBoardViewModelImpl.INITIAL_INDEX;
                ArrayList data = new ArrayList();
                for (Object element : notices) {
                    // Only notices whose expiry end is strictly after the stored time stay; one
                    // ending exactly at that time is dropped.
                    if (((NoticeBoardItem) element).getExpireEndTime().compareTo(time) > 0) {
                        data.add(element);
                    }
                }
                // The LinkedHashMap below keeps dates in the order first seen, so the order of the
                // sections follows this sort.
                List sortedData = CollectionsKt.sortedWith(data, new NoticeItemComparator());
                // Group the still valid items by the local date they start on.
                LinkedHashMap groups = new LinkedHashMap();
                for (Object element : sortedData) {
                    Instant expireStartTime = ((NoticeBoardItem) element).getExpireStartTime();
                    // The day is taken in the device's default zone. For example a start of 23:30
                    // UTC falls on the next day in a UTC+1 zone.
                    ZoneId zone = ZoneId.systemDefault();
                    // A notice without a start time fails here with a NullPointerException.
                    Objects.requireNonNull(expireStartTime);
                    LocalDate classGroup = ZonedDateTime.ofInstant(expireStartTime, zone).toLocalDate();
                    Object group = groups.get(classGroup);
                    if (group == null) {
                        group = new ArrayList();
                        groups.put(classGroup, group);
                    }
                    ((List) group).add(element);
                }
                ArrayList arrayList2 = new ArrayList();
                for (Map.Entry next : (Set<Map.Entry>) groups.entrySet()) {
                    List<NoticeBoardItem> value = (List) next.getValue();
                    // Every item in a group shares the same local start date, so the header uses
                    // the first item's start time.
                    Instant startTime = ((NoticeBoardItem) CollectionsKt.first((List) value)).getExpireStartTime();
                    ZoneId zone = ZoneId.systemDefault();
                    Objects.requireNonNull(startTime);
                    String dateHeader = DateFormatter.format(ZonedDateTime.ofInstant(startTime, zone));
                    arrayList2.add(new NoticeBoardViewModel.ListItem.SectionHeader(dateHeader));
                    Iterable<NoticeBoardItem> sectionItems = value;
                    // The new list is sized to the section; the value 10 is used only when the
                    // items are not a Collection.
                    Collection noticeItems = new ArrayList(CollectionsKt.collectionSizeOrDefault(sectionItems, 10));
                    for (NoticeBoardItem item : sectionItems) {
                        noticeItems.add(new NoticeBoardViewModel.ListItem.NoticeBoardItem(item));
                    }
                    arrayList2.addAll((List) noticeItems);
                }
                // The result is flat: each date's header followed by its notices. Two notices on
                // Monday and one on Tuesday give [Monday header, notice, notice, Tuesday header,
                // notice].
                return arrayList2;
            case 6:
                NotificationSettingsViewModelImpl settingsViewModel = (NotificationSettingsViewModelImpl) this.target;
                Profile settingsProfile = (Profile) it;
                KProperty<Object>[] settingsProperties = NotificationSettingsViewModelImpl.delegatedProperties;
                // With no enabled message types the profile goes to subscribe; otherwise
                // updateNotificationTypes receives the profile together with the enabled types.
                if (settingsViewModel.getEnabledMessageTypes().isEmpty()) {
                    return settingsViewModel.updateItems.subscribe(settingsProfile);
                }
                return settingsViewModel.updateItems.updateNotificationTypes(settingsProfile, settingsViewModel.getEnabledMessageTypes());
            default:
                Profile owner = (Profile) it;
                // Every kind other than 0 to 6, negative ones included, lands here and applies the
                // stored property getter to the profile.
                return (String) ((KProperty1) this.target).invoke(owner);
        }
    }
}
