/*
 * One instance answers whichever callback its creator registered it for: it fans a value out to
 * two listeners, commits a SharedPreferences edit inside a Completable, settles a
 * TaskCompletionSource, runs a Realm transaction for an Observable, hands a Task on to w7.j_2.a,
 * emits a transaction result, or passes events to r_2's field c. A call whose expected types do
 * not match the stored pair fails with ClassCastException.
 */
package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;

import hu.obroria.ellenorzo.data.realm.Realm;
import hu.obroria.ellenorzo.util.exception.NotCompletedException;

import io.reactivex.CompletableEmitter;
import io.reactivex.CompletableOnSubscribe;
import io.reactivex.ObservableEmitter;
import io.reactivex.ObservableOnSubscribe;
import io.realm.j0_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import x6.a0_2;

import com.google.android.gms.tasks.OnCompleteListener;
import com.google.android.gms.tasks.Task;
import com.google.android.gms.tasks.TaskCompletionSource;

// Holds two captured values; each callback casts them to the types it needs.
public final class ActionPair implements g3.a_2.a_3, v2.h_2, j0_2.b_2.b_3, CompletableOnSubscribe, q7.a_2.a_3, OnCompleteListener, ObservableOnSubscribe {
    public final Object first;
    public final Object second;

    public ActionPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void c(q7.b_2 value) {
        // Both fields must hold q7.a_2.a_3 listeners; first is called before second, so a throw
        // from the first means the second never sees the value.
        q7.a_2.a_3 firstListener = (q7.a_2.a_3) this.first;
        q7.a_2.a_3 secondListener = (q7.a_2.a_3) this.second;
        firstListener.c(value);
        secondListener.c(value);
    }

    @Override
    public final void subscribe(CompletableEmitter source) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.first;
        Function1 editAction = (Function1) this.second;
        KProperty<Object>[] delegatedProperties = se.f_2.a;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        // The edit function writes into the editor before commit, which runs synchronously, so the
        // emitter learns the outcome before subscribe returns; a false commit becomes a
        // NotCompletedException error instead of a completion.
        editAction.invoke(editor);
        if (editor.commit()) {
            source.onComplete();
        } else {
            source.onError(new NotCompletedException());
        }
    }

    @Override
    public final void f(Exception exception) {
        TaskCompletionSource completionSource = (TaskCompletionSource) this.first;
        a0_2 report = (a0_2) this.second;
        a7.b_2 encoder = d7.a_2.b;
        // A null exception counts as success, so the captured report becomes the task's result.
        if (exception != null) {
            completionSource.setException(exception);
        } else {
            completionSource.setResult(report);
        }
    }

    @Override
    public final void subscribe(ObservableEmitter emitter) {
        Realm.runExecuteTransaction((Realm) this.first, (Function1) this.second, emitter);
    }

    @Override
    public final void onComplete(Task task) {
        w7.j_2.a((w7.j_2) this.first, (Intent) this.second, task);
    }

    @Override
    public final void d() {
        Realm.emitTransactionResult((ObservableEmitter) this.first, (AtomicReference) this.second);
    }

    @Override
    public final Object g() {
        r_2 uploader = (r_2) this.first;
        Iterable events = (Iterable) this.second;
        uploader.c.j(events);
        return null;
    }
}
