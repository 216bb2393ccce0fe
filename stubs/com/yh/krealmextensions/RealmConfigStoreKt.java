// Stand-in for krealmextensions' RealmConfigStore.kt facade (vicpinm/krealmextensions 2.x): a(model) is
// getRealm(), a Realm opened with the configuration of the model's class.
package com.yh.krealmextensions;

import io.realm.Realm;
import io.realm.RealmModel;

public final class RealmConfigStoreKt {
    private RealmConfigStoreKt() {
    }

    /** Shortened name of getRealm(model). */
    public static Realm a(RealmModel model) {
        return RealmConfigManager.getRealm(model.getClass());
    }
}
