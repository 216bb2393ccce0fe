package app.zaldano;

import app.rx2.Completable;
import rx.EventStream;

import hu.obroria.ellenorzo.data.model.ZaldaNo;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

import readstatus.HomeworkRepository;

import app.reminders.ReminderDataSource;

/**
 * Announced tests scoped by Profile. Deletes complete as Completable, and observers receive
 * updates as streams.
 */
public interface ZaldaNoRepository extends HomeworkRepository<String, ZaldaNo>, ReminderDataSource {
    EventStream<ZaldaNo> observeById(String id);

    Completable deleteForProfile(String id, Profile profile);

    Completable deleteAllForProfile(Profile profile);

    EventStream<List<ZaldaNo>> observeAllForProfile(Profile profile);
}
