/*
 * Its callbacks mark each cursor row as having reached the retry limit, report every stored event
 * as sent, log and delete a report file after its task succeeds, return an already finished task
 * holding a prepared response, and forward analytics events. Each instance is valid only for the
 * interface its creator meant, because every method casts target to its own type.
 */
package app.dispatch;

import android.database.Cursor;
import android.os.Bundle;
import android.util.Log;

import app.di.z;

import java.io.File;
import java.util.Objects;

import x6.a0_2;
import x6.j0_2;

import com.google.android.gms.tasks.Continuation;
import com.google.android.gms.tasks.SuccessContinuation;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.Tasks;

// Holds one captured value; each callback casts it to the type it needs.
public final class ReportHandler implements g3.a_2.a_3, z.b_2, v6.a_2, Continuation, p7.a_2.a_3, SuccessContinuation, sg.o.b_2 {
    public final Object target;

    public ReportHandler(Object target) {
        this.target = target;
    }

    @Override
    public final Object d(Object result) {
        z eventStore = (z) this.target;
        Cursor cursor = (Cursor) result;
        v2.b_2 staticValue = z.v;
        Objects.requireNonNull(eventStore);
        // Column 0 must hold the integer id and column 1 the name; every remaining row is marked
        // MAX_RETRIES_REACHED, reading the cursor forward from its current position.
        while (cursor.moveToNext()) {
            int id = cursor.getInt(0);
            String name = cursor.getString(1);
            eventStore.h(id, c3.c_2.a_2.MAX_RETRIES_REACHED, name);
        }
        return null;
    }

    @Override
    public final Task then(Object input) {
        com.google.firebase.remoteconfig.internal.a_2.a_3 response = (com.google.firebase.remoteconfig.internal.a_2.a_3) this.target;
        n8.d_2 value = (n8.d_2) input;
        int[] lookup = com.google.firebase.remoteconfig.internal.a_2.j;
        // The input is cast but not otherwise used; the returned task is already complete with the
        // captured response.
        return Tasks.forResult(response);
    }

    @Override
    public final Object g() {
        ReportDispatcher reportDispatcher = (ReportDispatcher) this.target;
        ReportListener reportListener = reportDispatcher.listener;
        // Each event returned by store.t() is reported to the listener as sent with attempt count
        // 1.
        for (y2.q_2 event : reportDispatcher.store.t()) {
            reportListener.onEventSent(event, 1);
        }
        return null;
    }

    @Override
    public final Object then(Task task) {
        boolean enqueued;
        j0_2 sender = (j0_2) this.target;
        Objects.requireNonNull(sender);
        // The result is true only for a successful task; there the report file is deleted, with a
        // warning logged if deletion fails, while a failed task is logged with its exception and
        // yields false instead of throwing.
        if (task.isSuccessful()) {
            a0_2 report = (a0_2) task.getResult();
            b2.a_2 logger = b2.a_2.r;
            StringBuilder message = android.support.v4.media.d_2.q("Crashlytics report successfully enqueued to DataTransport: ");
            message.append(report.c());
            logger.m(message.toString());
            File reportFile = report.b();
            if (reportFile.delete()) {
                StringBuilder deletedMessage = android.support.v4.media.d_2.q("Deleted report file: ");
                deletedMessage.append(reportFile.getPath());
                logger.m(deletedMessage.toString());
            } else {
                StringBuilder failedMessage = android.support.v4.media.d_2.q("Crashlytics could not delete report file: ");
                failedMessage.append(reportFile.getPath());
                logger.U(failedMessage.toString());
            }
            enqueued = true;
        } else {
            Log.w("FirebaseCrashlytics", "Crashlytics report could not be enqueued to DataTransport", task.getException());
            enqueued = false;
        }
        return enqueued;
    }

    @Override
    public final void logEvent(String name, Bundle bundle) {
        ((t6.a_2) this.target).b.logEvent(name, bundle);
    }
}
