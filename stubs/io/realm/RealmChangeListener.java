// Stand-in for io.realm.RealmChangeListener (Realm Java 10): called on the registering thread's looper after a commit changes the observed data.
package io.realm;

public interface RealmChangeListener<T> {
    void onChange(T t);
}
