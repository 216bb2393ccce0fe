// Stand-in for io.realm.ProxyState (Realm Java 10): the realm and row a generated proxy in src/main/java/io/realm
// reads and writes through. The proxies use the fields under their own names and under the shortened
// names c (row), e (realm), f (acceptDefaultValue), g (excludeFields) and b (underConstruction).
package io.realm;

import io.realm.internal.RealmObjectProxy;
import io.realm.internal.Row;

import java.util.List;

public class ProxyState<E> {
    private final E model;
    public BaseRealm realm;
    public Row row;
    public boolean acceptDefaultValue;
    public List<String> excludeFields;
    public boolean underConstruction = true;

    public BaseRealm e;
    public Row c;
    public boolean f;
    public List<String> g;
    public boolean b = true;

    public ProxyState() {
        this.model = null;
    }

    public ProxyState(E model) {
        this.model = model;
    }

    public BaseRealm getRealm$realm() {
        return realm != null ? realm : e;
    }

    public void setRealm$realm(BaseRealm realm) {
        this.realm = this.e = realm;
    }

    public Row getRow$realm() {
        return row != null ? row : c;
    }

    public void setRow$realm(Row row) {
        this.row = this.c = row;
    }

    public boolean getAcceptDefaultValue$realm() {
        return acceptDefaultValue || f;
    }

    public void setAcceptDefaultValue$realm(boolean acceptDefaultValue) {
        this.acceptDefaultValue = this.f = acceptDefaultValue;
    }

    public List<String> getExcludeFields$realm() {
        return excludeFields != null ? excludeFields : g;
    }

    public void setExcludeFields$realm(List<String> excludeFields) {
        this.excludeFields = this.g = excludeFields;
    }

    public boolean isUnderConstruction() {
        return underConstruction && b;
    }

    public void setConstructionFinished() {
        underConstruction = b = false;
        excludeFields = g = null;
    }

    public void finishConstruction() {
        setConstructionFinished();
    }

    public void markConstructionFinished() {
        setConstructionFinished();
    }

    /** Shortened name of setConstructionFinished(). */
    public void d() {
        setConstructionFinished();
    }

    /** Checks that an object set into a link field is a managed object of the same realm. */
    public void checkValidObject(RealmModel value) {
        // Only the proxy type is checked here. The library also rejects an object that is no
        // longer valid, such as a deleted one, which passes this stub.
        if (!(value instanceof RealmObjectProxy)) {
            throw new IllegalArgumentException("'value' is not a valid managed object.");
        }
        ProxyState<?> other = ((RealmObjectProxy) value).realmGet$proxyState();
        if (other.getRealm$realm() != getRealm$realm()) {
            throw new IllegalArgumentException("'value' belongs to a different Realm.");
        }
    }

    /** Shortened name of checkValidObject(value). */
    public void b(RealmModel value) {
        checkValidObject(value);
    }

    public E getModel() {
        return model;
    }
}
