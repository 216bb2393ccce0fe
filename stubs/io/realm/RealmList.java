// Stand-in for io.realm.RealmList (Realm Java 10): the list type of stored models; the in-memory Realm copies it on write.
package io.realm;

import java.util.ArrayList;
import java.util.Arrays;
import java.util.Collection;

public class RealmList<E> extends ArrayList<E> {

    public RealmList() {
        super();
    }

    @SafeVarargs
    public RealmList(E... objects) {
        super(Arrays.asList(objects));
    }

    RealmList(Collection<? extends E> objects) {
        super(objects);
    }

    /** The list of a stored row's list column, as a proxy reads it (its elements when read). */
    @SuppressWarnings("unchecked")
    public RealmList(Class<E> clazz, io.realm.internal.OsList osList, BaseRealm realm) {
        super();
        for (long i = 0; i < osList.size(); i++) {
            add((E) osList.getValue(i));
        }
    }

    /**
     * Always false in this stub, even for a list read from a stored row, unlike Realm, which
     * reports a list read from a stored object as managed.
     */
    public boolean isManaged() {
        return false;
    }

    /** Shortened name of isManaged(). */
    public boolean s() {
        return isManaged();
    }

    public boolean isValid() {
        return true;
    }

    public E first() {
        return get(0);
    }

    public E last() {
        return get(size() - 1);
    }
}
