/*
 * Source of a profile's reminders as an RxJava stream of lists, plus a Completable that clears
 * that profile's reminders.
 */
package app.reminders;

import io.reactivex.Observable;
import io.reactivex.Completable;

import hu.obroria.ellenorzo.data.local.reminder.Reminder;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

public interface ReminderDataSource {
    Observable<List<Reminder>> getReminders(Profile profile);

    Completable clearReminders(Profile profile);
}
