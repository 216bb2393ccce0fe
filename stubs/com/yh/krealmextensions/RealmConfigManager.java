// Stand-in for krealmextensions' RealmConfigStore (vicpinm/krealmextensions 2.x) under the name the code
// uses: the Realm configuration of each model class (b), and d, whether the configurations the DAOs build
// allow writes and queries on the UI thread.
package com.yh.krealmextensions;

import io.realm.Realm;
import io.realm.RealmConfiguration;
import io.realm.RealmModel;

import java.util.Map;
import java.util.concurrent.ConcurrentHashMap;

public final class RealmConfigManager {
    /** The configuration of each model class (krealmextensions' configMap). */
    public static final Map<Class<? extends RealmModel>, RealmConfiguration> b = new ConcurrentHashMap<>();

    /** Whether the DAOs' configurations allow writes and queries on the UI thread. */
    public static boolean d = true;

    private RealmConfigManager() {
    }

    /** The configuration of a model class (or of the model class a subclass extends), else the default one. */
    public static RealmConfiguration fetchConfiguration(Class<?> modelClass) {
        for (Class<?> c = modelClass; c != null; c = c.getSuperclass()) {
            RealmConfiguration configuration = b.get(c);
            if (configuration != null) {
                return configuration;
            }
        }
        return Realm.getDefaultConfiguration();
    }

    /** Opens a Realm with the configuration of a model class. */
    public static Realm getRealm(Class<?> modelClass) {
        RealmConfiguration configuration = fetchConfiguration(modelClass);
        return configuration != null ? Realm.getInstance(configuration) : Realm.getDefaultInstance();
    }
}
