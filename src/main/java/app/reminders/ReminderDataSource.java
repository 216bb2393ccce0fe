package app.reminders;

import app.rx2.BooleanState;
import app.rx2.Completable;

import hu.obroria.ellenorzo.data.local.reminder.Reminder;
import hu.obroria.ellenorzo.data.model.Profile;

import java.util.List;

/**
 * Reminder storage scoped per profile. Both calls act only on the given profile's reminders.
 */
public interface ReminderDataSource {
    BooleanState<List<Reminder>> getReminders(Profile profile);

    Completable clearReminders(Profile profile);
}
