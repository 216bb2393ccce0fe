// Stand-in for io.realm.Realm under its shortened name j0_2 (base of Realm): e0 is getInstance, A the schema,
// d0 executeTransactionAsync, g0 where; b_2 is Realm.Transaction (b_2.b_3 OnSuccess, b_2.a_2 OnError).
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class j0_2 extends BaseRealm {
    /** Shortened name of the schema. */
    public final RealmSchema A;

    j0_2(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
        this.A = new RealmSchema(this);
    }

    /** Shortened name of Realm.getInstance. */
    public static Realm e0(RealmConfiguration configuration) {
        return Realm.getInstance(configuration);
    }

    /** Shortened name of executeTransactionAsync(transaction, onSuccess, onError); the task is an executor.FutureExecutorHolder. */
    public abstract n0_2 d0(b_2 transaction, b_2.b_3 onSuccess, b_2.a_2 onError);

    /** Shortened name of where(clazz). */
    public abstract <E extends RealmModel> RealmQuery<E> g0(Class<E> clazz);

    public interface b_2 {
        void a(j0_2 realm);

        interface b_3 {
            void d();
        }

        interface a_2 {
            void onError(Throwable error);
        }
    }
}
