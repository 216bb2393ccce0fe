// Stand-in for io.realm.DynamicRealm under its shortened name p_2 (base of DynamicRealm; Z is getInstance).
package io.realm;

import io.realm.internal.OsSharedRealm;

public abstract class p_2 extends BaseRealm {

    p_2(RealmConfiguration configuration, OsSharedRealm sharedRealm) {
        super(configuration, sharedRealm);
    }

    /** Shortened name of DynamicRealm.getInstance. */
    public static DynamicRealm Z(RealmConfiguration configuration) {
        return DynamicRealm.getInstance(configuration);
    }
}
