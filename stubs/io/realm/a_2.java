// Stand-in for io.realm.BaseRealm under its shortened name a_2 (base of BaseRealm; g() is checkIfValid(),
// z the thread's object context and b_2 the context's type, as the generated proxies name them).
package io.realm;

import io.realm.internal.ColumnInfo;
import io.realm.internal.Row;

import java.util.List;

public abstract class a_2 {
    /** The values a generated proxy is bound to while it is constructed (BaseRealm.objectContext). */
    public static final ThreadLocal<BaseRealm.RealmObjectContext> z = ThreadLocal.withInitial(BaseRealm.ObjectContext::new);

    /** Shortened names of BaseRealm's threadId, configuration and sharedRealm. */
    public long r;
    public RealmConfiguration s;
    public io.realm.internal.OsSharedRealm u;

    public abstract void checkIfValid();

    /** Shortened name of BaseRealm.isFrozen(). */
    public abstract boolean W();

    public final void g() {
        checkIfValid();
    }

    /** The object context under its shortened name, with its fields' shortened names. */
    public static class b_2 {
        /** realm, row, columnInfo, acceptDefaultValue and excludeFields. */
        public BaseRealm a;
        public Row b;
        public ColumnInfo c;
        public boolean d;
        public List<String> e;

        /** Shortened name of clear(). */
        public void a() {
            a = null;
            b = null;
            c = null;
            d = false;
            e = null;
        }
    }
}
