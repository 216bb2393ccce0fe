package app.dispatch;

import android.content.Intent;
import android.content.SharedPreferences;

import hu.obroria.ellenorzo.data.realm.Realm;
import hu.obroria.ellenorzo.util.exception.NotCompletedException;

import io.realm.j0_2;

import java.util.concurrent.atomic.AtomicReference;

import kotlin.jvm.functions.Function1;
import kotlin.reflect.KProperty;

import x6.a0_2;

// Holds two captured values; each callback casts them to the types it needs.
public final class ActionPair implements g3.a_2.a_3, v2.h_2, j0_2.b_2.b_3, cf.d_2, q7.a_2.a_3, n4.c_2, cf.r_2 {
    public final Object first;
    public final Object second;

    public ActionPair(Object first, Object second) {
        this.first = first;
        this.second = second;
    }

    @Override
    public void c(q7.b_2 value) {
        q7.a_2.a_3 firstListener = (q7.a_2.a_3) this.first;
        q7.a_2.a_3 secondListener = (q7.a_2.a_3) this.second;
        firstListener.c(value);
        secondListener.c(value);
    }

    @Override
    public final void e(cf.b_2 source) {
        SharedPreferences sharedPreferences = (SharedPreferences) this.first;
        Function1 editAction = (Function1) this.second;
        KProperty<Object>[] delegatedProperties = se.f_2.a;
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editAction.invoke(editor);
        if (editor.commit()) {
            ((kf.c_2.a_2) source).a();
        } else {
            ((kf.c_2.a_2) source).b(new NotCompletedException());
        }
    }

    @Override
    public final void f(Exception exception) {
        n4.h_2 completionSource = (n4.h_2) this.first;
        a0_2 report = (a0_2) this.second;
        a7.b_2 encoder = d7.a_2.b;
        if (exception != null) {
            completionSource.a(exception);
        } else {
            completionSource.b(report);
        }
    }

    @Override
    public final void a(cf.q_2 emitter) {
        Realm.runExecuteTransaction((Realm) this.first, (Function1) this.second, emitter);
    }

    @Override
    public final void b(n4.g_2 task) {
        w7.j_2.a((w7.j_2) this.first, (Intent) this.second, task);
    }

    @Override
    public final void d() {
        Realm.emitTransactionResult((cf.q_2) this.first, (AtomicReference) this.second);
    }

    @Override
    public final Object g() {
        r_2 uploader = (r_2) this.first;
        Iterable events = (Iterable) this.second;
        uploader.c.j(events);
        return null;
    }
}
