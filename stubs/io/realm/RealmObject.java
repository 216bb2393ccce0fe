// Stand-in for io.realm.RealmObject (Realm Java 10): base class of the stored model classes of the in-memory Realm.
package io.realm;

import io.realm.internal.OsSharedRealm;
import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Table;

public abstract class RealmObject implements RealmModel {

    public static boolean isValid(RealmModel object) {
        if (object instanceof RealmObjectProxy) {
            ProxyState<?> state = ((RealmObjectProxy) object).realmGet$proxyState();
            return state != null && state.realm != null && !state.realm.isClosed();
        }
        return object != null;
    }

    public static boolean isManaged(RealmModel object) {
        return object instanceof RealmObjectProxy || OsSharedRealm.tableOf(object) != null;
    }

    /**
     * Always false in this stub, unlike Realm, which gives true for an object read from a frozen
     * Realm.
     */
    public static boolean isFrozen(RealmModel object) {
        return false;
    }

    public static void deleteFromRealm(RealmModel object) {
        Table table = OsSharedRealm.tableOf(object);
        if (table == null) {
            throw new IllegalArgumentException("Object not managed by Realm, so it cannot be removed.");
        }
        table.getSharedRealm().checkInTransaction();
        table.deleteObject(object);
    }

    public final boolean isValid() {
        return isValid(this);
    }

    public final boolean isManaged() {
        return isManaged(this);
    }

    public void deleteFromRealm() {
        deleteFromRealm(this);
    }
}
