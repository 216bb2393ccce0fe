package app.zaldano;

import io.reactivex.Completable;
import io.reactivex.Observable;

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
    Observable<ZaldaNo> observeById(String id);

    Completable deleteForProfile(String id, Profile profile);

    Completable deleteAllForProfile(Profile profile);

    Observable<List<ZaldaNo>> observeAllForProfile(Profile profile);

    /**
     * Fetches the announced test with the given uid again; fails with KretaException(17) when the
     * server no longer has it.
     */
    Completable refreshZaldaNo(Profile profile, String uid);

    /**
     * Fetches the profile's announced tests from the server and stores them.
     */
    Completable refreshAnnouncedTests(Profile profile);
}
